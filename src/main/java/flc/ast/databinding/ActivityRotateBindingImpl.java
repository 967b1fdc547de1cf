/*
 * Binding for the rotate screen that hands its views, including a RotateImageView, one seek bar
 * and three text views, to ActivityRotateBinding. No variables are declared, so its state is one
 * dirty flag. invalidateAll sets the flag and then requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRotateBindingImpl extends ActivityRotateBinding {
    /**
     * Nine static entries mapping keys to indices 1 to 9, in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means invalidated and not yet executed; 0 means clean.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361990, 1);
        sViewsWithIds.put(2131362360, 2);
        sViewsWithIds.put(2131362361, 3);
        sViewsWithIds.put(2131362263, 4);
        sViewsWithIds.put(2131363193, 5);
        sViewsWithIds.put(2131363333, 6);
        sViewsWithIds.put(2131363575, 7);
        sViewsWithIds.put(2131363576, 8);
        sViewsWithIds.put(2131363577, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, since there are no expressions to
            // evaluate.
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
        // Returns false for every field because none are observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the variable is dropped.
        return true;
    }

    public ActivityRotateBindingImpl(DataBindingComponent dataBindingComponent, View view, StkRelativeLayout stkRelativeLayout, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, RotateImageView rotateImageView, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, stkRelativeLayout, imageViewTouch, imageView, imageView2, rotateImageView, seekBar, textView, textView2, textView3);
    }
}
