// Stand-in for the maker's image-editing library (not published): a crop frame drawn over the picture, moved and resized by touch.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;

    /** The picture's rectangle in view coordinates; the frame stays inside it. */
    private final RectF bounds = new RectF();
    /** The crop frame in view coordinates. */
    private final RectF crop = new RectF();
    /** Width / height of the frame, or a value <= 0 for a free frame. */
    private float ratio = -1f;

    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float touchRadius;
    private final float minSize;

    private int mode = NONE;
    private float lastX;
    private float lastY;
    /** Fixed corner while resizing, and the direction (+1/-1) from it to the dragged corner. */
    private float anchorX;
    private float anchorY;
    private int dirX;
    private int dirY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 6 * density;
        touchRadius = 24 * density;
        minSize = 32 * density;
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
    }

    /** The crop frame in view coordinates (a copy). */
    public RectF getCropRect() {
        return new RectF(crop);
    }

    /**
     * Sets the picture's rectangle and resets the frame: ratio <= 0 (-1) gives a free frame over
     * the whole picture, otherwise the largest centred frame with width / height = ratio.
     */
    public void setCropRatio(RectF imageRect, float ratio) {
        if (imageRect == null) {
            return;
        }
        bounds.set(imageRect);
        this.ratio = ratio;
        if (ratio <= 0) {
            crop.set(bounds);
        } else {
            float w = bounds.width();
            float h = bounds.height();
            if (h > 0 && w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
            float cx = bounds.centerX();
            float cy = bounds.centerY();
            crop.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (crop.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, crop.top, shadePaint);
        canvas.drawRect(0, crop.bottom, w, h, shadePaint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, shadePaint);
        canvas.drawRect(crop.right, crop.top, w, crop.bottom, shadePaint);
        canvas.drawRect(crop, framePaint);
        canvas.drawCircle(crop.left, crop.top, handleRadius, handlePaint);
        canvas.drawCircle(crop.right, crop.top, handleRadius, handlePaint);
        canvas.drawCircle(crop.left, crop.bottom, handleRadius, handlePaint);
        canvas.drawCircle(crop.right, crop.bottom, handleRadius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                if (crop.isEmpty()) {
                    return false;
                }
                float[] xs = {crop.left, crop.right};
                float[] ys = {crop.top, crop.bottom};
                for (int i = 0; i < 2 && mode == NONE; i++) {
                    for (int j = 0; j < 2; j++) {
                        if (Math.abs(x - xs[i]) <= touchRadius && Math.abs(y - ys[j]) <= touchRadius) {
                            mode = RESIZE;
                            anchorX = xs[1 - i];
                            anchorY = ys[1 - j];
                            dirX = i == 1 ? 1 : -1;
                            dirY = j == 1 ? 1 : -1;
                            break;
                        }
                    }
                }
                if (mode == NONE && crop.contains(x, y)) {
                    mode = MOVE;
                }
                lastX = x;
                lastY = y;
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    moveBy(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    resizeTo(x, y);
                } else {
                    return false;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mode != NONE;
                mode = NONE;
                return handled;
            default:
                return mode != NONE;
        }
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(bounds.left - crop.left, Math.min(dx, bounds.right - crop.right));
        dy = Math.max(bounds.top - crop.top, Math.min(dy, bounds.bottom - crop.bottom));
        crop.offset(dx, dy);
    }

    private void resizeTo(float x, float y) {
        float maxW = dirX > 0 ? bounds.right - anchorX : anchorX - bounds.left;
        float maxH = dirY > 0 ? bounds.bottom - anchorY : anchorY - bounds.top;
        float w = clamp(dirX * (x - anchorX), Math.min(minSize, maxW), maxW);
        float h = clamp(dirY * (y - anchorY), Math.min(minSize, maxH), maxH);
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float otherX = anchorX + dirX * w;
        float otherY = anchorY + dirY * h;
        crop.set(Math.min(anchorX, otherX), Math.min(anchorY, otherY),
                Math.max(anchorX, otherX), Math.max(anchorY, otherY));
    }

    private static float clamp(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }
}
