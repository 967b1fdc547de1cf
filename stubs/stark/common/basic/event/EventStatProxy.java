// Stand-in for the maker's stark library (not published): ad and statistics service; ads/statistics not rebuilt.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        // ads/statistics not rebuilt
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        // ads/statistics not rebuilt
    }
}
