// Stand-in for the maker's image-editing library (not published): the value ranges of the colour-tuning sliders.
package com.stark.imgedit.model;

public enum ColorTuneRange {
    /** Brightness factor 0..2; 1 leaves the picture as it is. */
    BRIGHTNESS(0f, 2f),
    /** Saturation factor 0..2; 1 leaves the picture as it is, 0 is grey. */
    SATURATION(0f, 2f),
    /** Contrast offset -1..1; 0 leaves the picture as it is. */
    CONTRAST(-1f, 1f);

    private final float min;
    private final float max;

    ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return max - min;
    }
}
