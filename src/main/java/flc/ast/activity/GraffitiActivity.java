/*
 * Lets the user draw over an image named by the static imgPath and save the result. One pen brush
 * switches between paint and eraser, and the user picks from fourteen colors. initView wires the
 * buttons, the seven-column color grid and the exit prompt. initData depends on the adapter made
 * there: it loads the image, creates the brush in initPen and fills the colors. paintWidth and
 * eraserWidth hold each tool's size separately, and the paint and eraser buttons switch the shared
 * brush's mode and size to the matching value. Back asks for confirmation, and save shows a
 * progress dialog and posts GraffitiSaveRunnable one second later.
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

import app.click.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityGraffitiBinding;

import java.util.ArrayList;
import java.util.List;

import model.ColorItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {

    public static String imgPath = "";

    /**
     * One brush serves both tools. setIsEraser and setSize change it in place, and the drawing
     * view receives it once, in initPen.
     */
    private PenBrush penBrush;

    private ColorAdapter colorAdapter;

    /**
     * Kept apart so that switching tools restores each one's last size. Both start at 15, the size
     * initPen gives the brush.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    /**
     * Index of the color marked selected. It starts at 0 because white is the first item and also
     * the brush's starting color.
     */
    private int oldPosition = 0;

    private Dialog myTipDialog;

    // Accessors used by the helper callbacks of this screen.
    public static int getEraserWidth(GraffitiActivity activity) {
        return activity.eraserWidth;
    }

    public static Dialog getTipDialog(GraffitiActivity activity) {
        return activity.myTipDialog;
    }

    public static int getPaintWidth(GraffitiActivity activity) {
        return activity.paintWidth;
    }

    public static PenBrush getPenBrush(GraffitiActivity activity) {
        return activity.penBrush;
    }

    public static void setEraserWidth(GraffitiActivity activity, int eraserWidth) {
        activity.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(GraffitiActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(mDataBinding.ivGraffitiImg);

            mDataBinding.ivGraffitiImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivGraffitiImg.setScaleEnabled(false);

            // The brush is created only inside this imgPath check, before the colors are listed.
            initPen();
            List<ColorItem> colorItemList = new ArrayList<>();
            // Fourteen colors in a seven-column grid fill two rows. White starts selected to match
            // the brush color set in initPen.
            colorItemList.add(new ColorItem("#FFFFFF", true));
            colorItemList.add(new ColorItem("#000000", false));
            colorItemList.add(new ColorItem("#FF7A7A", false));
            colorItemList.add(new ColorItem("#FFCA7B", false));
            colorItemList.add(new ColorItem("#F7FF84", false));
            colorItemList.add(new ColorItem("#95D764", false));
            colorItemList.add(new ColorItem("#FFA8A8", false));
            colorItemList.add(new ColorItem("#51FFB0", false));
            colorItemList.add(new ColorItem("#6DF9FF", false));
            colorItemList.add(new ColorItem("#446AFF", false));
            colorItemList.add(new ColorItem("#A362FF", false));
            colorItemList.add(new ColorItem("#E661FF", false));
            colorItemList.add(new ColorItem("#00A27F", false));
            colorItemList.add(new ColorItem("#FF5555", false));

            // colorAdapter is built in initView, so initView must run first.
            colorAdapter.setList(colorItemList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivGraffitiBack.setOnClickListener(new ClickDispatcher(this, 8));
        mDataBinding.tvGraffitiSave.setOnClickListener(this);
        mDataBinding.ivGraffitiPaint.setOnClickListener(this);
        mDataBinding.ivGraffitiEraser.setOnClickListener(this);
        mDataBinding.rvGraffitiColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvGraffitiColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        tipDialog();
    }

    /**
     * Resets both icons to their unselected drawables and hides both seek bars, so the caller can
     * then highlight exactly one tool.
     */
    private void clearView() {
        mDataBinding.ivGraffitiPaint.setImageResource(R.drawable.ic_paint_n);
        mDataBinding.ivGraffitiEraser.setImageResource(R.drawable.ic_eraser_n);
        mDataBinding.sbGraffitiPaint.setVisibility(View.GONE);
        mDataBinding.sbGraffitiEraser.setVisibility(View.GONE);
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        // Starts white at size 15, matching the first color item and both stored widths.
        penBrush.setColor(Color.parseColor("#FFFFFF"));
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);
        // Both bars range from 0 to 50 and start at 5. setProgress runs before each listener is
        // attached, so these starting values fire no callback.
        mDataBinding.sbGraffitiPaint.setMax(50);
        mDataBinding.sbGraffitiPaint.setProgress(5);
        mDataBinding.sbGraffitiPaint.setOnSeekBarChangeListener(new ToolSeekListener(this, 0));
        mDataBinding.sbGraffitiEraser.setMax(50);
        mDataBinding.sbGraffitiEraser.setProgress(5);
        mDataBinding.sbGraffitiEraser.setOnSeekBarChangeListener(new ToolSeekListener(this, 1));
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // Runs on the calling thread's looper 1000 ms after the saving dialog appears.
        new Handler().postDelayed(new GraffitiSaveRunnable(this), 1000);
    }

    private void tipDialog() {
        this.myTipDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(2131558523, null);
        this.myTipDialog.setContentView(inflate);
        // Not cancelable; only the two buttons close it.
        this.myTipDialog.setCancelable(false);
        Window window = this.myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 95% of the screen width, so 1080 px gives 1026. It sits 20 px above the
        // bottom edge.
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
        // Back opens the prompt; only the confirm button finishes the screen.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivDeleteTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvGraffitiSave:
                saveImg();
                break;
            case R.id.ivDeleteTipSure:
                myTipDialog.dismiss();
                finish();
                break;

            case R.id.ivGraffitiPaint:
                clearView();
                mDataBinding.ivGraffitiPaint.setImageResource(R.drawable.ic_paint_s);
                mDataBinding.sbGraffitiPaint.setVisibility(View.VISIBLE);
                // Switching to paint turns the eraser flag off and restores paintWidth, whatever
                // the eraser size was.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivGraffitiEraser:
                clearView();
                mDataBinding.ivGraffitiEraser.setImageResource(R.drawable.ic_eraser_s);
                mDataBinding.sbGraffitiEraser.setVisibility(View.VISIBLE);

                // Uses the same brush with eraser mode on and the size taken from eraserWidth.
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item, marks the tapped one and repaints both, so a re-tap leaves the item
        // selected.
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(oldPosition);
        // Parses the item's hex string, so position 2 gives #FF7A7A. Only the color changes, so
        // eraser mode and size stay as they were.
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).color));
    }


}
