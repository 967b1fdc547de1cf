/*
 * A colour swatch and whether it is the chosen one in its list.
 */
package model;

public class ColorItem {
    /** "#RRGGBB". */
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
