/*
 * View binding for the adjust screen that holds no bound variables: it passes its views to the
 * ActivityAdjustBinding superclass and keeps only a dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view. Every access to the flag is synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAdjustBindingImpl extends ActivityAdjustBinding {
    /**
     * Static table filled once at class load, mapping each integer key to a consecutive index from
     * 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds only 0 or 1 here: 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362276, 2);
        sViewsWithIds.put(2131362277, 3);
        sViewsWithIds.put(2131363289, 4);
        sViewsWithIds.put(2131362263, 5);
        sViewsWithIds.put(2131363192, 6);
        sViewsWithIds.put(2131363329, 7);
        sViewsWithIds.put(2131363331, 8);
        sViewsWithIds.put(2131363334, 9);
        sViewsWithIds.put(2131363528, 10);
        sViewsWithIds.put(2131363527, 11);
        sViewsWithIds.put(2131363579, 12);
        sViewsWithIds.put(2131363578, 13);
        sViewsWithIds.put(2131363536, 14);
        sViewsWithIds.put(2131363535, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, clearing the flag is the whole rebind.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    /**
     * The view arguments are forwarded unchanged and in the same order.
     */
    public ActivityAdjustBindingImpl(DataBindingComponent dataBindingComponent, View view, StkRelativeLayout stkRelativeLayout, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(dataBindingComponent, view, stkRelativeLayout, imageViewTouch, imageView, imageView2, seekBar, seekBar2, seekBar3, textView, textView2, textView3, textView4, textView5, textView6);
    }
}
