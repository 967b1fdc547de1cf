/*
 * Typed references to the mosaic editor's views: the zoomable picture, a MosaicPaintView, a list
 * of mosaic options, paint and eraser buttons with one SeekBar each, and back and save buttons,
 * all in one container. All fields are final, so the set of views is fixed for the life of the
 * binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMosaicBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final ImageViewTouch imgViewTouch;

  public final ImageView ivBack;

  public final ImageView ivPaint;

  public final ImageView ivEraser;

  public final ImageView ivSave;

  public final MosaicPaintView mosaicView;

  public final StkRecycleView rvMosaic;

  public final SeekBar sbPaint;

  public final SeekBar sbEraser;

  public ActivityMosaicBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageViewTouch imgViewTouch, ImageView ivBack, ImageView ivPaint, ImageView ivEraser, ImageView ivSave, MosaicPaintView mosaicView, StkRecycleView rvMosaic, SeekBar sbPaint, SeekBar sbEraser) {
    // Uses the Object constructor overload with no observable fields. The class stays abstract, so
    // the ViewDataBinding callbacks must come from a subclass.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.imgViewTouch = imgViewTouch;
    this.ivBack = ivBack;
    this.ivPaint = ivPaint;
    this.ivEraser = ivEraser;
    this.ivSave = ivSave;
    this.mosaicView = mosaicView;
    this.rvMosaic = rvMosaic;
    this.sbPaint = sbPaint;
    this.sbEraser = sbEraser;
  }
}
