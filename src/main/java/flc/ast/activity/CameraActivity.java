/*
 * Shows the camera preview with a row of the camera library's filters, and takes a picture after a
 * countdown. The filter row and the live filter both follow the static selImg. Pressing the
 * shutter first asks for the camera permission through CameraPermissionCallback, and CameraTarget
 * receives the picture once it is taken.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.filter.Filters;

import java.util.ArrayList;
import java.util.List;

import app.click.ClickDispatcher;
import callback.CameraTarget;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ShotFilterAdapter;
import flc.ast.databinding.ActivityCameraBinding;
import model.ShotFilterItem;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Takes a photo after a countdown, with the chosen camera filter, and saves it to the gallery.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /** Index of the camera filter selected when the screen opens; set by the caller. */
    public static int selImg;

    /**
     * Seconds left to count; startCountDown sets it to 3.
     */
    private int countDown;
    private ShotFilterAdapter shotFilterAdapter;

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void openCamera() {
        // Opening only when the camera is closed avoids a second open call on a camera that is
        // already running.
        if (!mDataBinding.cameraView.isOpened()) {
            mDataBinding.cameraView.open();
        }
    }

    /** Counts 3, 2, 1 on screen, then takes the picture; the shutter stays off until it is saved. */
    public void startCountDown() {
        mDataBinding.ivShutter.setEnabled(false);
        countDown = 3;
        // The duration is in milliseconds: 3 * 1000L gives 3000, and the long literal makes the
        // product a long.
        new CameraCountDownTimer(this, countDown * 1000L) {
            @Override
            public void onFinish() {
                super.onFinish();
                // A snapshot of the preview carries the chosen filter; takePicture() would not.
                mDataBinding.cameraView.takePictureSnapshot();
            }
        }.start();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 5));
        mDataBinding.ivShutter.setOnClickListener(this);
        mDataBinding.cameraView.addCameraListener(new CameraTarget(this));
        mDataBinding.rvShotFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        shotFilterAdapter = new ShotFilterAdapter();
        mDataBinding.rvShotFilter.setAdapter(shotFilterAdapter);
        shotFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<ShotFilterItem> list = new ArrayList<>();
        // list.size() before each add is that filter's position, so only the entry at selImg
        // starts selected; with selImg 2, for example, the third entry does.
        for (Filters filter : Filters.values()) {
            list.add(new ShotFilterItem(filter, list.size() == selImg));
        }
        shotFilterAdapter.setList(list);
        // Filters.values()[selImg] throws ArrayIndexOutOfBoundsException if selImg is not a valid
        // position in the enum.
        mDataBinding.cameraView.setFilter(Filters.values()[selImg].newInstance());
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivShutter) {
            StkPermissionHelper.request(this, new CameraPermissionCallback(this), Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old choice is cleared before selImg moves, and each notifyItemChanged rebinds just
        // that one row. Because selImg is static, the choice stays for the next opening of this
        // screen in the same process.
        shotFilterAdapter.getItem(selImg).selected = false;
        shotFilterAdapter.notifyItemChanged(selImg);
        selImg = position;
        shotFilterAdapter.getItem(position).selected = true;
        shotFilterAdapter.notifyItemChanged(position);
        mDataBinding.cameraView.setFilter(Filters.values()[position].newInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera once the screen is gone.
        mDataBinding.cameraView.destroy();
    }
}
