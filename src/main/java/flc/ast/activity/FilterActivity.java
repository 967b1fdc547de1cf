/*
 * Shows an image named by the static imgPath, offers twelve filters in a horizontal list, and
 * saves either a filtered bitmap or the original. initView makes the adapter and the exit prompt.
 * initData then decodes the bitmap, loads the same path into the view with Glide, and fills the
 * list. Tapping a filter moves the single selected flag and starts FilterApplyCallback through
 * RxUtil, with the tapped index as the filter type. Save prefers mFilterBitmap, which is written
 * only through setFilterBitmap, falls back to the original, and hands the chosen bitmap to
 * FilterSaveRunnable after one second.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.databinding.ActivityFilterBinding;

import java.util.ArrayList;
import java.util.List;

import model.FilterItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {

    /**
     * If this is null or empty, all loading is skipped, leaving mImgBitmap null and the filter
     * list empty.
     */
    public static String imgPath = "";
    /**
     * Decoded separately from the Glide load that fills the view. It is the bitmap saved when no
     * filtered bitmap exists.
     */
    private Bitmap mImgBitmap;

    private PictureFilterAdapter filterAdapter;

    /**
     * Index of the filter item whose selected flag is true. It starts at 0 because the first item
     * is built as selected.
     */
    private int oldPosition = 0;
    /**
     * Null until setFilterBitmap stores a value. The save branch checks for null to choose between
     * this and mImgBitmap.
     */
    private Bitmap mFilterBitmap;

    private Dialog myTipDialog;

    // Accessors used by the helper callbacks of this screen.
    public static Bitmap getFilterBitmap(FilterActivity activity) {
        return activity.mFilterBitmap;
    }

    public static Bitmap getImgBitmap(FilterActivity activity) {
        return activity.mImgBitmap;
    }

    public static Dialog getTipDialog(FilterActivity activity) {
        return activity.myTipDialog;
    }

    public static void setFilterBitmap(FilterActivity activity, Bitmap mFilterBitmap) {
        activity.mFilterBitmap = mFilterBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_filter;
    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            mImgBitmap = ImageUtils.getBitmap(imgPath);
            // Glide fills the view from the path on its own, independent of the decoded mImgBitmap
            // above.
            Glide.with(this).load(imgPath).into(mDataBinding.ivFilterImg);
            mDataBinding.ivFilterImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivFilterImg.setScaleEnabled(false);

            // Indices 0 through 11 are read, so the array needs at least twelve entries or this
            // throws ArrayIndexOutOfBoundsException.
            String[] stringArray = getResources().getStringArray(2130903073);

            List<FilterItem> filterItemList = new ArrayList<>();
            String name0 = stringArray[0];
            // Only the first item starts selected, matching oldPosition 0. List order matters
            // because a tap passes its index as the filter type.
            filterItemList.add(new FilterItem(2131231026, true));
            String name1 = stringArray[1];
            filterItemList.add(new FilterItem(2131231030, false));
            String name2 = stringArray[2];
            filterItemList.add(new FilterItem(2131231031, false));
            String name3 = stringArray[3];
            filterItemList.add(new FilterItem(2131231032, false));
            String name4 = stringArray[4];
            filterItemList.add(new FilterItem(2131231033, false));
            String name5 = stringArray[5];
            filterItemList.add(new FilterItem(2131231034, false));
            String name6 = stringArray[6];
            filterItemList.add(new FilterItem(2131231035, false));
            String name7 = stringArray[7];
            filterItemList.add(new FilterItem(2131231036, false));
            String name8 = stringArray[8];
            filterItemList.add(new FilterItem(2131231037, false));
            String name9 = stringArray[9];
            filterItemList.add(new FilterItem(2131231027, false));
            String name10 = stringArray[10];
            filterItemList.add(new FilterItem(2131231028, false));
            String name11 = stringArray[11];
            filterItemList.add(new FilterItem(2131231029, false));

            // filterAdapter is created in initView, which has to run before this.
            filterAdapter.setList(filterItemList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivFilterBack.setOnClickListener(new ClickDispatcher(this, 7));
        mDataBinding.tvFilterSave.setOnClickListener(this);
        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        tipDialog();
    }

    private void setFilter(int filterType) {
        // This method does not hide the progress dialog it shows.
        showDialog(getString(2131821315));
        RxUtil.create(new FilterApplyCallback(this,  filterType));
    }

    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.saving));
        // A no-argument Handler binds to the calling thread's looper, so the runnable runs there
        // 1000 ms later with the bitmap chosen at tap time.
        new Handler().postDelayed(new FilterSaveRunnable(this, bitmap), 1000);
    }

    private void tipDialog() {
        this.myTipDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(2131558523, null);
        this.myTipDialog.setContentView(inflate);
        // Not cancelable; only the cancel and confirm buttons close it.
        this.myTipDialog.setCancelable(false);
        Window window = this.myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 95% of the screen width, so 720 px gives 684. y offsets it 20 px from the
        // bottom.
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
        // Back opens the confirm prompt instead of closing the screen.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvFilterSave:
                // Example: if no filter has been applied yet, mFilterBitmap is null and the
                // original decoded bitmap is saved.
                if (mFilterBitmap != null) {
                    saveImg(mFilterBitmap);
                } else {
                        saveImg(mImgBitmap);

                }
                break;
            case R.id.ivDeleteTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDeleteTipSure:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects the old item, selects the new one and repaints both. Re-tapping the current
        // item leaves it selected and runs the filter again.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(oldPosition);

        // The position doubles as the filter type, so tapping the fourth item starts filter type
        // 3.
        setFilter(position);
    }
}
