/*
 * Handles the picture permission request: granting starts the picture load, and denying shows the
 * same empty view that an empty load result shows.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void onDenied(boolean doNotAskAgain) {
        // doNotAskAgain is not checked, so both kinds of denial hide the list.
        activity.mDataBinding.pictureList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGranted() {
        SelPictureActivity.loadPictures(this.activity);
    }
}
