// Stand-in for AndroidDrawingView's drawing view (not on Maven Central): finger strokes drawn with a PenBrush into a transparent layer.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

public class DrawingView extends View {

    private PenBrush brush = PenBrush.defaultBrush();
    private Bitmap layer;
    private Canvas layerCanvas;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawing;
    private float lastX;
    private float lastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The brush is kept, not copied: its current values are read at the start of each stroke. */
    public void setBrush(PenBrush brush) {
        this.brush = brush;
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
                if (brush == null || layerCanvas == null) {
                    return false;
                }
                startStroke();
                drawing = true;
                lastX = x;
                lastY = y;
                // A tap leaves a round dot of the brush size.
                strokePaint.setStyle(Paint.Style.FILL);
                layerCanvas.drawCircle(x, y, strokePaint.getStrokeWidth() / 2f, strokePaint);
                strokePaint.setStyle(Paint.Style.STROKE);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) {
                    return false;
                }
                layerCanvas.drawLine(lastX, lastY, x, y, strokePaint);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = drawing;
                if (drawing && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    layerCanvas.drawLine(lastX, lastY, x, y, strokePaint);
                    invalidate();
                }
                drawing = false;
                return handled;
            default:
                return drawing;
        }
    }

    private void startStroke() {
        strokePaint.setStrokeWidth(brush.getSize());
        if (brush.isEraser()) {
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            strokePaint.setColor(0xFF000000);
        } else {
            strokePaint.setXfermode(null);
            strokePaint.setColor(brush.getColor());
        }
    }
}
