/*
 * Typed references to the sticker editor: the zoomable picture, a StickerView in its own
 * container, a sticker list, and back and save buttons. Saving runs through InitCropViewRunnable's
 * default case, which calls StickerActivity.triggerSaveImg once the help frames are hidden.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityStickerBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final ImageViewTouch imgViewTouch;

  public final ImageView ivBack;

  public final ImageView ivSave;

  public final StickerView stickerView;

  public final StkRelativeLayout stickerContainer;

  public final StkRecycleView rvSticker;

  public ActivityStickerBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageViewTouch imgViewTouch, ImageView ivBack, ImageView ivSave, StickerView stickerView, StkRelativeLayout stickerContainer, StkRecycleView rvSticker) {
    // Zero observable fields, passed through the Object overload of the ViewDataBinding
    // constructor.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.imgViewTouch = imgViewTouch;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.stickerView = stickerView;
    this.stickerContainer = stickerContainer;
    this.rvSticker = rvSticker;
  }
}
