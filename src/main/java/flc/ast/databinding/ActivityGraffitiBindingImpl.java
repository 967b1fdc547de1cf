/*
 * Binding for the graffiti screen, whose views include a zoomable image, a DrawingView, a recycler
 * and two seek bars, all handed to ActivityGraffitiBinding. It declares no variables, so its only
 * work is keeping a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {
    /**
     * Static table with eleven entries mapping keys to indices 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 when clean, 1 after invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362323, 2);
        sViewsWithIds.put(2131362326, 3);
        sViewsWithIds.put(2131363289, 4);
        sViewsWithIds.put(2131362263, 5);
        sViewsWithIds.put(2131363192, 6);
        sViewsWithIds.put(2131363330, 7);
        sViewsWithIds.put(2131363332, 8);
        sViewsWithIds.put(2131362324, 9);
        sViewsWithIds.put(2131362325, 10);
        sViewsWithIds.put(2131363310, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; the rebind only marks the binding clean.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no observed change schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        return true;
    }

    /**
     * The eleven view arguments reach the superclass in the same order.
     */
    public ActivityGraffitiBindingImpl(DataBindingComponent dataBindingComponent, View view, StkRelativeLayout stkRelativeLayout, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, DrawingView drawingView, StkRelativeLayout stkRelativeLayout2, StkRecycleView stkRecycleView, SeekBar seekBar, SeekBar seekBar2) {
        super(dataBindingComponent, view, stkRelativeLayout, imageViewTouch, imageView, imageView2, imageView3, imageView4, drawingView, stkRelativeLayout2, stkRecycleView, seekBar, seekBar2);
    }
}
