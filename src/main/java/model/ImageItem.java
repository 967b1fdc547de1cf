/*
 * A picture file path and whether edit mode has it selected.
 */
package model;

public class ImageItem {
    public String imagePath;
    public boolean isSel;
}
