package flc.ast.activity;

import android.os.CountDownTimer;
import android.view.View;

/**
 * CountDownTimer for camera.
 */
public class CameraCountDownTimer extends CountDownTimer {
    /**
     * Shows the count on tvCountDown once per tick and hides it when the time runs out.
     */
    public final CameraActivity activity;

    public CameraCountDownTimer(CameraActivity activity, long millisInFuture) {
        super(millisInFuture, 1000); //间隔一秒，所以是1000
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mDataBinding.tvCountDown.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mDataBinding.tvCountDown.setVisibility(View.VISIBLE);
        // tvCountDown shows the value read before the decrement. With a count of 3, the first tick shows 3
        // and leaves 2 stored.
        int countDown = activity.getCountDown();
        activity.setCountDown(countDown - 1);
        activity.mDataBinding.tvCountDown.setText(countDown + "");
    }
}
