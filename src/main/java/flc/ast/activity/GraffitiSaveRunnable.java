/*
 * When run, starts GraffitiSaveCallback through RxUtil.create. The callback reaches
 * GraffitiActivity through this object's activity field.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class GraffitiSaveRunnable implements Runnable {

    public final GraffitiActivity activity;

    public GraffitiSaveRunnable(GraffitiActivity graffitiActivity) {
        this.activity = graffitiActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new GraffitiSaveCallback(this));
    }
}
