/*
 * Lets the user paint a mosaic pattern over an image loaded from the static imgPath, pick the
 * pattern from a horizontal list and switch between paint and eraser modes, each with its own
 * width seek bar. initData fills the mosaicAdapter that initView creates, so initView must have
 * run first. The static get/set helpers expose private fields to MosaicSeekListener and
 * MosaicSaveCallback, which read the widths, bitmap and dialog or change the widths. The back key
 * does not leave directly. It shows a bottom confirmation dialog, and only its confirm button
 * finishes the activity.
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

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import model.MosaicItem;
import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.databinding.ActivityMosaicBinding;

import java.util.ArrayList;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class MosaicActivity extends BaseAc<ActivityMosaicBinding> {

    /**
     * Static, so a caller must set it before this activity reads it in initData. A null or empty
     * value leaves the image, pen and pattern list all uninitialised.
     */
    public static String imgPath = "";
    private Dialog myTipDialog;
    private Bitmap myBitmap;
    private MosaicAdapter mosaicAdapter;
    /**
     * Both widths start at 15. initPen passes paintWidth to mosaicView, and the seek listeners can
     * replace either width through the static setters.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * Index of the currently selected pattern. It starts at 0 to match the first MosaicItem, which
     * is created already selected.
     */
    private int oldPosition = 0;

    /**
     * Resets both tool icons to their unselected images and hides both seek bars, so the paint and
     * eraser cases can then highlight just one tool.
     */
    private void clearView() {
        mDataBinding.ivPaint.setImageResource(R.drawable.ic_paint_n);
        mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser_n);
        mDataBinding.sbPaint.setVisibility(View.GONE);
        mDataBinding.sbEraser.setVisibility(View.GONE);
    }

    public static int getEraserWidth(MosaicActivity activity) {
        return activity.eraserWidth;
    }

    public static Bitmap getMyBitmap(MosaicActivity activity) {
        return activity.myBitmap;
    }

    public static Dialog getMyTipDialog(MosaicActivity activity) {
        return activity.myTipDialog;
    }

    /**
     * The starting pattern is mosaic1, which is also list index 0 and oldPosition. Both bars run
     * from 0 to 50 and start at 5. Listener tag 0 drives the paint bar and tag 1 the eraser bar.
     */
    private void initPen() {
        mDataBinding.mosaicView.setWidth(paintWidth);
        mDataBinding.mosaicView.setMosaicBitmap(ImageUtils.getBitmap(R.drawable.mosaic1));
        mDataBinding.sbPaint.setMax(50);
        mDataBinding.sbPaint.setProgress(5);
        mDataBinding.sbPaint.setOnSeekBarChangeListener(new MosaicSeekListener(this, 0));

        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new MosaicSeekListener(this, 1));
    }

    public static int getPaintWidth(MosaicActivity activity) {
        return activity.paintWidth;
    }

    public static void setEraserWidth(MosaicActivity activity, int eraserWidth) {
        activity.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(MosaicActivity activity, int width) {
        activity.paintWidth = width;
    }

    /**
     * Shows the progress dialog first, then hands the work to MosaicSaveCallback through
     * RxUtil.create. That callback can reach the bitmap and dialog through the static getters.
     */
    private void saveImg() {
        showDialog(getResources().getString(R.string.saving));
        RxUtil.create(new MosaicSaveCallback(this));
    }

    /**
     * The dialog is not cancelable, so the back key cannot dismiss it. It sits at the bottom, 95%
     * of the screen wide (1080 px gives 1026 px) and raised by 20. Both buttons route back into
     * onClickCallback.
     */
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
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            myBitmap = ImageUtils.getBitmap(imgPath);
            mDataBinding.imgViewTouch.setImageBitmap(myBitmap);
            // The image is fitted to the screen with pinch scaling turned off, so the view keeps
            // its fitted size.
            mDataBinding.imgViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imgViewTouch.setScaleEnabled(false);

            initPen();

            // Six patterns are loaded and only the first is marked selected, which keeps the list
            // consistent with oldPosition 0 and initPen.
            ArrayList<MosaicItem> list = new ArrayList<>();
            list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic1), R.drawable.mosaic1, true));
            list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic2), R.drawable.mosaic2, false));
            list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic3), R.drawable.mosaic3, false));
            list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic4), R.drawable.mosaic4, false));
            list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic5), R.drawable.mosaic5, false));
            list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic6), R.drawable.mosaic6, false));

            mosaicAdapter.setList(list);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The back arrow goes through ClickDispatcher with tag 9 instead of through
        // onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 9));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPaint.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);

        mDataBinding.rvMosaic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvMosaic.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);

        // The dialog is built up front so onBackPressed can show it at any time.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mosaic;
    }

    @Override
    public void onClickCallback(View view) {
        // Repeated taps inside the fast-click window are dropped, so a double tap cannot start two
        // saves.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivSave:
                saveImg();
                break;
            case R.id.iv_cancel:
                myTipDialog.dismiss();
                break;
            case R.id.iv_ok:
                myTipDialog.dismiss();
                finish();
                break;
            // Paint mode: highlight the paint tool, show only its width bar and turn the eraser
            // off in mosaicView.
            case R.id.ivPaint:
                clearView();
                mDataBinding.ivPaint.setImageResource(R.drawable.ic_paint_s);
                mDataBinding.sbPaint.setVisibility(View.VISIBLE);
                mDataBinding.mosaicView.setEraser(false);
                break;
            case R.id.ivEraser:
                clearView();
                mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser_s);
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                mDataBinding.mosaicView.setEraser(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Swaps the selection. The old row is cleared, the new row is marked, and both rows are
        // refreshed. For example, with 0 selected, tapping 3 leaves item 0 false, item 3 true and
        // oldPosition 3. Tapping the row that is already selected clears it and sets it again, so
        // nothing changes.
        mosaicAdapter.getItem(oldPosition).selected = false;
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).selected = true;
        mosaicAdapter.notifyItemChanged(position);
        // The chosen item's bitmap becomes the pattern for later strokes.
        mDataBinding.mosaicView.setMosaicBitmap(
            mosaicAdapter.getItem(position).bitmap);
    }
}
