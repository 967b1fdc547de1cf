/*
 * Converts seek-bar progress into a brush size for mosaicView. The size is stored on
 * MosaicActivity first, and then the stored value is read back and passed to the view. Touch start
 * and stop have no effect.
 */
package flc.ast.activity;

import android.widget.SeekBar;

public class MosaicSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Type 0 sets paint width and any other type sets eraser width. Both are 5 + 2 × progress, so
     * progress 20 gives 45. The value goes to mosaicView immediately on every change.
     */
    public final int type;
    public final MosaicActivity activity;

    public MosaicSeekListener(MosaicActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code also resizes the brush.
        switch (type) {
            case 0:
                MosaicActivity.setPaintWidth(activity, 5+progress*2);
                activity.mDataBinding.mosaicView.setWidth(MosaicActivity.getPaintWidth(activity));
                break;
            // Every type other than 0 reaches this branch and changes the eraser width.
            default:
                MosaicActivity.setEraserWidth(activity, 5+progress*2);
                activity.mDataBinding.mosaicView.setEraserWidth(MosaicActivity.getEraserWidth(activity));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            default:
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            default:
        }
    }

    private void hideBar(SeekBar bar) {
        // no-op
    }

    private void updateBar(SeekBar bar) {
        // no-op
    }

    private void resetBar(SeekBar bar) {
        // no-op
    }

    private void showBar(SeekBar bar) {
        // no-op
    }
}
