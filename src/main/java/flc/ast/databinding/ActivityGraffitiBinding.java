/*
 * Typed references to the drawing screen's views: the zoomable picture, a DrawingView in its own
 * container, paint and eraser buttons with one SeekBar for each, a colour list, and back and save
 * buttons. Like the other editors it keeps one outer container, event1Container. It extends
 * ViewDataBinding directly and is abstract, so a subclass supplies the binding callbacks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGraffitiBinding extends ViewDataBinding {
  public final StkRelativeLayout event1Container;

  public final ImageViewTouch ivGraffitiImg;

  public final ImageView ivGraffitiBack;

  public final ImageView ivGraffitiPaint;

  public final ImageView ivGraffitiEraser;

  public final ImageView tvGraffitiSave;

  /**
   * A view of its own, apart from ivGraffitiImg, which holds the picture as an ImageViewTouch.
   */
  public final DrawingView drawingView;

  public final StkRelativeLayout graffitiContainer;

  public final StkRecycleView rvGraffitiColor;

  public final SeekBar sbGraffitiPaint;

  public final SeekBar sbGraffitiEraser;

  public ActivityGraffitiBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout event1Container, ImageViewTouch ivGraffitiImg, ImageView ivGraffitiBack, ImageView ivGraffitiPaint, ImageView ivGraffitiEraser, ImageView tvGraffitiSave, DrawingView drawingView, StkRelativeLayout graffitiContainer, StkRecycleView rvGraffitiColor, SeekBar sbGraffitiPaint, SeekBar sbGraffitiEraser) {
    // Field count 0: nothing is observed, so no field change can trigger a rebind of these views.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.ivGraffitiImg = ivGraffitiImg;
    this.ivGraffitiBack = ivGraffitiBack;
    this.ivGraffitiPaint = ivGraffitiPaint;
    this.ivGraffitiEraser = ivGraffitiEraser;
    this.tvGraffitiSave = tvGraffitiSave;
    this.drawingView = drawingView;
    this.graffitiContainer = graffitiContainer;
    this.rvGraffitiColor = rvGraffitiColor;
    this.sbGraffitiPaint = sbGraffitiPaint;
    this.sbGraffitiEraser = sbGraffitiEraser;
  }
}
