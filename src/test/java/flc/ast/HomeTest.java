/*
 * Starts HomeActivity under Robolectric and checks its two pages and the settings link. The
 * container first holds PictureFragment, a click on the album tab replaces it with AlbumFragment,
 * and a click on settings records a start of SettingsActivity. The main looper is idled after
 * setup and after the tab click, so posted fragment work has run before the container is queried.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.PictureFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsBothPagesAndOpensSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Each page is also checked by a view of its own, which shows the fragment's layout was
        // inflated and not just attached.
        assertEquals(PictureFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        assertNotNull(home.findViewById(R.id.ivCamera));

        home.mDataBinding.tvTabAlbum.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AlbumFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        assertNotNull(home.findViewById(R.id.ivPrivateAlbum));

        home.mDataBinding.tvSettings.performClick();
        // The shadow records the started intent without launching it, so only the target class
        // name is compared.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
