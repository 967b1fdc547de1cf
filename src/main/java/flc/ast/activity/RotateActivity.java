package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRotateBinding;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import task.InitCropViewRunnable;

public class RotateActivity extends BaseAc<ActivityRotateBinding> {

    public static String imgPath = "";
    private Dialog myTipDialog;
    private Bitmap mImgBitmap;
    /**
     * Angle in degrees. The 90° button wraps 360 back to 0, but the 180° buttons add without
     * wrapping, so the value can pass 360 (270 + 180 = 450).
     */
    private int currentAngel = 0;
    /**
     * Stays false until rotateImg runs. Until then, save only shows a toast.
     */
    private boolean isEdit = false;

    public static Bitmap getImgBitmap(RotateActivity activity) {
        return activity.mImgBitmap;
    }

    public static Dialog getMyTipDialog(RotateActivity activity) {
        return activity.myTipDialog;
    }

    public static void setCurrentAngel(RotateActivity activity, int currentAngel) {
        activity.currentAngel = currentAngel;
    }

    /**
     * Paired with setCurrentAngel so outside code can set an angle and then redraw.
     */
    public static void triggerRotateImg(RotateActivity activity) {
        activity.rotateImg();
    }

    /**
     * Hides the touch view, shows rotateImageView, copies currentAngel into its field g and
     * invalidates it so it redraws. Every rotation path ends here, which is what marks the image
     * as edited.
     */
    private void rotateImg() {
        mDataBinding.imgViewTouch.setVisibility(View.GONE);
        mDataBinding.rotateImageView.setVisibility(View.VISIBLE);
        mDataBinding.rotateImageView.g = currentAngel;
        mDataBinding.rotateImageView.invalidate();
        isEdit = true;
    }

    private void saveImgRotate() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RotateSaveCallback(this));
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.my_dialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.95);
        p.y = 20;
        window.setAttributes(p);
        ImageView ivQuxiao = inflate.findViewById(R.id.iv_cancel);
        ImageView ivQueding = inflate.findViewById(R.id.iv_ok);
        ivQuxiao.setOnClickListener(this);
        ivQueding.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path this returns early, so the seek bar never gets its range or listener.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imgViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imgViewTouch.setScaleEnabled(false);

        // Posted to the view's queue, so InitCropViewRunnable (tag 9) runs later on the UI thread
        // rather than inside initData.
        mDataBinding.imgViewTouch.post(new InitCropViewRunnable(this, 9));

        mDataBinding.sbRotate.setMax(360);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new ToolSeekListener(this, 2));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 11));
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.ivRotateRight90.setOnClickListener(this);
        mDataBinding.llLeftDownRightUp.setOnClickListener(this);
        mDataBinding.llLeftUpRightDown.setOnClickListener(this);
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_rotate;
    }

    @Override
    public void onClickCallback(View v) {
        if (FastClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.iv_cancel:
                myTipDialog.dismiss();
                break;
            case R.id.iv_ok:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.iv_save:
                if (!isEdit) {
                    ToastUtils.showShort(R.string.edit_tip);
                    return;
                }
                saveImgRotate();
                break;
            // Stepping from 0 goes 90, 180, 270, then 360, which wraps to 0.
            case R.id.iv_rotate_right_90:
                currentAngel = currentAngel + 90;
                if (currentAngel == 360) {
                    currentAngel = 0;
                } else if (currentAngel == 0) {
                    currentAngel = 360;
                }
                rotateImg();
                break;
            // rotateImg has already redrawn at the new angle. The lines below change the flags and
            // redraw again so the flag change is shown too.
            case R.id.ll_leftDown_rightUp:
                currentAngel = currentAngel + 180;
                rotateImg();
                // toggle one mirror flag, clear the other, then redraw at the new angle
                mDataBinding.rotateImageView.i ^= true;
                mDataBinding.rotateImageView.h = false;
                mDataBinding.rotateImageView.g = currentAngel;
                mDataBinding.rotateImageView.invalidate();
                break;
            case R.id.ll_leftUp_rightDown:
                currentAngel = currentAngel + 180;
                rotateImg();
                // The mirror of the case above: this button flips h and clears i, so after either
                // button at most one of h and i is true.
                mDataBinding.rotateImageView.h ^= true;
                mDataBinding.rotateImageView.i = false;
                mDataBinding.rotateImageView.g = currentAngel;
                mDataBinding.rotateImageView.invalidate();
                break;
            default:
                break;
        }
    }
}
