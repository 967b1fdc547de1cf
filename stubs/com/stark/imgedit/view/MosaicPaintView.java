// Stand-in for the maker's image-editing library (not published): paints a mosaic pattern into a transparent layer along finger strokes.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicPaintView extends View {

    private Bitmap layer;
    private Canvas layerCanvas;
    private Bitmap mosaicBitmap;
    private int paintWidth = 20;
    private int eraserWidth = 15;
    private boolean eraser;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MosaicPaintView(Context context) {
        this(context, null);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setWidth(int width) {
        paintWidth = width;
    }

    public void setEraserWidth(int width) {
        eraserWidth = width;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    /** The pattern that strokes paint, tiled over the view. */
    public void setMosaicBitmap(Bitmap bitmap) {
        mosaicBitmap = bitmap;
    }

    /** The paint layer, the size of the view; transparent where nothing is painted. */
    public Bitmap getPaintBit() {
        return layer;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = layer;
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        if (old != null) {
            layerCanvas.drawBitmap(old, 0, 0, null);
            old.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                stroke(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                stroke(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        if (layerCanvas == null) {
            return;
        }
        if (eraser) {
            strokePaint.setShader(null);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            strokePaint.setStrokeWidth(eraserWidth);
        } else {
            if (mosaicBitmap == null || mosaicBitmap.isRecycled()) {
                return;
            }
            strokePaint.setXfermode(null);
            strokePaint.setShader(new BitmapShader(mosaicBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            strokePaint.setStrokeWidth(paintWidth);
        }
        if (x0 == x1 && y0 == y1) {
            // A single tap: a round dot of the stroke width.
            strokePaint.setStyle(Paint.Style.FILL);
            layerCanvas.drawCircle(x0, y0, strokePaint.getStrokeWidth() / 2f, strokePaint);
            strokePaint.setStyle(Paint.Style.STROKE);
        } else {
            layerCanvas.drawLine(x0, y0, x1, y1, strokePaint);
        }
        invalidate();
    }
}
