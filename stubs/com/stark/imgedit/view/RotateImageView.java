// Stand-in for the maker's image-editing library (not published): shows the picture turned by an angle and mirrored.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {

    /** Angle in degrees, clockwise on screen. */
    public int g;
    /** Mirror left-right. */
    public boolean h;
    /** Mirror top-bottom. */
    public boolean i;

    private Bitmap bitmap;
    /** Where the unturned picture sits on screen, in view coordinates. */
    private final RectF imageRect = new RectF();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the view the picture and its on-screen rectangle (view coordinates). */
    public void addBit(Bitmap bitmap, RectF imageRect) {
        this.bitmap = bitmap;
        if (imageRect != null) {
            this.imageRect.set(imageRect);
        } else if (bitmap != null) {
            this.imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    public float getRotateAngle() {
        return g;
    }

    /**
     * Bounds of the turned picture at the picture's own pixel size, centred where the picture sits
     * on screen: a 200x100 picture turned 90 degrees gives a 100x200 rectangle.
     */
    public RectF getImageNewRect() {
        if (bitmap == null) {
            return new RectF();
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        float hw = bitmap.getWidth() / 2f;
        float hh = bitmap.getHeight() / 2f;
        RectF rect = new RectF(cx - hw, cy - hh, cx + hw, cy + hh);
        Matrix m = new Matrix();
        m.setRotate(g, cx, cy);
        m.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled() || imageRect.isEmpty()) {
            return;
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        // Shrink the turned picture if its bounds no longer fit the view.
        RectF turned = new RectF(imageRect);
        Matrix m = new Matrix();
        m.setRotate(g, cx, cy);
        m.mapRect(turned);
        float fit = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            fit = Math.min(1f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        }
        canvas.save();
        canvas.scale(fit, fit, cx, cy);
        // Mirrors the turned picture, as the app's save does.
        canvas.scale(h ? -1f : 1f, i ? -1f : 1f, cx, cy);
        canvas.rotate(g, cx, cy);
        canvas.drawBitmap(bitmap, null, imageRect, paint);
        canvas.restore();
    }
}
