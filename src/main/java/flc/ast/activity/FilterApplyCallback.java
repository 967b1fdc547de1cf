package flc.ast.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.databinding.ActivityFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Applies filterType to a copy of the source bitmap off the main thread, then shows the result on
 * ivFilterImg.
 */
public final class FilterApplyCallback implements RxUtil.Callback {
    public final int filterType;
    public final FilterActivity activity;

    public FilterApplyCallback(FilterActivity filterActivity, int i) {
        this.activity = filterActivity;
        this.filterType = i;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        FilterActivity filterActivity = this.activity;
        filterActivity.dismissDialog();
        // A null result leaves the stored filter bitmap and the view unchanged.
        if (bitmap == null) {
            return;
        }
        FilterActivity.setFilterBitmap(filterActivity, bitmap);
        ((ActivityFilterBinding) filterActivity.mDataBinding).ivFilterImg.setImageBitmap(FilterActivity.getFilterBitmap(filterActivity));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // A mutable ARGB_8888 copy is filtered, so the source from getImgBitmap stays unfiltered
        // and every filter starts from it.
        Bitmap copy = Bitmap.createBitmap(FilterActivity.getImgBitmap(this.activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.a(copy, this.filterType);
        observableEmitter.onNext(copy);
    }
}
