package callback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.activity.CameraBitmapCallback;

/** Listens to the camera of an activity and hands each picture taken on as a Bitmap. */
public class CameraTarget extends CameraListener {
    public final Activity activity;

    public CameraTarget(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        result.toBitmap(new CameraBitmapCallback(this));
    }
}
