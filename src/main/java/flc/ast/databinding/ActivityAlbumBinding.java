/*
 * Holds the album screen's views as final fields assigned from its constructor;
 * DataBinderMapperImpl finds them by id for the activity_album layout and passes them to
 * ActivityAlbumBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  public final StkRelativeLayout event1Container;

  public final StkRelativeLayout event5Container;

  public final ImageView ivBack;

  public final ImageView ivAlbumMore;

  /**
   * emptyView is a container like event1Container rather than a plain view, so its slot takes a
   * StkRelativeLayout.
   */
  public final StkRelativeLayout emptyView;

  public final StkRecycleView rvPicture;

  public final TextView ivCancel;

  public final TextView tvConfirm;

  public final TextView tvAlbumName;

  /**
   * Parameters are filled by position, so the mapper's arguments must follow this order.
   */
  public ActivityAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout event1Container, StkRelativeLayout event5Container, ImageView ivBack, ImageView ivAlbumMore, StkRelativeLayout emptyView, StkRecycleView rvPicture, TextView ivCancel, TextView tvConfirm, TextView tvAlbumName) {
    // No observed fields, hence 0; the Object cast selects the matching ViewDataBinding
    // constructor.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.ivAlbumMore = ivAlbumMore;
    this.emptyView = emptyView;
    this.rvPicture = rvPicture;
    this.ivCancel = ivCancel;
    this.tvConfirm = tvConfirm;
    this.tvAlbumName = tvAlbumName;
  }
}
