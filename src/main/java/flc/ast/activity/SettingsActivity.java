/*
 * Shows the app's version name, read from the package manager and formatted into the version
 * string; back goes through ClickDispatcher with 13.
 */
package flc.ast.activity;

import android.content.pm.PackageManager;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 13));
    }

    @Override
    public void initData() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            mDataBinding.tvVersion.setText(getString(R.string.version_name, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version text is formatted with an empty string
            // instead.
            mDataBinding.tvVersion.setText(getString(R.string.version_name, ""));
        }
    }
}
