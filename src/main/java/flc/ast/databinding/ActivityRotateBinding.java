/*
 * Typed references to the rotate editor: the zoomable picture, a RotateImageView, a rotation
 * SeekBar, three TextViews used as buttons, and back and save buttons. Once the picture is laid
 * out, InitCropViewRunnable type 9 hands the picture and imgViewTouch's bitmap rectangle to
 * rotateImageView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRotateBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final ImageViewTouch imgViewTouch;

  public final ImageView ivBack;

  public final ImageView ivSave;

  public final RotateImageView rotateImageView;

  public final SeekBar sbRotate;

  public final TextView ivRotateRight90;

  public final TextView llLeftDownRightUp;

  public final TextView llLeftUpRightDown;

  public ActivityRotateBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageViewTouch imgViewTouch, ImageView ivBack, ImageView ivSave, RotateImageView rotateImageView, SeekBar sbRotate, TextView ivRotateRight90, TextView llLeftDownRightUp, TextView llLeftUpRightDown) {
    // No observable local fields. The Object overload of the ViewDataBinding constructor is the
    // one called.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.imgViewTouch = imgViewTouch;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rotateImageView = rotateImageView;
    this.sbRotate = sbRotate;
    this.ivRotateRight90 = ivRotateRight90;
    this.llLeftDownRightUp = llLeftDownRightUp;
    this.llLeftUpRightDown = llLeftUpRightDown;
  }
}
