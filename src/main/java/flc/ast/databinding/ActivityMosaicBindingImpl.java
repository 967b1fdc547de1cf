/*
 * Binding for the mosaic screen that passes its zoomable image, MosaicPaintView, four image views,
 * recycler and two seek bars to ActivityMosaicBinding. There are no variables or observables. The
 * class only records in mDirtyFlags whether a rebind is pending, guarded by synchronized blocks;
 * invalidateAll sets the flag and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMosaicBindingImpl extends ActivityMosaicBinding {
    /**
     * Filled in the static block with eleven keys mapped to indices 1 through 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362330, 2);
        sViewsWithIds.put(2131362334, 3);
        sViewsWithIds.put(2131363290, 4);
        sViewsWithIds.put(2131362263, 5);
        sViewsWithIds.put(2131363164, 6);
        sViewsWithIds.put(2131363330, 7);
        sViewsWithIds.put(2131363332, 8);
        sViewsWithIds.put(2131362331, 9);
        sViewsWithIds.put(2131362332, 10);
        sViewsWithIds.put(2131363314, 11);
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
        // Called outside the synchronized block, after the flag is already 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed; every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id yields true; the value is not kept.
        return true;
    }

    public ActivityMosaicBindingImpl(DataBindingComponent dataBindingComponent, View view, StkRelativeLayout stkRelativeLayout, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, MosaicPaintView mosaicPaintView, StkRecycleView stkRecycleView, SeekBar seekBar, SeekBar seekBar2) {
        super(dataBindingComponent, view, stkRelativeLayout, imageViewTouch, imageView, imageView2, imageView3, imageView4, mosaicPaintView, stkRecycleView, seekBar, seekBar2);
    }
}
