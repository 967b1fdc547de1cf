// Stand-in for the maker's image-editing library (not published): stickers over the picture, moved and resized by touch.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /** One added sticker: its picture and where it is drawn, in view coordinates. */
    public static final class Sticker {
        final Bitmap bitmap;
        final RectF rect;

        Sticker(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int SCALE = 2;

    /** The added stickers, bottom to top. */
    public final List<Sticker> k = new ArrayList<>();

    private boolean showHelp = true;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float minSize;

    private Sticker current;
    private int mode = NONE;
    private float lastX;
    private float lastY;
    private final RectF startRect = new RectF();
    private float startDist;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        minSize = 16 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
    }

    /** Adds a sticker centred in the view, its longer side half the view's shorter side. */
    public void a(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float vw = getWidth();
        float vh = getHeight();
        float scale = 1f;
        if (vw > 0 && vh > 0) {
            scale = (Math.min(vw, vh) / 2f) / Math.max(bw, bh);
        }
        float w = bw * scale;
        float h = bh * scale;
        float cx = vw > 0 ? vw / 2f : w / 2f;
        float cy = vh > 0 ? vh / 2f : h / 2f;
        k.add(new Sticker(bitmap, new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)));
        invalidate();
    }

    /** Shows or hides the frames and handles around the stickers. */
    public void setShowHelpToolFlag(boolean show) {
        showHelp = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker s : k) {
            canvas.drawBitmap(s.bitmap, null, s.rect, bitmapPaint);
            if (showHelp) {
                canvas.drawRect(s.rect, framePaint);
                canvas.drawCircle(s.rect.right, s.rect.bottom, handleRadius, handlePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                current = null;
                for (int n = k.size() - 1; n >= 0 && current == null; n--) {
                    Sticker s = k.get(n);
                    float dx = x - s.rect.right;
                    float dy = y - s.rect.bottom;
                    if (dx * dx + dy * dy <= 4 * handleRadius * handleRadius) {
                        current = s;
                        mode = SCALE;
                    } else if (s.rect.contains(x, y)) {
                        current = s;
                        mode = MOVE;
                    }
                }
                if (current == null) {
                    return false;
                }
                // The touched sticker comes to the top.
                k.remove(current);
                k.add(current);
                startRect.set(current.rect);
                startDist = distance(startRect.centerX(), startRect.centerY(), x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                if (mode == MOVE) {
                    current.rect.offset(x - lastX, y - lastY);
                } else if (startDist > 0) {
                    float cx = startRect.centerX();
                    float cy = startRect.centerY();
                    float f = distance(cx, cy, x, y) / startDist;
                    f = Math.max(f, minSize / Math.min(startRect.width(), startRect.height()));
                    float hw = startRect.width() * f / 2;
                    float hh = startRect.height() * f / 2;
                    current.rect.set(cx - hw, cy - hh, cx + hw, cy + hh);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = current != null;
                current = null;
                mode = NONE;
                return handled;
            default:
                return current != null;
        }
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        float dx = x1 - x0;
        float dy = y1 - y0;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
