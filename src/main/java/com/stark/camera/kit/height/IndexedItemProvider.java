/*
 * Binds one list entry into the shared item_tile layout, which has an icon and a caption. The
 * adapter that registers this provider uses it for items whose view type equals index. convert
 * casts the item to the model class for that index and fills the icon, the caption and the
 * selection from it. Captions left null are hidden, and the tile background shows the selection.
 */
package com.stark.camera.kit.height;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.StickerItem;
import flc.ast.R;
import model.AlbumInfo;
import model.ColorItem;
import model.FilterItem;
import model.MosaicItem;
import model.RatioItem;
import model.ShotFilterItem;

/**
 * The item of the app's small lists; index tells which: 0 album, 1 colour, 4 crop ratio,
 * 5 mosaic pattern, 6 filter, 8 camera filter, 9 sticker. A selected item gets the accent
 * background.
 */
public class IndexedItemProvider<T> extends BaseItemProvider<T> {
    /**
     * Serves both as the view type reported to the adapter and as the switch key in convert.
     */
    public final int index;

    public IndexedItemProvider(int index) {
        this.index = index;
    }

    @Override
    public int getItemViewType() {
        return index;
    }

    @Override
    public int getLayoutId() {
        // Every index shares this one layout, so each case must reset what the other cases set.
        return R.layout.item_tile;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        ImageView icon = holder.getView(R.id.ivIcon);
        TextView name = holder.getView(R.id.tvName);
        // Caption and selection start as none and off, so a case that sets neither leaves the
        // caption hidden and the tile unhighlighted.
        String text = null;
        boolean selected = false;
        // Rows are recycled, so a colour left by an earlier colour item is cleared first; only the
        // colour case sets it again.
        icon.setBackgroundColor(Color.TRANSPARENT);
        switch (index) {
            case 0:
                AlbumInfo album = (AlbumInfo) item;
                // An album with an empty id is the entry for adding a new album, drawn with a
                // fixed icon and caption.
                if (TextUtils.isEmpty(album.album_id)) {
                    icon.setImageResource(R.drawable.ic_add_album);
                    text = getContext().getString(R.string.add_album);
                } else {
                    // The first stored path is the cover; an album whose list is null or empty
                    // gets the empty-picture icon instead.
                    if (album.listPath != null && !album.listPath.isEmpty()) {
                        Glide.with(getContext()).load(album.listPath.get(0)).into(icon);
                    } else {
                        icon.setImageResource(R.drawable.ic_picture_empty);
                    }
                    text = album.name;
                }
                break;
            case 1:
                ColorItem colorItem = (ColorItem) item;
                // The swatch is the background colour alone, so any image left from a recycled row
                // is removed. Color.parseColor throws IllegalArgumentException if the colour
                // string cannot be parsed.
                icon.setImageDrawable(null);
                icon.setBackgroundColor(Color.parseColor(colorItem.color));
                selected = colorItem.selected;
                break;
            case 4:
                RatioItem ratioItem = (RatioItem) item;
                icon.setImageResource(ratioItem.iconRes);
                text = ratioItem.label;
                selected = ratioItem.selected;
                break;
            case 5:
                MosaicItem mosaicItem = (MosaicItem) item;
                icon.setImageResource(mosaicItem.resId);
                selected = mosaicItem.selected;
                break;
            case 6:
                FilterItem filterItem = (FilterItem) item;
                icon.setImageResource(filterItem.drawableRes);
                selected = filterItem.selected;
                break;
            case 8:
                ShotFilterItem shotFilterItem = (ShotFilterItem) item;
                icon.setImageResource(R.drawable.ic_picture_empty);
                // The caption is the filter constant's name exactly as declared in the enum.
                text = shotFilterItem.filter.name();
                selected = shotFilterItem.selected;
                break;
            // Any other index, 9 included, treats the item as a StickerItem and shows only its
            // drawable.
            default:
                icon.setImageResource(((StickerItem) item).resId);
                break;
        }
        name.setText(text);
        // GONE rather than INVISIBLE, so a tile without a caption leaves no room for one.
        name.setVisibility(text == null ? View.GONE : View.VISIBLE);
        // Set to transparent when not selected, because a recycled row may still carry the
        // highlight.
        holder.itemView.setBackgroundColor(selected ? getContext().getColor(R.color.accent) : Color.TRANSPARENT);
    }
}
