/*
 * Loads the device's pictures through MediaLoader in doBackground, and in accept takes the
 * resulting list to either fill the activity's picture adapter or show the empty view. The list
 * and the empty view are always toggled as a pair, so exactly one of them is visible after accept.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelPictureLoadCallback implements RxUtil.Callback {
    public final SelPictureActivity activity;

    public SelPictureLoadCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // A non-empty list goes into the adapter and the list is shown; the return skips the
        // empty-state lines below.
        if (list.size() > 0) {
            SelPictureActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.pictureList.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.pictureList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(media.MediaLoader.load(activity.mContext, 1));
    }
}
