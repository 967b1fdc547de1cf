/*
 * Typed references to the crop screen's views: the CropImageView frame, the zoomable picture under
 * it, a ratio list, and back and save buttons. Once the picture is laid out, InitCropViewRunnable
 * type 8 sets the free crop frame to ivCutImg's bitmap rectangle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCutBinding extends ViewDataBinding {
  public final StkRelativeLayout event1Container;

  public final CropImageView cropView;

  public final ImageViewTouch ivCutImg;

  public final ImageView ivCutBack;

  public final ImageView tvCutSave;

  public final StkRecycleView rvCutRatio;

  public ActivityCutBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout event1Container, CropImageView cropView, ImageViewTouch ivCutImg, ImageView ivCutBack, ImageView tvCutSave, StkRecycleView rvCutRatio) {
    // The Object overload of the ViewDataBinding constructor is used, with zero observable local
    // fields.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.cropView = cropView;
    this.ivCutImg = ivCutImg;
    this.ivCutBack = ivCutBack;
    this.tvCutSave = tvCutSave;
    this.rvCutRatio = rvCutRatio;
  }
}
