package flc.ast.activity;

import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads pictures in the background and shows either the list or the empty view.
 */
public final class SelPictureLoadCallback implements RxUtil.Callback {
    public final SelPictureActivity activity;

    public SelPictureLoadCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        SelPictureActivity selPictureActivity = this.activity;
        // An empty result shows the empty view instead of an empty list. A null result would fail
        // here.
        if (list.size() > 0) {
            SelPictureActivity.getPictureAdapter(selPictureActivity).setList(list);
            ((ActivitySelPictureBinding) selPictureActivity.mDataBinding).pictureList.setVisibility(0);
            ((ActivitySelPictureBinding) selPictureActivity.mDataBinding).emptyView.setVisibility(8);
            // Return so the empty-view branch below runs only when nothing was found.
            return;
        }
        ((ActivitySelPictureBinding) selPictureActivity.mDataBinding).pictureList.setVisibility(8);
        ((ActivitySelPictureBinding) selPictureActivity.mDataBinding).emptyView.setVisibility(0);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Emits the loaded list, which accept receives.
        observableEmitter.onNext(media.MediaLoader.load(this.activity.mContext, 1));
    }
}
