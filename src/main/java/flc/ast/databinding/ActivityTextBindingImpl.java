/*
 * Data-binding class for a layout with no bound variables, holding an edit text, a zoomable image,
 * three image views, two layouts, a list and a text sticker view. As in the sticker binding, one
 * dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * and no view is ever written to.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityTextBindingImpl extends ActivityTextBinding  {

    /**
     * Nine integer keys mapped to positions 1 through 9. The keys at positions 1 and 5 are the
     * same as those at positions 1 and 5 in the sticker binding's table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361990, 1);
        sViewsWithIds.put(2131362375, 2);
        sViewsWithIds.put(2131362376, 3);
        sViewsWithIds.put(2131363294, 4);
        sViewsWithIds.put(2131362263, 5);
        sViewsWithIds.put(2131363724, 6);
        sViewsWithIds.put(2131362079, 7);
        sViewsWithIds.put(2131362377, 8);
        sViewsWithIds.put(2131363310, 9);
    }

    public ActivityTextBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout,
            EditText editText, ImageViewTouch imageViewTouch, ImageView firstImageView, ImageView secondImageView,
            ImageView thirdImageView, StkRelativeLayout secondLayout, StkRecycleView recycleView,
            TextStickerView textStickerView) {
        // Arguments are forwarded in the same order the parent constructor declares them, so
        // reordering either signature would silently swap views of the same type.
        super(bindingComponent, root, layout, editText, imageViewTouch, firstImageView, secondImageView,
                thirdImageView, secondLayout, recycleView, textStickerView);
    }

    @Override
    public final void invalidateAll() {
        // Value 1 marks everything dirty. The lock keeps this write consistent with the reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
