package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Captures the sticker container and returns to HomeActivity.
 */
public final class StickerSaveCallback implements RxUtil.Callback {
    public final StickerSaveRunnable runner;

    public StickerSaveCallback(StickerSaveRunnable stickerSaveRunnable) {
        this.runner = stickerSaveRunnable;
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        StickerSaveRunnable stickerSaveRunnable = this.runner;
        stickerSaveRunnable.activity.dismissDialog();
        ToastUtils.showShort(2131821300);
        stickerSaveRunnable.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Reads the container's current on-screen content, so the stickers must already be laid
        // out when this runs.
        Bitmap bitmap = ImageUtils.view2Bitmap(((ActivityStickerBinding) this.runner.activity.mDataBinding).stickerContainer);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bitmap, compressFormat);
        // Emits an empty string only to trigger accept. accept does not read its value.
        observableEmitter.onNext("");
    }
}
