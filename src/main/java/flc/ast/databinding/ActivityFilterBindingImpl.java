/*
 * Binding for the filter screen with no data variables. Its views go straight to
 * ActivityFilterBinding, and its only state is a synchronized dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {
    /**
     * Filled once, statically, with indices 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Either 0 (clean) or 1 (invalidated) in this class.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362319, 2);
        sViewsWithIds.put(2131362321, 3);
        sViewsWithIds.put(2131362263, 4);
        sViewsWithIds.put(2131363313, 5);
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
            // The flag is set inside the lock and before requestRebind, so hasPendingBindings
            // already returns true by the time the rebind is requested.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so false is returned for every field.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id; no variable is kept.
        return true;
    }

    public ActivityFilterBindingImpl(DataBindingComponent dataBindingComponent, View view, StkRelativeLayout stkRelativeLayout, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, StkRecycleView stkRecycleView) {
        super(dataBindingComponent, view, stkRelativeLayout, imageViewTouch, imageView, imageView2, stkRecycleView);
    }
}
