package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.h_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * In the background, the h view of GraffitiActivity goes through h_2.H and then h_2.E. Then accept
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
        String str = (String) obj;
        GraffitiSaveRunnable task = this.task;
        task.activity.dismissDialog();
        U_2.a(R.string.text_save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        GraffitiActivity graffitiActivity = this.task.activity;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        h_2.E(h_2.H(((ActivityGraffitiBinding) graffitiActivity.mDataBinding).h));
        observableEmitter.onNext("");
    }
}
