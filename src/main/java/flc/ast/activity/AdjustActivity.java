/*
 * Lets the user tune the brightness, saturation and contrast of one image and save the result.
 * initData decodes the file named by the static imgPath into myBitmap. Each of three seek bars
 * maps its progress onto a ColorTuneRange and stores the value in its field. It then has
 * BitmapFilter build a new bitmap from myBitmap with all three current values. The newest result,
 * kept in mRetBitmap, is what the save button writes out. The original is saved if no result
 * exists. The back key opens a non-cancelable confirm dialog instead of closing the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAdjustBinding;

import app.click.ClickDispatcher;
import filter.BitmapFilter;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class AdjustActivity extends BaseAc<ActivityAdjustBinding> {

    /**
     * Path of the image to edit, set by the caller before this screen starts; initData loads
     * nothing when it is null or empty.
     */
    public static String imgPath = "";

    // 原始图片
    private Bitmap myBitmap;

    // 返回的Bitmap
    private Bitmap mRetBitmap;

    // 亮度
    private float myBrightness = 1.0f;
    // 对比度
    private float myContrast = 0.0f;
    // 饱和度
    private float mySaturation = 1.0f;

    /**
     * Confirm dialog built by tipDialog() during initView; onBackPressed and the dialog buttons
     * depend on it existing.
     */
    private Dialog myTipDialog;

    /**
     * Attaches one listener per seek bar. Each maps the progress to a real value, stores it, and
     * rebuilds the displayed bitmap. The fromUser flag is not checked, so progress set from code
     * also triggers a rebuild once these listeners are attached.
     */
    private void adjustImg() {
        // 亮度
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float brightness = calSeekBarRealValue2(AdjustActivity.this, seekBar, progress, ColorTuneRange.BRIGHTNESS);
                setBrightness(AdjustActivity.this, brightness);
                refreshImageViewBitmap(AdjustActivity.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // 饱和度
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float saturation = calSeekBarRealValue2(AdjustActivity.this, seekBar, progress, ColorTuneRange.SATURATION);
                setSaturation(AdjustActivity.this, saturation);
                refreshImageViewBitmap(AdjustActivity.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // 对比度
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float contrast = calSeekBarRealValue2(AdjustActivity.this, seekBar, progress, ColorTuneRange.CONTRAST);
                setContrast(AdjustActivity.this, contrast);
                refreshImageViewBitmap(AdjustActivity.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Inverse of calSeekBarRealValue: places realVal within the range as a fraction and scales it
     * to the bar's max, truncating toward zero. For a range with min 0 and width 2 on a bar with
     * max 100, realVal 1 gives 0.5 * 100 = 50.
     */
    private int calSeekBarProgress(SeekBar sb, float realVal, ColorTuneRange range) {
        float tmp = (realVal - range.getMin()) / range.getRange();
        return (int) (sb.getMax() * tmp);
    }

    /**
     * Linear map from progress to value: min + width * progress / max. With min 0, width 2 and max
     * 100, progress 25 gives 0 + 2 * 0.25 = 0.5.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        float p = progress * 1.0f / seekBar.getMax();
        return range.getMin() + range.getRange() * p;
    }

    /**
     * Hides every bar and its indicator and dims every label, so the tab handlers can then show
     * just the chosen one.
     */
    private void clearView() {
        mDataBinding.viewLighting.setVisibility(View.GONE);
        mDataBinding.viewSaturation.setVisibility(View.GONE);
        mDataBinding.viewContract.setVisibility(View.GONE);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.tvLighting.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvSaturation.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvContract.setTextColor(Color.parseColor("#30FFFFFF"));
    }

    /**
     * Static accessor for the confirm dialog; it returns null until tipDialog() has run.
     */
    public static Dialog getTipDialog(AdjustActivity activity) {
        return activity.myTipDialog;
    }

    public static void setBrightness(AdjustActivity activity, float brightness) {
        activity.myBrightness = brightness;
    }

    public static void setContrast(AdjustActivity activity, float contrast) {
        activity.myContrast = contrast;
    }

    /**
     * Resets all three values to their neutral defaults and moves each bar to the matching
     * position. It runs before adjustImg, so these setProgress calls fire no listener and no
     * filter pass.
     */
    private void initSb() {
        mRetBitmap = null;
        myBrightness = 1f;
        mySaturation = 1f;
        myContrast = 0f;
        // The literal 1f here equals the myBrightness value just assigned.
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, 1f, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
    }

    public static void setSaturation(AdjustActivity activity, float saturation) {
        activity.mySaturation = saturation;
    }

    /**
     * Static entry point used by the anonymous listeners; it forwards to the private instance
     * method.
     */
    public static float calSeekBarRealValue2(AdjustActivity activity, SeekBar seekBar, int progress, ColorTuneRange range) {
        return activity.calSeekBarRealValue(seekBar, progress, range);
    }

    public static void refreshImageViewBitmap(AdjustActivity activity) {
        activity.updateImageViewBitmap();
    }

    /**
     * Always filters from the untouched myBitmap rather than the previous result, so moving a bar
     * replaces earlier adjustments instead of stacking them. All three current values are applied
     * in one pass.
     */
    private void updateImageViewBitmap() {
        Bitmap tempBitmap = mRetBitmap;
        mRetBitmap = BitmapFilter.adjustBitmap(myBitmap, myBrightness, mySaturation, myContrast);
        // When the filter returns null the view keeps its old image and the previous result is not
        // recycled. mRetBitmap becomes null, so a save then falls back to the original.
        if (mRetBitmap != null) {
            mDataBinding.ivImage.setImageBitmap(mRetBitmap);
            // 回收上一次生成的图片，原图除外
            if (tempBitmap != null && !tempBitmap.isRecycled() && tempBitmap != myBitmap) {
                tempBitmap.recycle();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_adjust;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 3));
        mDataBinding.ivTitleSave.setOnClickListener(this);

        mDataBinding.tvLighting.setOnClickListener(this);
        mDataBinding.tvContract.setOnClickListener(this);
        mDataBinding.tvSaturation.setOnClickListener(this);

        initSb();
        adjustImg();
        tipDialog();
    }

    /**
     * Shows a progress dialog with the saving text and hands the bitmap to SaveBitmapRunnable. A
     * Handler bound to the current thread's Looper runs it 1000 ms later.
     */
    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new SaveBitmapRunnable(this,bitmap), 1000);
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void initData() {
        // myBitmap is decoded from the path as the source for filtering. Glide loads the same file
        // separately for display until the first filtered result replaces it.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            myBitmap = ImageUtils.getBitmap(imgPath);
            Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
            mDataBinding.ivImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
            // Scaling is turned off so the image stays fitted to the screen while being adjusted.
            mDataBinding.ivImage.setScaleEnabled(false);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // A click is dropped whenever FastClickUtil reports it as too soon after the last one.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivTitleSave:
                // Saves the latest filtered bitmap if one exists; otherwise it saves the decoded
                // original.
                if (mRetBitmap != null) {
                    saveImg(mRetBitmap);
                }else{
                    saveImg(myBitmap);
                }
                break;
            case R.id.ivDialogDismiss:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogConfirm:
                // Confirm closes the dialog and finishes the screen, leaving any unsaved result
                // behind.
                myTipDialog.dismiss();
                finish();
                break;
                 // Each label tab clears all three controls first, then shows its own bar and
                 // indicator and highlights its label.
                 case R.id.tvLighting:
                clearView();
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.viewLighting.setVisibility(View.VISIBLE);
                mDataBinding.tvLighting.setTextColor(Color.parseColor("#00E4AA"));
                break;
            case R.id.tvContract:
                clearView();
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.viewContract.setVisibility(View.VISIBLE);
                mDataBinding.tvContract.setTextColor(Color.parseColor("#00E4AA"));
                break;
            case R.id.tvSaturation:
                clearView();
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                mDataBinding.viewSaturation.setVisibility(View.VISIBLE);
                mDataBinding.tvSaturation.setTextColor(Color.parseColor("#00E4AA"));
                break;
        }
    }

    private void tipDialog() {
        // Dialog is non-cancelable, so neither the back key nor an outside touch closes it. Only
        // its two buttons do, and they route through onClickCallback.
        myTipDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Window sits at the bottom at 95% of the screen width; with bottom gravity, y is the 20
        // px gap from the bottom edge.
        attr.width = (int) (metrics.widthPixels * 0.95);
        attr.y = 20;
        window.setAttributes(attr);
        ImageView dismiss = inflate.findViewById(R.id.ivDialogDismiss);
        ImageView confirm = inflate.findViewById(R.id.ivDialogConfirm);
        dismiss.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

}
