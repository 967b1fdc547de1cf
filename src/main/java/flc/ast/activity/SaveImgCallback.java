package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * In the background, the bitmap from SaveBitmapRunnable is handed to ImageUtils.save2Album. Then accept closes the
 * dialog, shows the success message and opens HomeActivity.
 */
public final class SaveImgCallback implements RxUtil.Callback {
    public final SaveBitmapRunnable task;

    public SaveImgCallback(SaveBitmapRunnable saveBitmapRunnable) {
        this.task = saveBitmapRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The emitted value is an empty string, and accept does not read it.
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.text_save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        ImageUtils.save2Album(task.bitmap, Bitmap.CompressFormat.PNG);
        // Exactly one value is emitted, so accept runs once per save.
        observableEmitter.onNext("");
    }
}
