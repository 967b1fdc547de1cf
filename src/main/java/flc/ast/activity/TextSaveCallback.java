/*
 * Saves the text screen: textContainer is drawn into a bitmap and saved to the album as PNG, and
 * accept then dismisses the dialog, toasts success and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class TextSaveCallback implements RxUtil.Callback {
    public final TextSaveRunnable runner;

    public TextSaveCallback(TextSaveRunnable textSaveRunnable) {
        this.runner = textSaveRunnable;
    }

    @Override
    public final void accept(Object obj) {
        runner.activity.dismissDialog();
        ToastUtils.showShort(R.string.text_save_success);
        runner.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(runner.activity.mDataBinding.textContainer);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        // accept never reads this emitted string, and it has no effect on the saved image.
        observableEmitter.onNext("");
    }
}
