/*
 * Connects a camera capture to the save step. The holder's activity is cast to CameraActivity, so
 * the holder must wrap one. CameraSaveCallback reads the activity back through this object's
 * holder field.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.BitmapCallback;

import callback.CameraTarget;

import stark.common.basic.utils.RxUtil;

/**
 * Receives the captured photo, shows it on ivPhoto, then starts CameraSaveCallback in the background.
 */
public class CameraBitmapCallback implements BitmapCallback {

    public final CameraTarget holder;

    public CameraBitmapCallback(CameraTarget cameraTarget) {
        this.holder = cameraTarget;
    }

    @Override // com.otaliastudios.cameraview.BitmapCallback
    public final void onBitmapReady(Bitmap bitmap) {
        CameraActivity activity = (CameraActivity) holder.activity;
        activity.mDataBinding.ivPhoto.setImageBitmap(bitmap);
        activity.mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
        // The photo is shown before the save starts. CameraSaveCallback hides ivPhoto again once
        // the save has emitted.
        RxUtil.create(new CameraSaveCallback(this));
    }
}
