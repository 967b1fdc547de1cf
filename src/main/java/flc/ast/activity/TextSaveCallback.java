package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.h_2;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Captures the text container and returns to HomeActivity.
 */
public final class TextSaveCallback implements RxUtil.Callback {
    public final TextSaveRunnable runner;

    public TextSaveCallback(TextSaveRunnable textSaveRunnable) {
        this.runner = textSaveRunnable;
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        TextSaveRunnable textSaveRunnable = this.runner;
        textSaveRunnable.activity.dismissDialog();
        U_2.a(2131821300);
        textSaveRunnable.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Uses the container as currently drawn, including any text placed on it.
        Bitmap bitmap = h_2.H(((ActivityTextBinding) this.runner.activity.mDataBinding).textContainer);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        h_2.E(bitmap);
        // The empty string only signals completion. accept does not read it.
        observableEmitter.onNext("");
    }
}
