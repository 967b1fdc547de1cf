/*
 * Holds the views of the adjust screen as final fields, one per constructor argument, so the
 * activity reaches them without lookups. DataBinderMapperImpl finds those views by id under the
 * inflated root and passes them to ActivityAdjustBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAdjustBinding extends ViewDataBinding {
  /**
   * event1Container is also the first view in every editor binding the mapper builds.
   */
  public final StkRelativeLayout event1Container;

  public final ImageViewTouch ivImage;

  public final ImageView ivBack;

  public final ImageView ivTitleSave;

  public final SeekBar sbBrightness;

  public final SeekBar sbContrast;

  public final SeekBar sbSaturation;

  public final TextView tvLighting;

  public final TextView viewLighting;

  public final TextView tvContract;

  public final TextView viewContract;

  public final TextView tvSaturation;

  public final TextView viewSaturation;

  /**
   * Arguments are assigned by position, so callers must list the views in this order. A view
   * passed in the wrong slot of the same type goes unnoticed.
   */
  public ActivityAdjustBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout event1Container, ImageViewTouch ivImage, ImageView ivBack, ImageView ivTitleSave, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvLighting, TextView viewLighting, TextView tvContract, TextView viewContract, TextView tvSaturation, TextView viewSaturation) {
    // The Object cast picks ViewDataBinding's constructor that takes the component as an Object,
    // and 0 is the count of observed fields, none here.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.ivImage = ivImage;
    this.ivBack = ivBack;
    this.ivTitleSave = ivTitleSave;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
    this.tvLighting = tvLighting;
    this.viewLighting = viewLighting;
    this.tvContract = tvContract;
    this.viewContract = viewContract;
    this.tvSaturation = tvSaturation;
    this.viewSaturation = viewSaturation;
  }
}
