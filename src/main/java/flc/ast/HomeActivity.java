/*
 * Switches one container between the picture page and the album page, and opens settings. Both
 * fragments are created once with the activity and swapped in by showPage. showPage also colours
 * the tab of the shown page with the accent and the other tab with the light text colour.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.PictureFragment;

/**
 * Start screen: the picture tools and the albums, one page at a time. Every editor returns here
 * after saving.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Kept for the activity's whole life, so switching tabs reuses these instances and showPage
     * can tell the current page by identity.
     */
    private final PictureFragment pictureFragment = new PictureFragment();
    private final AlbumFragment albumFragment = new AlbumFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabPicture.setOnClickListener(this);
        mDataBinding.tvTabAlbum.setOnClickListener(this);
        mDataBinding.tvSettings.setOnClickListener(this);
        // The picture page is the one shown first.
        showPage(pictureFragment);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvTabPicture) {
            showPage(pictureFragment);
        } else if (v == mDataBinding.tvTabAlbum) {
            showPage(albumFragment);
        } else if (v == mDataBinding.tvSettings) {
            startActivity(SettingsActivity.class);
        }
    }

    private void showPage(Fragment page) {
        // replace removes whatever page is in the container before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, page).commit();
        mDataBinding.tvTabPicture.setTextColor(getColor(page == pictureFragment ? R.color.accent : R.color.text_light));
        mDataBinding.tvTabAlbum.setTextColor(getColor(page == albumFragment ? R.color.accent : R.color.text_light));
    }
}
