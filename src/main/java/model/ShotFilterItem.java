/*
 * A camera filter from the CameraView Filters enum and whether it is selected.
 */
package model;

import com.otaliastudios.cameraview.filter.Filters;

public class ShotFilterItem {
    public Filters filter;
    public boolean selected;

    public ShotFilterItem(Filters filter, boolean selected) {
        this.filter = filter;
        this.selected = selected;
    }
}
