/*
 * Shared seek-bar listener. Types 0 and 1 resize the graffiti pen, and any other type sets a
 * rotation angle. activity is held as a BaseAc and cast by type, so types 0 and 1 need a
 * GraffitiActivity and other types a RotateActivity; anything else throws ClassCastException. Pen
 * size changes on every progress change, while rotation is applied only when a touch on the bar
 * ends.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;

public class ToolSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    public final BaseAc activity;

    public ToolSeekListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                onBarProgress(seekBar, progress, fromUser);
                break;
            case 1:
                onBarProgress(seekBar, progress, fromUser);
                break;
            default:
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Releasing the bar at progress 90 stores 90 as the current angle and then calls
                // triggerRotateImg. Progress changes during the drag do not rotate the image.
                int progress = seekBar.getProgress();
                RotateActivity rActivity = (RotateActivity) activity;
                RotateActivity.setCurrentAngel(rActivity, progress);
                RotateActivity.triggerRotateImg(rActivity);
        }
    }

    /**
     * Both types compute 5 + 2 × progress, so progress 10 gives 25. The pen width and eraser width
     * are stored separately, but both are applied to the same object returned by getPenBrush.
     */
    private void onBarProgress(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                GraffitiActivity paintActivity = (GraffitiActivity) activity;
                GraffitiActivity.setPaintWidth(paintActivity, 5 + progress * 2);
                GraffitiActivity.getPenBrush(paintActivity).setSize(GraffitiActivity.getPaintWidth(paintActivity));
                break;
            case 1:
                GraffitiActivity eraserActivity = (GraffitiActivity) activity;
                GraffitiActivity.setEraserWidth(eraserActivity, 5 + progress * 2);
                GraffitiActivity.getPenBrush(eraserActivity).setSize(GraffitiActivity.getEraserWidth(eraserActivity));
                break;
            default:
        }
    }

    private void enableBar(SeekBar bar) {
        // no-op
    }

    private void disableBar(SeekBar bar) {
        // no-op
    }

    private void updateBar(SeekBar bar) {
        // no-op
    }

    private void hideBar(SeekBar bar) {
        // no-op
    }

    private void resetBar(SeekBar bar) {
        // no-op
    }
}
