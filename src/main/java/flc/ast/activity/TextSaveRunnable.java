/*
 * Each run creates a TextSaveCallback that reads its activity through this runnable and passes it
 * to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class TextSaveRunnable implements Runnable {
    public final TextActivity activity;

    public TextSaveRunnable(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new TextSaveCallback(this));
    }
}
