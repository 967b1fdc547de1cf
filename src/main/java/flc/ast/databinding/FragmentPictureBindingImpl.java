/*
 * Concrete binding for the picture-tools screen with no bound variables. It forwards two layouts
 * and nine image views to FragmentPictureBinding and keeps one dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentPictureBindingImpl extends FragmentPictureBinding  {

    /**
     * Eleven integer keys mapped to positions 1 through 11. The key at position 2 is the id
     * PictureFragment handles by opening the camera, and the keys at positions 3 to 10 are the
     * eight ids it routes to gotoSelPicture.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361990, 1);
        sViewsWithIds.put(2131362320, 2);
        sViewsWithIds.put(2131362353, 3);
        sViewsWithIds.put(2131362344, 4);
        sViewsWithIds.put(2131362347, 5);
        sViewsWithIds.put(2131362350, 6);
        sViewsWithIds.put(2131362351, 7);
        sViewsWithIds.put(2131362352, 8);
        sViewsWithIds.put(2131362343, 9);
        sViewsWithIds.put(2131362345, 10);
        sViewsWithIds.put(2131361991, 11);
    }

    /**
     * The nine image views share one type, so the argument order must match
     * FragmentPictureBinding's constructor exactly or the fields end up pointing at the wrong
     * views.
     */
    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layoutTitle,
            StkRelativeLayout llButtons, ImageView camera, ImageView imgMagic, ImageView imgTrans,
            ImageView imgMontage, ImageView imgTiles, ImageView imgPasteBoard, ImageView imgJigsaw,
            ImageView imgMosaic, ImageView imgPuzzle) {
        super(bindingComponent, root, layoutTitle, llButtons, camera, imgMagic, imgTrans, imgMontage, imgTiles,
                imgPasteBoard, imgJigsaw, imgMosaic, imgPuzzle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the whole binding dirty before asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set without keeping it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields whose changes could require a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the only work done, so hasPendingBindings becomes false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
