/*
 * Shows albums in a two-column grid built from an AlbumInfo list stored through SPUtil, and guards
 * the "Private" album with a password. initView builds four bottom dialogs once, for setting,
 * entering and recovering the password and for adding an album, and every click in them is routed
 * by view id through onClickCallback. The password, security question, answer and a has-password
 * flag live under separate SPUtil keys. getData runs on every onResume and after each added album:
 * it seeds the stored list when that list is missing or empty, then shows it minus its first
 * entry. Albums are opened by writing AlbumActivity.albumId before starting that activity.
 */
package flc.ast.fragment;

import android.app.Dialog;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.FragmentAlbumBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import model.AlbumInfo;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> {
    private AlbumAdapter albumAdapter;
    private Dialog mySetPasswordDialog;
    private Dialog myInputPasswordDialog;
    private Dialog myForgetPasswordDialog;
    /**
     * Each dialog and its input fields are created once in initView and reused; fields are cleared
     * or re-hinted before each show.
     */
    private Dialog myAddAlbumDialog;

    private EditText dialogSetPass;
    private EditText dialogSetPassAgain;
    private EditText dialogSetAnswer;

    private EditText dialogInputPass;

    private EditText dialogForgetAnswer;
    private EditText dialogForgetPass;
    private EditText dialogForgetPassAgain;

    private EditText dialogAddAlbum;

    /**
     * Three security-question strings loaded in initData; position (0 to 2) is the one currently
     * offered in the set-password dialog.
     */
    private String[] SecurityStr;
    /**
     * Index into SecurityStr. The item-click callback has a parameter with the same name that
     * shadows this field.
     */
    private int position = 0;

    @Override
    public int onCreate() {
        return 2131558525;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.titleBar);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.contentLayout);
        mDataBinding.addButton.setOnClickListener(this);
        // Two columns per grid row; the adapter's item clicks are delivered to
        // onItemClickCallback.
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext,2));
        albumAdapter=new AlbumAdapter();
        mDataBinding.albumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);

        // All four dialogs must be built here before any click handler runs, since onClickCallback
        // calls show and dismiss on them and reads their fields without checking for null.
        setPasswordDialog();
        inputPasswordDialog();
        forgetPasswordDialog();
        addAlbumDialog();
    }

    @Override
    public void initData() {
        SecurityStr = new String[]{getString(2131821274), getString(2131821275), getString(2131821276)};
    }

    @Override
    public void onClickCallback(View view) {
        // Add-button click: if a password has already been saved, the cleared input dialog is
        // shown; otherwise the set-password dialog is shown with the current security question as
        // the answer hint. Reads SecurityStr, which initData fills.
        if (view.getId() == 2131362279)
        {
            if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                dialogInputPass.setText("");
                myInputPasswordDialog.show();
            } else {
                dialogSetAnswer.setHint(SecurityStr[position]);
                mySetPasswordDialog.show();
            }
        }
        else if (view.getId()==2131362312)
        {
            mySetPasswordDialog.dismiss();
        }
        else if (view.getId()==2131362314)
        {
            if (position==0){
                position = position + 1;
            }
            else if (position==1){
                position = position + 1;
            }
            else if (position==2){
                position = 0;
            }
            dialogSetAnswer.setHint(SecurityStr[position]);
        }
        else if (view.getId()==2131362313)
        {
            if (!TextUtils.isEmpty(dialogSetPass.getText().toString()) && dialogSetPass.getText().length() >= 6) {
                if (!TextUtils.isEmpty(dialogSetPassAgain.getText().toString()) && dialogSetPassAgain.getText().length() >= 6) {
                    if (dialogSetPass.getText().toString().equals(dialogSetPassAgain.getText().toString())) {
                        if (!TextUtils.isEmpty(dialogSetAnswer.getText().toString())) {
                            SPUtil.putBoolean(mContext, "isHavePassword", true);
                            SPUtil.putString(mContext, "myPassword", dialogSetPass.getText().toString());
                            SPUtil.putString(mContext, "myProblem", SecurityStr[position]);
                            SPUtil.putString(mContext, "myAnswer", dialogSetAnswer.getText().toString());
                            ToastUtils.showShort(2131821318);
                            mySetPasswordDialog.dismiss();
                        } else {
                            ToastUtils.showShort(2131821161);
                        }
                    } else {
                        ToastUtils.showShort(2131821386);
                    }
                } else {
                    ToastUtils.showShort(2131821164);
                }
            } else {
                ToastUtils.showShort(2131821159);
            }
        }
        else if (view.getId()==2131363542)
        {
            myInputPasswordDialog.dismiss();
            dialogForgetAnswer.setText("");
            dialogForgetAnswer.setHint(SPUtil.getString(mContext, "myProblem", ""));
            dialogForgetPass.setText("");
            dialogForgetPassAgain.setText("");
            myForgetPasswordDialog.show();
        }
        else if (view.getId()==2131362308)
        {
            myInputPasswordDialog.dismiss();
        }
        else if (view.getId()==2131362309)
        {
            String password = SPUtil.getString(mContext, "myPassword", "");
            if (!TextUtils.isEmpty(dialogInputPass.getText().toString())) {
                if (dialogInputPass.getText().toString().equals(password)) {
                    myInputPasswordDialog.dismiss();
                    // albumId is set before startActivity, so it is already in place when
                    // AlbumActivity is launched.
                    AlbumActivity.albumId="Private";
                    startActivity(AlbumActivity.class);
                } else {
                    ToastUtils.showShort(2131821144);
                }
            } else {
                ToastUtils.showShort(2131821159);
            }
        }
        else if (view.getId()==2131362306)
        {
            myForgetPasswordDialog.dismiss();
        }
        else if (view.getId()==2131362307)
        {
            if (!TextUtils.isEmpty(dialogForgetAnswer.getText().toString())) {
                if (!TextUtils.isEmpty(dialogForgetPass.getText().toString()) && dialogForgetPass.getText().length() >= 6) {
                    if (!TextUtils.isEmpty(dialogForgetPassAgain.getText().toString()) && dialogForgetPassAgain.getText().length() >= 6) {
                        if (dialogForgetPass.getText().toString().equals(dialogForgetPassAgain.getText().toString())) {
                            if (dialogForgetAnswer.getText().toString().equals(SPUtil.getString(mContext, "myAnswer", ""))) {
                                SPUtil.putString(mContext, "myPassword", dialogForgetPass.getText().toString());
                                ToastUtils.showShort(2131821389);
                                myForgetPasswordDialog.dismiss();
                            } else {
                                ToastUtils.showShort(2131820583);
                            }
                        } else {
                            ToastUtils.showShort(2131821386);
                        }
                    } else {
                        ToastUtils.showShort(2131820572);
                    }
                } else {
                    ToastUtils.showShort(2131821159);
                }
            } else {
                ToastUtils.showShort(2131821161);
            }
        }
        else if (view.getId()==2131362304)
        {
            myAddAlbumDialog.dismiss();

        }
        else if (view.getId()==2131362305)
        {
            addAlbum();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }


    /**
     * Builds the set-password dialog: it cannot be dismissed with back, sits at the bottom at 95%
     * of screen width (1080 px gives 1026), and is lifted 50 px, since with bottom gravity y is
     * measured from the bottom edge. The other three builders use the same layout rules.
     */
    private void setPasswordDialog() {//set password
        mySetPasswordDialog = new Dialog(mContext,R.style.DialogTheme);
        View view = LayoutInflater.from(mContext).inflate(2131558522, null);
        mySetPasswordDialog.setContentView(view);
        mySetPasswordDialog.setCancelable(false);
        Window window = mySetPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.95);
        p.y=50;
        window.setAttributes(p);

        ImageView ivCancel = view.findViewById(2131362312);
        ImageView ivConfirm = view.findViewById(2131362313);
        ImageView changeBtn = view.findViewById(2131362314);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
        changeBtn.setOnClickListener(this);
        dialogSetPass = view.findViewById(2131362077);
        dialogSetPassAgain = view.findViewById(2131362075);
        dialogSetAnswer = view.findViewById(2131362076);
    }

    private void inputPasswordDialog() {//input password
        myInputPasswordDialog = new Dialog(mContext,R.style.DialogTheme);
        View view = LayoutInflater.from(mContext).inflate(2131558518, null);
        myInputPasswordDialog.setContentView(view);
        myInputPasswordDialog.setCancelable(false);
        Window window = myInputPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.95);
        p.y=50;
        window.setAttributes(p);

        ImageView ivCancel = view.findViewById(2131362308);
        TextView forgetPassword = view.findViewById(2131363542);
        ImageView ivConfirm = view.findViewById(2131362309);

        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        dialogInputPass = view.findViewById(2131362073);
    }

    private void forgetPasswordDialog() {//forget password
        myForgetPasswordDialog = new Dialog(mContext,R.style.DialogTheme);
        View view = LayoutInflater.from(mContext).inflate(2131558517, null);
        myForgetPasswordDialog.setContentView(view);
        myForgetPasswordDialog.setCancelable(false);
        Window window = myForgetPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.95);
        p.y=50;
        window.setAttributes(p);

        ImageView ivFindCancel = view.findViewById(2131362306);
        ImageView ivFindConfirm = view.findViewById(2131362307);
        ivFindCancel.setOnClickListener(this);
        ivFindConfirm.setOnClickListener(this);
        dialogForgetAnswer = view.findViewById(2131362071);
        dialogForgetPass = view.findViewById(2131362072);
        dialogForgetPassAgain = view.findViewById(2131362070);
    }

    private void addAlbumDialog() {//add album
        myAddAlbumDialog = new Dialog(mContext,R.style.DialogTheme);
        View view = LayoutInflater.from(mContext).inflate(2131558503, null);
        myAddAlbumDialog.setContentView(view);
        myAddAlbumDialog.setCancelable(false);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.95);
        p.y=50;
        window.setAttributes(p);

        ImageView ivCancel = view.findViewById(2131362304);
        ImageView ivConfirm = view.findViewById(2131362305);

        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
        dialogAddAlbum = view.findViewById(2131362069);
    }
    /**
     * Reads the stored album list. When it is null or empty, a list holding a "Private" entry and
     * an entry with empty id and name is saved first. Either way setShow drops index 0, so the
     * grid never shows the first stored entry.
     */
    private void getData()
    {
        List<AlbumInfo> albumInfoList = SPUtil.getObject(mContext, new TypeToken<List<AlbumInfo>>() {
        }.getType());
        if (albumInfoList!=null&&albumInfoList.size()>0)
        {
            setShow(albumInfoList);
        }
        else
        {
            List<AlbumInfo> albumInfoListAll=new ArrayList<>();
            albumInfoListAll.add(new AlbumInfo("Private",getString(2131821273),new ArrayList<>()));
            albumInfoListAll.add(new AlbumInfo("","",new ArrayList<>()));
            // The seeded list is saved before setShow removes its first element.
            SPUtil.putObject(mContext,albumInfoListAll, new TypeToken<List<AlbumInfo>>(){}.getType());
            setShow(albumInfoListAll);
        }
    }

    /**
     * An empty name keeps the dialog open with a toast. Otherwise the new album gets the current
     * time formatted as "yyyy-MM-dd HH:mm:ss" as its id and an empty photo list, and is appended
     * at the end of the stored list. getData then refreshes the grid.
     */
    private void addAlbum() {
        String albumName=dialogAddAlbum.getText().toString();
        if (TextUtils.isEmpty(albumName))
        {
            ToastUtils.showShort(2131821160);
            return;
        }
        myAddAlbumDialog.dismiss();
        List<AlbumInfo> albumInfoListAll=new ArrayList<>();
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString=format.format(new Date(System.currentTimeMillis()));
        List<String> albumPhotos=new ArrayList<>();
        albumInfoListAll.add(new AlbumInfo(timeString,albumName,albumPhotos));
        List<AlbumInfo> albumInfoList = SPUtil.getObject(mContext, new TypeToken<List<AlbumInfo>>() {
        }.getType());
        if (albumInfoList!=null&&albumInfoList.size()>0)
        {
            // Appending keeps the existing order: a stored [Private, empty-id] becomes [Private,
            // empty-id, new], which shows as [empty-id, new].
            albumInfoList.addAll(albumInfoListAll);
            SPUtil.putObject(mContext,albumInfoList, new TypeToken<List<AlbumInfo>>(){}.getType());
        }
        else
        {
            SPUtil.putObject(mContext,albumInfoListAll, new TypeToken<List<AlbumInfo>>(){}.getType());
        }
        getData();
    }
    /**
     * Removes the first element of the given list in place before handing it to the adapter. It
     * throws if the list is empty; getData calls it only with lists that have at least one entry.
     */
    private void setShow(List<AlbumInfo> albumInfoListAll)
    {
        albumInfoListAll.remove(0);
        albumAdapter.setList(albumInfoListAll);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position parameter is the adapter index of the clicked item. An entry with an empty
        // id opens the cleared add-album dialog; any other id is stored in AlbumActivity.albumId
        // before the activity starts.
        String albumId = albumAdapter.getItem(position).album_id;
        if (TextUtils.isEmpty(albumId))
        {
            dialogAddAlbum.setText("");
            myAddAlbumDialog.show();
        }
        else
        {
            AlbumActivity.albumId=albumId;
            startActivity(AlbumActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes the grid reflect changes saved while another screen was in front.
        getData();
    }
}
