/*
 * Typed references to the home screen: the container that holds the current tab's fragment,
 * picture and album tabs, and a settings entry. Clicking tvTabAlbum puts the album fragment in
 * fragmentContainer, which the album tests rely on.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeBinding extends ViewsBinding {
  public final FrameLayout fragmentContainer;

  public final TextView tvTabPicture;

  public final TextView tvTabAlbum;

  public final TextView tvSettings;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout fragmentContainer, TextView tvTabPicture, TextView tvTabAlbum, TextView tvSettings) {
    super(_bindingComponent, _root);
    this.fragmentContainer = fragmentContainer;
    this.tvTabPicture = tvTabPicture;
    this.tvTabAlbum = tvTabAlbum;
    this.tvSettings = tvSettings;
  }
}
