/*
 * Data-binding class for a layout with no bound variables: it passes seven view references to its
 * parent and keeps a single dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports whether the flag is set, and executeBindings clears it without
 * writing anything to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityStickerBindingImpl extends ActivityStickerBinding  {

    /**
     * Static table mapping seven integer keys to positions 1 through 7 in insertion order. The key
     * at position 1 is the same in every table in these binding classes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361990, 1);
        sViewsWithIds.put(2131362370, 2);
        sViewsWithIds.put(2131362372, 3);
        sViewsWithIds.put(2131363292, 4);
        sViewsWithIds.put(2131362263, 5);
        sViewsWithIds.put(2131362373, 6);
        sViewsWithIds.put(2131363317, 7);
    }

    public ActivityStickerBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout,
            ImageViewTouch imageViewTouch, ImageView firstImageView, ImageView secondImageView,
            StickerView stickerView, StkRelativeLayout secondLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, layout, imageViewTouch, firstImageView, secondImageView, stickerView,
                secondLayout, recycleView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the object's lock, and requestRebind is called after the lock
        // is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because this binding has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
