package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Started from onBitmapReady. holder.activity must be a CameraActivity, or the casts throw
 * ClassCastException.
 */
public class CameraSaveCallback implements RxUtil.Callback {
    public final CameraBitmapCallback task;

    public CameraSaveCallback(CameraBitmapCallback task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        // The photoContainer view is passed through ImageUtils.view2Bitmap, not the bitmap delivered by the camera.
        Bitmap bitmap = ImageUtils.view2Bitmap(((CameraActivity) task.holder.activity).mDataBinding.photoContainer);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        // accept does not read the emitted value.
        e.onNext(true);
    }

    @Override
    public void accept(Object o) {
        ((CameraActivity) task.holder.activity).dismissDialog();
        ((CameraActivity) task.holder.activity).mDataBinding.ivPhoto.setVisibility(View.INVISIBLE);
        // Hides the preview set in onBitmapReady, keeping its size for the next save, and sets
        // ivShutter enabled again.
        ToastUtils.showShort(2131821301);
        ((CameraActivity) task.holder.activity).mDataBinding.ivShutter.setEnabled(true);
    }
}
