/*
 * When run, starts SaveImgCallback through RxUtil.create. The callback saves this object's bitmap
 * and then uses the activity to close the dialog and open HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

public class SaveBitmapRunnable implements Runnable {

    public final AdjustActivity activity;

    public final Bitmap bitmap;

    public SaveBitmapRunnable(AdjustActivity adjustActivity, Bitmap bitmap) {
        this.activity = adjustActivity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new SaveImgCallback(this));
    }
}
