/*
 * Saves the sticker screen by drawing the stickerContainer view into a bitmap and writing it to
 * the album as PNG. accept then closes the dialog, shows the success toast and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class StickerSaveCallback implements RxUtil.Callback {
    public final StickerSaveRunnable runner;

    public StickerSaveCallback(StickerSaveRunnable stickerSaveRunnable) {
        this.runner = stickerSaveRunnable;
    }

    @Override
    public final void accept(Object obj) {
        runner.activity.dismissDialog();
        ToastUtils.showShort(R.string.text_save_success);
        runner.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The activity is reached through the runnable that created this callback rather than held
        // directly.
        Bitmap bitmap = ImageUtils.view2Bitmap(runner.activity.mDataBinding.stickerContainer);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }
}
