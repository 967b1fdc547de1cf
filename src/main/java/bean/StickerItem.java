/*
 * Sticker entry holding the drawable resource id shown in its tile.
 */
package bean;

public class StickerItem {
    public int resId;

    public StickerItem(int resId) {
        this.resId = resId;
    }
}
