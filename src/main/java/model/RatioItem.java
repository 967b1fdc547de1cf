/*
 * A crop ratio choice, with its label, icon and ratio value, plus whether it is selected.
 */
package model;

public class RatioItem {
    public String label;
    public int iconRes;
    public float ratio;
    public boolean selected;

    public RatioItem(String label, int iconRes, float ratio, boolean selected) {
        this.label = label;
        this.iconRes = iconRes;
        this.ratio = ratio;
        this.selected = selected;
    }
}
