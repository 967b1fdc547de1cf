/*
 * Typed references to the preview screen's views, the shown picture and a back button. It has no
 * variables to bind, since it extends ViewsBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityPreviewBinding extends ViewsBinding {
  public final ImageView ivBack;

  public final ImageView ivPreview;

  public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivPreview) {
    super(_bindingComponent, _root);
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
  }
}
