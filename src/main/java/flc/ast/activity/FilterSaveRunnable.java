/*
 * When run, starts FilterSaveCallback through RxUtil.create. The callback reads activity and
 * bitmap from this object, so both are fixed at construction.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

public class FilterSaveRunnable implements Runnable {

    public final FilterActivity activity;

    public final Bitmap bitmap;

    public FilterSaveRunnable(FilterActivity filterActivity, Bitmap bitmap) {
        this.activity = filterActivity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new FilterSaveCallback(this));
    }
}
