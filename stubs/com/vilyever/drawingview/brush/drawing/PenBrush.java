// Stand-in for AndroidDrawingView's pen brush (not on Maven Central): colour, size and eraser flag of the drawing pen.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {

    private int color = Color.BLACK;
    private float size = 5f;
    private boolean isEraser;

    /** A black pen of size 5 that draws (not an eraser). */
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
