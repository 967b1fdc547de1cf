// Stand-in for the maker's stark library (not published): double-click guard.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static final long INTERVAL_MS = 500;
    private static long lastClick = -1;

    private FastClickUtil() {
    }

    /** True when called within 500 ms of the last call that returned false. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
