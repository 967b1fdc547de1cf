/*
 * Typed references to the text editor: an EditText for the words, a TextStickerView in its own
 * container, the zoomable picture, a colour list, and down, up and back buttons. Unlike the other
 * editors it holds no save view; ivDown and ivUp are its only buttons besides back. It is abstract
 * over ViewDataBinding, so a subclass supplies the binding callbacks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTextBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final EditText etText;

  public final ImageViewTouch imgViewTouch;

  public final ImageView ivBack;

  public final ImageView ivDown;

  public final ImageView ivUp;

  public final StkRelativeLayout textContainer;

  public final StkRecycleView rvColor;

  public final TextStickerView textStickerView;

  public ActivityTextBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, EditText etText, ImageViewTouch imgViewTouch, ImageView ivBack, ImageView ivDown, ImageView ivUp, StkRelativeLayout textContainer, StkRecycleView rvColor, TextStickerView textStickerView) {
    // Passes 0 local fields, so no observable data is tied to these views.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.etText = etText;
    this.imgViewTouch = imgViewTouch;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.textContainer = textContainer;
    this.rvColor = rvColor;
    this.textStickerView = textStickerView;
  }
}
