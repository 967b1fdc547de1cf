/*
 * Shows and edits the images of one album, picked by the static albumId, from a List<AlbumInfo>
 * persisted through SPUtil. Each change follows the same cycle: read the whole stored list, change
 * the entry whose album_id matches, write the list back, and call getData to rebuild the grid.
 * Changes include adding images, renaming, and removing some or all images. A bottom menu dialog
 * starts these actions. Edit mode turns grid taps into selection toggles that fill listSel. The
 * confirm dialog removes the selected paths. Outside edit mode a tap opens the image in
 * PreviewActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.databinding.ActivityAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import app.click.ClickDispatcher;
import model.AlbumInfo;
import model.ImageItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    /**
     * Id of the album to show, set by the caller before this screen starts; every lookup compares
     * album_id against it.
     */
    public static String albumId = "";
    /**
     * Three bottom dialogs (action menu, rename, delete confirm), all built once in initView and
     * reused on every show.
     */
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private Dialog myTipDialog;
    /**
     * Items currently handed to the adapter; getData rebuilds it from the stored paths, and each
     * item starts unselected.
     */
    private List<ImageItem> listShow = new ArrayList<>();
    /**
     * True while taps select images instead of opening them; set from the menu's edit entry and
     * cleared by cancelEdit.
     */
    private boolean isEdit = false;
    /**
     * Paths to remove. Edit mode keeps it in step with each item's isSel flag. The delete-all
     * entry fills it with every path.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Text field of the rename dialog, captured in renameDialog() and read by renameAlbum().
     */
    private EditText dialogRename;
    private PictureAdapter pictureAdapter;

    /**
     * Leaves edit mode: empties the selection, restores the title bar buttons and clears isSel on
     * every item. The adapter is then redrawn without selection marks.
     */
    private void cancelEdit() {
        listSel.clear();
        isEdit = false;
        mDataBinding.ivAlbumMore.setVisibility(View.VISIBLE);
        mDataBinding.ivCancel.setVisibility(View.GONE);
        mDataBinding.tvConfirm.setVisibility(View.GONE);
        pictureAdapter.editMode = false;
        for (ImageItem imageItem : pictureAdapter.getValidData()) {
            imageItem.isSel = false;
        }
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the paths in listSel from the matching album and persists the whole list. If no list
     * is stored nothing is written, yet the grid is still reloaded.
     */
    private void deleteAlbum() {
        List<AlbumInfo> spListAlbum = SPUtil.getObject(mContext, new TypeToken<List<AlbumInfo>>() {
        }.getType());
        if (spListAlbum != null && spListAlbum.size() > 0) {
            for (AlbumInfo album : spListAlbum) {
                if (album.album_id.equals(albumId)) {
                    // removeAll drops every occurrence of each selected path, so a path added
                    // twice disappears entirely. The loop stops at the first matching album.
                    album.listPath.removeAll(listSel);
                    break;
                }
            }
            SPUtil.putObject(mContext, spListAlbum, new TypeToken<List<AlbumInfo>>() {
            }.getType());
        }
        // Reloads from storage so the grid reflects what was just persisted.
        getData();
    }

    /**
     * Rebuilds listShow from the stored paths of the matching album and sets its name as the
     * title. It requires pictureAdapter, so it may only run after initView.
     */
    private void getData() {
        listShow.clear();
        List<String> listPath = new ArrayList<>();
        List<AlbumInfo> spListAlbum = SPUtil.getObject(mContext, new TypeToken<List<AlbumInfo>>() {
        }.getType());
        if (spListAlbum != null && spListAlbum.size() > 0) {
            for (AlbumInfo album : spListAlbum) {
                if (album.album_id.equals(albumId)) {
                    listPath.addAll(album.listPath);
                    mDataBinding.tvAlbumName.setText(album.name);
                    break;
                }
            }
        }
        // With paths present the grid is filled and shown. With none, or no matching album, only
        // the empty view is shown and setList is not called.
        if (listPath.size() > 0) {
            for (String s : listPath) {
                ImageItem imageItem = new ImageItem();
                imageItem.imagePath = s;
                imageItem.isSel = false;
                listShow.add(imageItem);
            }
            pictureAdapter.setList(listShow);
            mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPicture.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bottom action menu, cancelable by back or outside touch. All five entries route through
     * onClickCallback.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_album_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = (int) (metrics.widthPixels * 0.95);
        attr.y = 50;
        window.setAttributes(attr);
        TextView tvAddFromAlbum = inflate.findViewById(R.id.tvAddFromAlbum);
        TextView tvRename = inflate.findViewById(R.id.tvRename);
        TextView tvEditor = inflate.findViewById(R.id.tvEditor);
        TextView tvDelete = inflate.findViewById(R.id.tvDelete);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvAddFromAlbum.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        tvEditor.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // The album whose id is "Private" gets no rename entry.
        if (albumId.equals("Private")) {
            tvRename.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input shows a toast and leaves the dialog open. Otherwise the dialog closes, the title
     * updates, and the new name is persisted on the matching album. The title changes even when no
     * stored list exists to save into.
     */
    private void renameAlbum() {
        String rename = dialogRename.getText().toString();
        if (TextUtils.isEmpty(rename)) {
            ToastUtils.showShort(R.string.album_name_empty);
        } else {
            myRenameDialog.dismiss();
            mDataBinding.tvAlbumName.setText(rename);
            List<AlbumInfo> spListAlbum = SPUtil.getObject(mContext, new TypeToken<List<AlbumInfo>>() {
            }.getType());
            if (spListAlbum != null && spListAlbum.size() > 0) {
                for (AlbumInfo album : spListAlbum) {
                    if (album.album_id.equals(albumId)) {
                        album.name = rename;
                        break;
                    }
                }
                SPUtil.putObject(mContext, spListAlbum, new TypeToken<List<AlbumInfo>>() {
                }.getType());
            }
        }
    }

    /**
     * Same bottom layout as the other dialogs, non-cancelable, so only its cancel and confirm
     * icons close it.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = (int) (metrics.widthPixels * 0.95);
        attr.y = 50;
        window.setAttributes(attr);
        ImageView dismiss = inflate.findViewById(R.id.ivRenameCancel);
        ImageView confirm = inflate.findViewById(R.id.ivRenameConfirm);
        dismiss.setOnClickListener(this);
        confirm.setOnClickListener(this);
        dialogRename = inflate.findViewById(R.id.et);
    }

    /**
     * Reuses the save-tip layout with the delete prompt text. Its confirm button performs the
     * removal of the selected paths.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = (int) (metrics.widthPixels * 0.95);
        attr.y = 20;
        window.setAttributes(attr);
        ImageView dismiss = inflate.findViewById(R.id.ivDialogDismiss);
        ImageView confirm = inflate.findViewById(R.id.ivDialogConfirm);
        TextView tvTip = inflate.findViewById(R.id.tvTip);
        tvTip.setText(R.string.delete_tip);
        dismiss.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 4));
        mDataBinding.ivAlbumMore.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new PictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        moreDialog();
        renameDialog();
        tipDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                List<String> listPath = (List<String>) data.getSerializableExtra("LIST_PATH");
                if (listPath != null && listPath.size() > 0) {
                    List<AlbumInfo> spListAlbum = SPUtil.getObject(mContext, new TypeToken<List<AlbumInfo>>() {
                    }.getType());
                    if (spListAlbum != null && spListAlbum.size() > 0) {
                        for (AlbumInfo album : spListAlbum) {
                            if (album.album_id.equals(albumId)) {
                                // A non-empty list gets the new paths appended, so duplicates are
                                // possible. An empty or null list is replaced by the returned list
                                // itself.
                                if (album.listPath != null && album.listPath.size() > 0) {
                                    album.listPath.addAll(listPath);
                                } else {
                                    album.listPath = listPath;
                                }
                                break;
                            }
                        }
                        SPUtil.putObject(mContext, spListAlbum, new TypeToken<List<AlbumInfo>>() {
                        }.getType());
                    }
                    getData();
                }
            }
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAlbumMore:
                myMoreDialog.show();
                break;
            case R.id.tvCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.tvAddFromAlbum:
                myMoreDialog.dismiss();
                // SelPictureActivity reads these static fields, so they are set before it starts.
                // Its result returns through onActivityResult with code 1001.
                SelPictureActivity.isMore = true;
                SelPictureActivity.kind = 8;
                startActivityForResult(new Intent(this, SelPictureActivity.class), 1001);
                break;
            case R.id.tvEditor:
                myMoreDialog.dismiss();
                // Enters edit mode; the title bar swaps the menu button for cancel and confirm.
                // The adapter redraws with editMode on.
                isEdit = true;
                mDataBinding.ivAlbumMore.setVisibility(View.GONE);
                mDataBinding.ivCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                pictureAdapter.editMode = true;
                pictureAdapter.notifyDataSetChanged();
                break;
            case R.id.tvRename:
                myMoreDialog.dismiss();
                // Clears text left over from an earlier rename before showing the dialog.
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            // Fills listSel with every path in the adapter and removes them all at once, with no
            // confirm dialog.
            case R.id.tvDelete:
                myMoreDialog.dismiss();
                listSel.clear();
                for (ImageItem imageItem : pictureAdapter.getValidData()) {
                    listSel.add(imageItem.imagePath);
                }
                deleteAlbum();
                break;
            case R.id.ivCancel:
                cancelEdit();
                break;
            case R.id.tvConfirm:
                // Nothing selected means the confirm button does nothing.
                if (listSel.size() == 0) {
                    break;
                }
                myTipDialog.show();
                break;
            case R.id.ivRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.ivRenameConfirm:
                renameAlbum();
                break;
            case R.id.ivDialogDismiss:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogConfirm:
                myTipDialog.dismiss();
                deleteAlbum();
                // deleteAlbum runs first because cancelEdit empties listSel, which deleteAlbum
                // reads.
                cancelEdit();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            if (pictureAdapter.getItem(position).isSel) {
                pictureAdapter.getItem(position).isSel = false;
                listSel.remove(pictureAdapter.getItem(position).imagePath);
            } else {
                pictureAdapter.getItem(position).isSel = true;
                listSel.add(pictureAdapter.getItem(position).imagePath);
            }
            pictureAdapter.notifyItemChanged(position);
        } else {
            PreviewActivity.imgPath = pictureAdapter.getItem(position).imagePath;
            startActivity(PreviewActivity.class);
        }
    }

}
