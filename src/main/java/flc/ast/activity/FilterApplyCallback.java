/*
 * doBackground copies the bitmap from getImgBitmap into a mutable ARGB_8888 bitmap, runs
 * PhotoProcessing.a on that copy with filterType, and emits it. accept closes the dialog, then
 * stores the result on the activity and shows it. The source bitmap itself is never passed to
 * PhotoProcessing.a.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Applies filterType to a copy of the source bitmap off the main thread, then shows the result on
 * ivFilterImg.
 */
public final class FilterApplyCallback implements RxUtil.Callback {
    public final int filterType;
    public final FilterActivity activity;

    public FilterApplyCallback(FilterActivity filterActivity, int filterType) {
        this.activity = filterActivity;
        this.filterType = filterType;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        activity.dismissDialog();
        // A null emission only closes the dialog. The stored filter bitmap and the view keep their
        // earlier contents.
        if (bitmap == null) {
            return;
        }
        FilterActivity.setFilterBitmap(activity, bitmap);
        activity.mDataBinding.ivFilterImg.setImageBitmap(FilterActivity.getFilterBitmap(activity));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap copy = Bitmap.createBitmap(FilterActivity.getImgBitmap(this.activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.a(copy, this.filterType);
        observableEmitter.onNext(copy);
    }
}
