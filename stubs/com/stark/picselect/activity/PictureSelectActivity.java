// Stand-in for the maker's picture-select library (not published): host activity of the select fragments.
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    /** The picture-select screen is not rebuilt; there are no positions to refresh. */
    public void refreshAllPosition() {
    }
}
