package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.StickerItem;
import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityStickerBinding;

import java.util.ArrayList;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import task.InitCropViewRunnable;

public class StickerActivity extends BaseAc<ActivityStickerBinding> {

    /**
     * Static, so a caller must set it before initData runs. A null or empty value leaves both the
     * image and the sticker grid empty.
     */
    public static String imgPath = "";
    private StickerAdapter stickerAdapter;
    private Dialog myTipDialog;

    public static Dialog getMyTipDialog(StickerActivity activity) {
        return activity.myTipDialog;
    }

    public static void triggerSaveImg(StickerActivity activity) {
        activity.saveImg();
    }

    /**
     * The dialog is shown first, then a main-thread Handler runs StickerSaveRunnable after a 1000
     * ms delay.
     */
    private void saveImg() {
        showDialog(getString(R.string.saving_img));
        new Handler().postDelayed(new StickerSaveRunnable(this), 1000);
    }

    /**
     * Not cancelable, bottom-aligned, 95% of the screen wide and raised by 20. Its cancel and
     * confirm buttons come back through onClickCallback.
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
            // Glide loads the image asynchronously into the touch view, and the fit-to-screen type
            // and scale lock are applied to that view.
            Glide.with(this).load(imgPath).into(mDataBinding.imgViewTouch);
            mDataBinding.imgViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imgViewTouch.setScaleEnabled(false);

            // Ten stickers, which the five-column grid shows as two full rows.
            ArrayList<StickerItem> list = new ArrayList<>();
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic1));
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic3));
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic4));
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic5));
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic6));
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic7));
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic8));

            list.add(new StickerItem(R.drawable.img_zhuangshi_ic9));
            list.add(new StickerItem(R.drawable.img_zhuangshi_ic10));
            list.add(new StickerItem(R.drawable.stick_d3));
            stickerAdapter.setList(list);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The back arrow goes through ClickDispatcher with tag 14, not onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 14));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 5));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sticker;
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
            case R.id.ivStickerSave:
                // Saves only when k is non-null and non-empty. Otherwise the tap does nothing. The
                // help tools are switched off first, and the 500 ms delay gives the view time to
                // redraw without them before the runnable runs.
                if (mDataBinding.stickerView.k != null && mDataBinding.stickerView.k.size() > 0) {
                    mDataBinding.stickerView.setShowHelpToolFlag(false);
                    new Handler().postDelayed(new InitCropViewRunnable(this, 10), 500);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap decodes a new Bitmap from the item's resource id, so adding the same sticker
        // twice gives two separate bitmaps.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).resId);
        mDataBinding.stickerView.a(bitmap);
    }
}
