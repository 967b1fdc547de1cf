/*
 * Turns seek-bar movement into brightness, saturation or contrast values on AdjustActivity and
 * redraws the image after each change. The type chosen at construction picks the setting: 0 is
 * brightness, 1 is saturation, and any other value is contrast. Each progress change converts the
 * raw progress with calSeekBarRealValue2, using the matching bar from the data binding and the
 * matching ColorTuneRange, then stores the result through a static setter and calls
 * refreshImageViewBitmap. Touch start and stop do nothing.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import com.stark.imgedit.model.ColorTuneRange;

/**
 * A seek-bar change listener for Adjust feature.
 */
public class AdjustSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final AdjustActivity activity;

    public AdjustSeekListener(AdjustActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code also changes the value and redraws.
        // The setter always runs before refreshImageViewBitmap.
        switch (type) {
            case 0:
                AdjustActivity.setBrightness(activity, AdjustActivity.calSeekBarRealValue2(activity,
                        activity.mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS));
                AdjustActivity.refreshImageViewBitmap(activity);
                break;
            case 1:
                AdjustActivity.setSaturation(activity, AdjustActivity.calSeekBarRealValue2(activity,
                        activity.mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION));
                AdjustActivity.refreshImageViewBitmap(activity);
                break;
            // Every type other than 0 or 1 reaches this branch, so an unexpected type adjusts
            // contrast.
            default:
                AdjustActivity.setContrast(activity, AdjustActivity.calSeekBarRealValue2(activity,
                        activity.mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST));
                AdjustActivity.refreshImageViewBitmap(activity);
                break;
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

    private void showBar(SeekBar bar) {
        // no-op
    }
}
