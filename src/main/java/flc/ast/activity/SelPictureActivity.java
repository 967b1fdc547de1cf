/*
 * Lists the device's pictures in a three-column grid after asking for read permission, then hands
 * on the picked picture or pictures. The static isMore and kind, set before start, decide the
 * mode: isMore turns on the adapter's edit mode and the confirm button, while kind picks the
 * editor that a single tap opens. getPictureAdapter and loadPictures give code outside the class
 * access to the private adapter and to starting the load.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;
import model.ImageItem;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks a picture from the device. One pick opens the editor of kind 0 to 7; with isMore several
 * picks go back to the caller as "LIST_PATH".
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /** Set by the caller before this activity starts. */
    public static boolean isMore;
    /**
     * The editor to open on a single tap: 0 adjust, 1 cut, 2 rotate, 3 mosaic, 4 graffiti, 5
     * filter, 6 sticker, and any other value text.
     */
    public static int kind;

    private PictureAdapter pictureAdapter;

    public static PictureAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadPictures(SelPictureActivity activity) {
        // The load runs through RxUtil with SelPictureLoadCallback.
        RxUtil.create(new SelPictureLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 12));
        mDataBinding.ivConfirm.setOnClickListener(this);
        // GONE rather than INVISIBLE, so in single-pick mode the confirm button takes no space.
        mDataBinding.ivConfirm.setVisibility(isMore ? View.VISIBLE : View.GONE);
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new PictureAdapter();
        pictureAdapter.editMode = isMore;
        mDataBinding.pictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // From API 33 images are read under READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so
        // the permission asked for depends on the device's SDK level.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        StkPermissionHelper.request(this, new SelPicturePermissionCallback(this), permission);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivConfirm) {
            ArrayList<String> listPath = new ArrayList<>();
            // Paths keep the adapter's order. With nothing selected the result is an empty list,
            // still sent with RESULT_OK.
            for (ImageItem item : pictureAdapter.getValidData()) {
                if (item.isSel) {
                    listPath.add(item.imagePath);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("LIST_PATH", listPath));
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ImageItem item = pictureAdapter.getItem(position);
        // In multi-pick mode a tap only flips the item's selection and rebinds that row; nothing
        // opens until confirm.
        if (isMore) {
            item.isSel = !item.isSel;
            pictureAdapter.notifyItemChanged(position);
            return;
        }
        // The path reaches the editor through its static imgPath, set before startActivity, with
        // no Intent extra; this screen stays open beneath the editor.
        switch (kind) {
            case 0:
                AdjustActivity.imgPath = item.imagePath;
                startActivity(AdjustActivity.class);
                break;
            case 1:
                CutActivity.imgPath = item.imagePath;
                startActivity(CutActivity.class);
                break;
            case 2:
                RotateActivity.imgPath = item.imagePath;
                startActivity(RotateActivity.class);
                break;
            case 3:
                MosaicActivity.imgPath = item.imagePath;
                startActivity(MosaicActivity.class);
                break;
            case 4:
                GraffitiActivity.imgPath = item.imagePath;
                startActivity(GraffitiActivity.class);
                break;
            case 5:
                FilterActivity.imgPath = item.imagePath;
                startActivity(FilterActivity.class);
                break;
            case 6:
                StickerActivity.imgPath = item.imagePath;
                startActivity(StickerActivity.class);
                break;
            // Any kind outside 0 to 6 opens the text editor.
            default:
                TextActivity.imgPath = item.imagePath;
                startActivity(TextActivity.class);
                break;
        }
    }
}
