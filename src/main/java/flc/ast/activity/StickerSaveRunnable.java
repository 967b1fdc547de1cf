/*
 * Starts the sticker save on each run by handing a new StickerSaveCallback, bound to this
 * runnable's activity, to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class StickerSaveRunnable implements Runnable {
    public final StickerActivity activity;

    public StickerSaveRunnable(StickerActivity stickerActivity) {
        this.activity = stickerActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new StickerSaveCallback(this));
    }
}
