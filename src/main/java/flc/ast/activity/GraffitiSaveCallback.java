package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * In the background, the graffitiContainer view of GraffitiActivity goes through ImageUtils.view2Bitmap and then ImageUtils.save2Album. Then accept
 * closes the dialog, shows the success message and opens HomeActivity.
 */
public final class GraffitiSaveCallback implements RxUtil.Callback {
    public final GraffitiSaveRunnable task;

    public GraffitiSaveCallback(GraffitiSaveRunnable graffitiSaveRunnable) {
        this.task = graffitiSaveRunnable;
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
        ImageUtils.save2Album(ImageUtils.view2Bitmap(task.activity.mDataBinding.graffitiContainer), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }
}
