/*
 * Binds one grid row per ImageItem: Glide loads the picture by its path. The mark's visibility
 * follows the owning adapter's editMode, and its image follows the item's isSel. The view type
 * passed in is returned as this provider's type.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import model.ImageItem;

/**
 * A picture of a grid; while the adapter is in edit mode a mark shows whether it is selected.
 */
public class AdapterItemProvider extends BaseItemProvider<ImageItem> {
    public final PictureAdapter adapter;
    public final int type;

    public AdapterItemProvider(PictureAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Returning the constructor's type lets a multi-type adapter route items of that type
        // here.
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_picture;
    }

    @Override
    public void convert(BaseViewHolder holder, ImageItem item) {
        Glide.with(getContext()).load(item.imagePath).into((ImageView) holder.getView(R.id.ivPicture));
        ImageView mark = holder.getView(R.id.ivMark);
        // editMode is read only during binding, so switching it shows only after rows are rebound.
        mark.setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
        mark.setImageResource(item.isSel ? R.drawable.ic_mark_s : R.drawable.ic_mark_n);
    }
}
