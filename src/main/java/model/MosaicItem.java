/*
 * A mosaic list entry carrying a bitmap, a resource id and whether it is selected.
 */
package model;

import android.graphics.Bitmap;

public class MosaicItem {
    public Bitmap bitmap;
    public int resId;
    public boolean selected;

    public MosaicItem(Bitmap bitmap, int resId, boolean selected) {
        this.bitmap = bitmap;
        this.resId = resId;
        this.selected = selected;
    }
}
