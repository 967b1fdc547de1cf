/*
 * A filter preview drawable and whether it is the current choice.
 */
package model;

public class FilterItem {
    public int drawableRes;
    public boolean selected;

    public FilterItem(int drawableRes, boolean selected) {
        this.drawableRes = drawableRes;
        this.selected = selected;
    }
}
