/*
 * Lets the user pick a crop ratio for an image named by the static imgPath, then save the result.
 * initView builds the horizontal ratio list and the exit prompt. initData relies on the adapter
 * made there: it decodes the bitmap, shows it fit to screen with zoom turned off, defers crop-view
 * setup with post, and fills six ratio choices. Tapping a ratio moves the single selected flag and
 * resizes the crop frame over the bitmap's on-screen rect. Back opens a confirm dialog, and save
 * shows a progress dialog and starts CutSaveCallback through RxUtil.
 */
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.ClickDispatcher;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import task.InitCropViewRunnable;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CutAdapter;
import flc.ast.databinding.ActivityCutBinding;

import java.util.ArrayList;
import java.util.List;

import model.RatioItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

public class CutActivity extends BaseAc<ActivityCutBinding> {

    /**
     * Read once in initData. If it is null or empty, nothing loads, so there is no bitmap and the
     * ratio list stays empty.
     */
    public static String imgPath = "";

    private Bitmap mImgBitmap;

    private CutAdapter cutAdapter;

    /**
     * Index of the one ratio item whose selected flag is true. It starts at 0 because initData
     * builds the first item as selected.
     */
    private int oldPosition = 0;

    private Dialog myTipDialog;

    // Accessors used by the helper callbacks of this screen.
    public static Bitmap getImgBitmap(CutActivity activity) {
        return activity.mImgBitmap;
    }

    public static Dialog getTipDialog(CutActivity activity) {
        return activity.myTipDialog;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cut;
    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            mImgBitmap = ImageUtils.getBitmap(imgPath);
            mDataBinding.ivCutImg.setImageBitmap(mImgBitmap);
            mDataBinding.ivCutImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivCutImg.setScaleEnabled(false);
            // Posted to the view's message queue, so the crop setup runs after initData returns
            // rather than during it.
            mDataBinding.ivCutImg.post(new InitCropViewRunnable(this, 8));

            List<RatioItem> ratioItemList = new ArrayList<>();
            // The first entry carries -1 instead of a width/height quotient and starts selected.
            // Every ratio value is passed unchanged to setCropRatio on tap.
            ratioItemList.add(new RatioItem(getString(2131820971), 2131231756, -1.0f, true));
            ratioItemList.add(new RatioItem("1:1", 2131230957, 1.0f, false));
            // Ratios are width over height as floats, so 1:2 gives 0.5 and 2:3 gives about 0.667.
            ratioItemList.add(new RatioItem("1:2", 2131230958, 1f / 2f, false));
            ratioItemList.add(new RatioItem("1:3", 2131230959, 1f / 3f, false));
            ratioItemList.add(new RatioItem("2:3", 2131230960, 2f / 3f, false));
            ratioItemList.add(new RatioItem("3:4", 2131230961, 3f / 4f, false));
            // cutAdapter is created in initView, so this call needs initView to have run first.
            cutAdapter.setList(ratioItemList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivCutBack.setOnClickListener(new ClickDispatcher(this, 6));
        mDataBinding.tvCutSave.setOnClickListener(this);
        mDataBinding.rvCutRatio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvCutRatio.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);

        tipDialog();
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // Nothing in this method hides the saving dialog it just showed.
        RxUtil.create(new CutSaveCallback(this));
    }

    private void tipDialog() {
        this.myTipDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(2131558523, null);
        this.myTipDialog.setContentView(inflate);
        // The dialog is not cancelable, so back presses and outside taps don't close it; only the
        // two buttons handled in onClickCallback dismiss it.
        this.myTipDialog.setCancelable(false);
        Window window = this.myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 95% of the screen width, so 1080 px gives 1026. With BOTTOM gravity, y
        // lifts it 20 px off the bottom edge.
        attributes.width = (int) (metrics.widthPixels * 0.95d);
        attributes.y = 20;
        window.setAttributes(attributes);
        ImageView ivCancel = inflate.findViewById(R.id.ivDeleteTipCancel);
        ImageView ivSure = inflate.findViewById(R.id.ivDeleteTipSure);
        ivCancel.setOnClickListener(this);
        ivSure.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; leaving goes through the confirm button, which
        // dismisses the dialog and then finishes.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivDeleteTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvCutSave:
                saveImg();
                break;
            case R.id.ivDeleteTipSure:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item before marking the new one, so re-tapping the selected item leaves
        // it selected. Example: with oldPosition 0, tapping 5 turns item 0 off, turns item 5 on
        // and applies 0.75 against the bitmap's displayed rect.
        cutAdapter.getItem(oldPosition).selected = false;
        cutAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        cutAdapter.getItem(position).selected = true;
        cutAdapter.notifyItemChanged(oldPosition);
        mDataBinding.cropView.setCropRatio(mDataBinding.ivCutImg.getBitmapRect(), cutAdapter.getItem(position).ratio);
    }
}
