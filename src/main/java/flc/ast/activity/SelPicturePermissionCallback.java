package flc.ast.activity;

import flc.ast.databinding.ActivitySelPictureBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission result handler for the picture list. Denial always ends in the empty view.
 */
public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void onDenied(boolean z) {
        SelPictureActivity selPictureActivity = this.activity;
        ((ActivitySelPictureBinding) selPictureActivity.mDataBinding).pictureList.setVisibility(8);
        ((ActivitySelPictureBinding) selPictureActivity.mDataBinding).emptyView.setVisibility(0);
    }

    @Override
    public final void onGranted() {
        // Loading starts only after permission is granted.
        SelPictureActivity.loadPictures(this.activity);
    }
}
