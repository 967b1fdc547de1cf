// Stand-in for the maker's image-editing library (not published): a line of text over the picture, moved by touch.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {

    private String text = "";
    private boolean showHelpBox = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    /** Offset of the text's centre from the view's centre. */
    private float offsetX;
    private float offsetY;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        padding = 8 * density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                getResources().getDisplayMetrics()));
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** The text's box in view coordinates, padding included. */
    private RectF textBox() {
        float w = text.isEmpty() ? 0 : textPaint.measureText(text);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float h = fm.descent - fm.ascent;
        float cx = getWidth() / 2f + offsetX;
        float cy = getHeight() / 2f + offsetY;
        return new RectF(cx - w / 2 - padding, cy - h / 2 - padding, cx + w / 2 + padding, cy + h / 2 + padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        RectF box = textBox();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Baseline that centres the text vertically in the box.
        float baseline = box.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, box.centerX(), baseline, textPaint);
        if (showHelpBox) {
            canvas.drawRect(box, boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = !text.isEmpty() && textBox().contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                offsetX += x - lastX;
                offsetY += y - lastY;
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = dragging;
                dragging = false;
                return handled;
            default:
                return dragging;
        }
    }
}
