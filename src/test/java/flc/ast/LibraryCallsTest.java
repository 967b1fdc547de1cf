/*
 * Checks glue code between the app and libraries. ClickDispatcher routes each id from 0 to 2 to a
 * picker fragment's activity, and CoreUtils builds a RecyclerView description and fills a CameraX
 * SurfaceCombination. Robolectric supplies the activity, context and views, and the activity
 * subclass below counts refresh calls so each dispatch can be seen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.click.ClickDispatcher;
import http2.frames.CoreUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    /**
     * Counts calls to refreshAllPosition instead of running the base refresh, so the test sees how
     * often a dispatch reached the activity.
     */
    public static class RecordingSelectActivity extends PictureSelectActivity {
        int refreshed;

        @Override
        public void refreshAllPosition() {
            refreshed++;
        }
    }

    @Test
    public void picselectIdsRefreshTheirActivity() {
        RecordingSelectActivity activity = Robolectric.buildActivity(RecordingSelectActivity.class).setup().get();
        Fragment[] fragments = {new SelectAllFragment(), new SelectPhotoFragment(), new SelectVideoFragment()};
        for (int id = 0; id < 3; id++) {
            // commitNow attaches the fragment at once, so it already has its activity when the
            // click is dispatched; each fragment gets its own tag.
            activity.getSupportFragmentManager().beginTransaction().add(fragments[id], "f" + id).commitNow();
            new ClickDispatcher(fragments[id], id).onClick(null);
            // The count grows by exactly one per id, so each dispatch refreshes once and the
            // fragments added earlier are not refreshed again.
            assertEquals(id + 1, activity.refreshed);
        }
    }

    @Test
    public void exceptionLabelAndSurfaceConfigs() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        // A fresh RecyclerView has neither adapter nor layout manager, hence the two nulls; a
        // space follows the given "rv:" prefix before the view's own toString.
        assertEquals("rv: " + recyclerView + ", adapter:null, layout:null, context:" + context,
                CoreUtils.appendExceptionLabel(recyclerView, new StringBuilder("rv:")));

        SurfaceCombination combination = new SurfaceCombination();
        // The combination sits between the two type-size pairs in the argument list, and the
        // expected list shows that the first pair is added first.
        CoreUtils.addSurfaceConfigs(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW,
                combination, SurfaceConfig.ConfigType.JPEG, SurfaceConfig.ConfigSize.MAXIMUM);
        assertEquals(List.of(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW),
                SurfaceConfig.create(SurfaceConfig.ConfigType.JPEG, SurfaceConfig.ConfigSize.MAXIMUM)),
                combination.getSurfaceConfigList());
    }
}
