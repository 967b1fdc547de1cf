// Stand-in for the maker's picture-select library (not published): empty select fragment.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
