/*
 * Holds the camera screen's views as typed fields, each handed in already found. They are the live
 * CameraView preview, a frame and image for the taken photo, a countdown label, a filter list, and
 * the shutter and back buttons. It extends ViewsBinding, so it has no binding variables and
 * nothing to apply when bindings run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCameraBinding extends ViewsBinding {
  public final ImageView ivBack;

  public final CameraView cameraView;

  public final FrameLayout photoContainer;

  public final ImageView ivPhoto;

  public final TextView tvCountDown;

  public final StkRecycleView rvShotFilter;

  public final ImageView ivShutter;

  public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, CameraView cameraView, FrameLayout photoContainer, ImageView ivPhoto, TextView tvCountDown, StkRecycleView rvShotFilter, ImageView ivShutter) {
    super(_bindingComponent, _root);
    this.ivBack = ivBack;
    this.cameraView = cameraView;
    this.photoContainer = photoContainer;
    this.ivPhoto = ivPhoto;
    this.tvCountDown = tvCountDown;
    this.rvShotFilter = rvShotFilter;
    this.ivShutter = ivShutter;
  }
}
