/*
 * Handles the camera permission result for CameraActivity. On grant it opens the camera and then
 * starts the countdown, in that order. On denial, whether or not asking again is blocked, it only
 * shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraPermissionCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.openCamera();
        activity.startCountDown();
    }

    @Override
    public void onDenied(boolean doNotAskAgain) {
        ToastUtils.showShort(R.string.text_need_permissions);
    }
}
