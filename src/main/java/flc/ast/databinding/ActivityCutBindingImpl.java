/*
 * Binding for the crop screen: it forwards the container, crop view, zoom view, two image views
 * and the recycler to ActivityCutBinding. Its own state is one dirty flag, with no variables
 * behind it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCutBindingImpl extends ActivityCutBinding {
    /**
     * Keys map to indices 1 through 6 in the order they are put.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362299, 2);
        sViewsWithIds.put(2131362302, 3);
        sViewsWithIds.put(2131362263, 4);
        sViewsWithIds.put(2131362003, 5);
        sViewsWithIds.put(2131363312, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this reports no change for every id.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // true is returned whatever the variableId, and the variable is discarded.
        return true;
    }

    public ActivityCutBindingImpl(DataBindingComponent dataBindingComponent, View view, StkRelativeLayout stkRelativeLayout, CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, StkRecycleView stkRecycleView) {
        super(dataBindingComponent, view, stkRelativeLayout, cropImageView, imageViewTouch, imageView, imageView2, stkRecycleView);
    }
}
