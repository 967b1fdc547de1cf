/*
 * Binding for the album screen with no variables or expressions. It forwards its views to
 * ActivityAlbumBinding and tracks a single dirty flag under the instance lock; invalidateAll sets
 * the flag before requesting a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
    /**
     * Built in the static initializer below, with each key mapped to an index from 1 to 9 in
     * insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending, which is what hasPendingBindings reports.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362280, 2);
        sViewsWithIds.put(2131363525, 3);
        sViewsWithIds.put(2131362282, 4);
        sViewsWithIds.put(2131363521, 5);
        sViewsWithIds.put(2131363309, 6);
        sViewsWithIds.put(2131363524, 7);
        sViewsWithIds.put(2131363284, 8);
        sViewsWithIds.put(2131361991, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the flag is already set when the
        // rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are always reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, though nothing is stored.
        return true;
    }

    public ActivityAlbumBindingImpl(DataBindingComponent dataBindingComponent, View view, StkRelativeLayout stkRelativeLayout, StkRelativeLayout stkRelativeLayout2, ImageView imageView, ImageView imageView2, StkRelativeLayout stkRelativeLayout3, StkRecycleView stkRecycleView, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, stkRelativeLayout, stkRelativeLayout2, imageView, imageView2, stkRelativeLayout3, stkRecycleView, textView, textView2, textView3);
    }
}
