/*
 * Typed references to the picture tab's fragment: a title bar, a button area, a camera entry and
 * eight image buttons, one per tool on the tab. It extends ViewDataBinding directly and is
 * abstract, so the binding callbacks come from a subclass. Its fields are final, so the view set
 * is fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentPictureBinding extends ViewDataBinding {
  public final StkRelativeLayout layoutTitle;

  public final StkRelativeLayout llButtons;

  public final ImageView camera;

  public final ImageView imgMagic;

  public final ImageView imgTrans;

  public final ImageView imgMontage;

  public final ImageView imgTiles;

  public final ImageView imgPasteBoard;

  public final ImageView imgJigsaw;

  public final ImageView imgMosaic;

  public final ImageView imgPuzzle;

  public FragmentPictureBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout layoutTitle, StkRelativeLayout llButtons, ImageView camera, ImageView imgMagic, ImageView imgTrans, ImageView imgMontage, ImageView imgTiles, ImageView imgPasteBoard, ImageView imgJigsaw, ImageView imgMosaic, ImageView imgPuzzle) {
    // No observable local fields are registered, so nothing here triggers a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.layoutTitle = layoutTitle;
    this.llButtons = llButtons;
    this.camera = camera;
    this.imgMagic = imgMagic;
    this.imgTrans = imgTrans;
    this.imgMontage = imgMontage;
    this.imgTiles = imgTiles;
    this.imgPasteBoard = imgPasteBoard;
    this.imgJigsaw = imgJigsaw;
    this.imgMosaic = imgMosaic;
    this.imgPuzzle = imgPuzzle;
  }
}
