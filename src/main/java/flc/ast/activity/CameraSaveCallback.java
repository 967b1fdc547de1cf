package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.h_2;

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
        // The n view is passed through h_2.H, not the bitmap delivered by the camera.
        Bitmap bitmap2 = h_2.H(((CameraActivity) task.holder.activity).mDataBinding.n);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        h_2.E(bitmap2);
        // accept does not read the emitted value.
        e.onNext(true);
    }

    @Override
    public void accept(Object o) {
        ((CameraActivity) task.holder.activity).dismissDialog();
        ((CameraActivity) task.holder.activity).mDataBinding.i.setVisibility(View.GONE);
        // Hides the preview set in onBitmapReady and sets j enabled again.
        U_2.a(2131821301);
        ((CameraActivity) task.holder.activity).mDataBinding.j.setEnabled(true);
    }
}
