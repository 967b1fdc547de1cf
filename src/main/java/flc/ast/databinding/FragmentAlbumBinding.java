/*
 * Abstract binding for the album list screen that keeps final references to two layouts, an add
 * button and the album list. Callers reach these views through the fields, and the generated
 * subclass supplies the rebind logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  public final StkRelativeLayout titleBar;

  public final StkRelativeLayout contentLayout;

  public final ImageView addButton;

  public final StkRecycleView albumList;

  public FragmentAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout titleBar, StkRelativeLayout contentLayout, ImageView addButton,
      StkRecycleView albumList) {
    // Passes 0 as the local field count to ViewDataBinding, so no observable fields are tracked
    // for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.addButton = addButton;
    this.albumList = albumList;
  }
}
