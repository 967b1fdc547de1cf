// Stand-in for the maker's stark library (not published): asks for runtime permissions and answers a callback.
package stark.common.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class StkPermissionHelper {
    private static final String TAG = "StkPermissionHelper";
    private static final int REQUEST_CODE = 0x5A;

    private StkPermissionHelper() {
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        /** needGoSettings: some permission was denied with "don't ask again". */
        public void onDenied(boolean needGoSettings) {
        }
    }

    /** Answers at once when all are granted; otherwise asks through a headless fragment. */
    public static void request(FragmentActivity activity, ACallback callback, String... permissions) {
        if (allGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
    }

    public static boolean allGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static final class RequestFragment extends Fragment {
        ACallback callback;
        String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // recreated after a config change: the callback is gone
                removeSelf();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms,
                                               @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            boolean granted = results.length > 0;
            boolean needGoSettings = false;
            for (int i = 0; i < results.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (!shouldShowRequestPermissionRationale(perms[i])) {
                        needGoSettings = true;
                    }
                }
            }
            ACallback cb = callback;
            callback = null;
            removeSelf();
            if (granted) {
                cb.onGranted();
            } else {
                cb.onDenied(needGoSettings);
            }
        }

        private void removeSelf() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
