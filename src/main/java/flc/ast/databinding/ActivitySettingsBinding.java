/*
 * Typed references to the settings screen, a back button and a version label. As a ViewsBinding it
 * has no variables to bind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingsBinding extends ViewsBinding {
  public final ImageView ivBack;

  public final TextView tvVersion;

  public ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, TextView tvVersion) {
    super(_bindingComponent, _root);
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
  }
}
