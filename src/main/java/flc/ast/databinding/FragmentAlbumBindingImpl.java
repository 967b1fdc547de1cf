/*
 * Concrete binding for the album screen with no bound variables. It forwards four views to
 * FragmentAlbumBinding and tracks one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding  {

    /**
     * Four integer keys mapped to positions 1 through 4. The key at position 2 is the view id that
     * AlbumFragment.onClickCallback handles by opening one of the password dialogs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361990, 1);
        sViewsWithIds.put(2131362279, 2);
        sViewsWithIds.put(2131363309, 3);
        sViewsWithIds.put(2131361991, 4);
    }

    public FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout titleBar,
            StkRelativeLayout contentLayout, ImageView addButton, StkRecycleView albumList) {
        super(bindingComponent, root, titleBar, contentLayout, addButton, albumList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
                // runs.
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
        // Any variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and does nothing else, because there are no expressions bound to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
