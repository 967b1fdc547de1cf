/*
 * Typed references to the filter screen's views: the zoomable picture, a list of filters, and back
 * and save buttons inside one container. The class is abstract and extends ViewDataBinding
 * directly, so a subclass supplies the binding callbacks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  public final StkRelativeLayout event1Container;

  public final ImageViewTouch ivFilterImg;

  public final ImageView ivFilterBack;

  public final ImageView tvFilterSave;

  public final StkRecycleView rvFilterList;

  public ActivityFilterBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout event1Container, ImageViewTouch ivFilterImg, ImageView ivFilterBack, ImageView tvFilterSave, StkRecycleView rvFilterList) {
    // Zero local observable fields, so none of these views is tied to watched data.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.ivFilterImg = ivFilterImg;
    this.ivFilterBack = ivFilterBack;
    this.tvFilterSave = tvFilterSave;
    this.rvFilterList = rvFilterList;
  }
}
