/*
 * Lets the user place a text sticker over the image at the static imgPath, pick its color from a
 * grid of 14 presets, and save the result. initView builds the color adapter, the click listeners
 * and the exit dialog. initData loads the image and fills the colors only when imgPath is
 * non-empty; its setColorData step needs the colorAdapter that initView creates. ivUp copies the
 * typed text into textStickerView. ivDown hides the sticker's help box and, after two delays,
 * shows a saving dialog and hands off to TextSaveRunnable. Back shows a confirm dialog instead of
 * closing.
 */
package flc.ast.activity;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityTextBinding;

import java.util.ArrayList;
import java.util.List;

import model.ColorItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

public class TextActivity extends BaseAc<ActivityTextBinding> {

    /**
     * Static, so the value is shared across instances. If it is null or empty, initData returns
     * early and neither the image nor the color grid is filled.
     */
    public static String imgPath = "";
    private ColorAdapter colorAdapter;
    private Dialog myTipDialog;

    /**
     * Static accessor for the exit dialog. It returns null until tipDialog has run in initView.
     */
    public static Dialog getMyTipDialog(TextActivity activity) {
        return activity.myTipDialog;
    }
    /**
     * Starts at 0 to match setColorData, which marks the first color (#FFFFFF) as selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_text;
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)){
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.imgViewTouch);
        mDataBinding.imgViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imgViewTouch.setScaleEnabled(false);
        setColorData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivDown.setOnClickListener(this);
        mDataBinding.ivUp.setOnClickListener(this);
        // Seven columns, so the 14 preset colors form two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly. Only the dialog's ivDialogConfirm button calls
        // finish.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat clicks are dropped for every button routed here, including both dialog
        // buttons.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivDialogDismiss:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogConfirm:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivUp:
                String text = mDataBinding.etText.getText().toString();
                // Empty input shows a prompt and leaves the current text in textStickerView unchanged.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.text_add);
                    return;
                }
                mDataBinding.textStickerView.setText(text);
                break;
            case R.id.ivDown:
                String textFont = mDataBinding.textStickerView.getText();
                // This checks the sticker's own text, not etText, so the text must have been
                // applied with ivUp before saving.
                if (textFont == null || TextUtils.isEmpty(textFont)) {
                    ToastUtils.showShort(R.string.text_add);
                    return;
                }
                mDataBinding.textStickerView.setShowHelpBox(false);
                // The save starts 500 ms after the help box is hidden; together with the 1000 ms
                // in saveImg, TextSaveRunnable runs about 1500 ms after the tap.
                new Handler().postDelayed(this::saveImg, 500);
                break;
            default:
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous swatch is cleared before the new one is set, so tapping the already
        // selected swatch clears it and then selects it again.
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // new Handler() binds to the current thread's Looper, so TextSaveRunnable runs on that
        // thread 1000 ms after the saving dialog appears.
        new Handler().postDelayed(new TextSaveRunnable(this), 1000);
    }

    private void setColorData() {
        List<ColorItem> list = new ArrayList<>();
        list.add(new ColorItem("#FFFFFF", true));
        list.add(new ColorItem("#000000", false));
        list.add(new ColorItem("#FF7A7A", false));
        list.add(new ColorItem("#FFCA7B", false));
        list.add(new ColorItem("#F7FF84", false));
        list.add(new ColorItem("#95D764", false));
        list.add(new ColorItem("#FFA8A8", false));
        list.add(new ColorItem("#51FFB0", false));
        list.add(new ColorItem("#6DF9FF", false));
        list.add(new ColorItem("#446AFF", false));
        list.add(new ColorItem("#A362FF", false));
        list.add(new ColorItem("#E661FF", false));
        list.add(new ColorItem("#00A27F", false));
        list.add(new ColorItem("#FF5555", false));
        colorAdapter.setList(list);
        // White matches the preselected first swatch, so the sticker color agrees with the
        // highlighted item before any tap.
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_tip, null);
        myTipDialog.setContentView(inflate);
        // Not cancelable, so back presses and outside taps cannot close it. Only ivDialogDismiss or ivDialogConfirm
        // dismiss it.
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 95% of the screen width: 1080 px gives 1026. Because gravity is BOTTOM, y
        // lifts the dialog 20 px above the bottom edge.
        p.width = (int) (d.widthPixels * 0.95);
        p.y = 20;
        window.setAttributes(p);

        ImageView tvBtnLeft = inflate.findViewById(R.id.ivDialogDismiss);
        ImageView tvBtnRight = inflate.findViewById(R.id.ivDialogConfirm);
        // Both buttons pass through this activity's click listener, so they reach onClickCallback
        // and its fast-click check.
        tvBtnLeft.setOnClickListener(this);
        tvBtnRight.setOnClickListener(this);
    }
}
