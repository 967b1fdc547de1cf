/*
 * Loads the picture at the static imgPath into the preview image with Glide when the screen opens;
 * the back button goes through ClickDispatcher with 10.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

/** Shows one picture whole. */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /** Set by the caller before this activity starts. */
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override
    public void initData() {
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreview);
    }
}
