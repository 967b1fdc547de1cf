/*
 * Typed references to the picture picker: a picture list with a text shown when it is empty, and
 * back and confirm buttons. The album test reaches this screen with SelPictureActivity.isMore set
 * and gets the chosen paths back under LIST_PATH.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPictureBinding extends ViewsBinding {
  public final ImageView ivBack;

  public final ImageView ivConfirm;

  public final StkRecycleView pictureList;

  public final TextView emptyView;

  public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivConfirm, StkRecycleView pictureList, TextView emptyView) {
    super(_bindingComponent, _root);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.pictureList = pictureList;
    this.emptyView = emptyView;
  }
}
