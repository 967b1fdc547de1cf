/*
 * Robolectric tests that drive the album feature through its real screens. They open the home
 * screen, switch to the album tab, type into dialogs and click views. Then they check the grid,
 * the toasts, the statics the activities set, and the album list stored through SPUtil. Helpers
 * idle the main looper after each action, so posted work has run before any assertion. Storage is
 * read back after each change, so every test checks persistence as well as what the screen shows.
 */
package flc.ast;

import static flc.ast.TestSupport.assertToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.fragment.AlbumFragment;
import model.AlbumInfo;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Builds a fresh home activity on each call and clicks the album tab. Idling the looper lets
     * the fragment transaction run before the container is looked up.
     */
    private static AlbumFragment albumPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabAlbum.performClick();
        ShadowLooper.idleMainLooper();
        return (AlbumFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * The grid is measured and laid out at an exact 1080 by 1920, so view holders exist for the
     * current adapter data. A position with no bound holder gives null, and the itemView call then
     * throws.
     */
    private static View item(RecyclerView rv, int position) {
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the name label of a grid row, laying the grid out first through item.
     */
    private static String name(RecyclerView rv, int position) {
        return ((TextView) item(rv, position).findViewById(R.id.tvName)).getText().toString();
    }

    /** Types into the latest dialog's fields (id, text pairs), then clicks its view {@code click}. */
    private static void dialog(int click, Object... fields) {
        // Fields come in pairs: fields[i] must be an Integer view id and fields[i+1] a String. An
        // odd count throws ArrayIndexOutOfBoundsException on the last id.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) ShadowDialog.getLatestDialog().findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // The click comes after all text is set, so the handler sees every field. Idling then runs
        // the toasts, dialogs and activity starts it posted.
        ShadowDialog.getLatestDialog().findViewById(click).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pops the next intent the given activity started, checks that it targets cls, and builds that
     * activity from it so the extras reach onCreate. If nothing was started, the intent is null
     * and getComponent throws NullPointerException.
     */
    private static Activity next(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Reads the stored album list back, decoded as List<AlbumInfo> through a Gson type token, the
     * same type the third test writes with putObject.
     */
    private static List<AlbumInfo> stored() {
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<AlbumInfo>>() {
        }.getType());
    }

    /**
     * With no albums stored, the grid holds only the add row. An empty name is refused with a
     * toast; a valid one adds a row and a stored album.
     */
    @Test
    public void albumListAddsAlbumsThatPersistAndOpen() {
        AlbumFragment page = albumPage();
        RecyclerView grid = page.mDataBinding.albumList;
        // Only the "New album" row shows before any album has been added.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("New album", name(grid, 0));

        item(grid, 0).performClick();
        // An empty name gives the album name tip toast instead of adding an album.
        dialog(R.id.ivAddAlbumConfirm, R.id.etAlbumName, "");
        assertToast(R.string.album_name_tip);
        dialog(R.id.ivAddAlbumConfirm, R.id.etAlbumName, "Trip");
        assertEquals("Trip", name(grid, 1));
        // The new album is row 1 of the grid but index 2 in storage, so two stored entries come
        // before user albums. Its id has the shape of a year-month-day hour:minute:second stamp,
        // and the id is passed as the failure message.
        String id = stored().get(2).album_id;
        assertTrue(id, id.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // A new page (a restarted app) shows the stored album and opens it.
        page = albumPage();
        grid = page.mDataBinding.albumList;
        assertEquals(2, grid.getAdapter().getItemCount());
        item(grid, 1).performClick();
        // The row click stores the album id in the static AlbumActivity.albumId, so this is
        // checked before the activity is built.
        assertEquals(id, AlbumActivity.albumId);
        AlbumActivity album = (AlbumActivity) next(page.requireActivity(), AlbumActivity.class);
        assertEquals("Trip", album.mDataBinding.tvAlbumName.getText().toString());
        // A new album has no pictures, so its empty view is visible.
        assertEquals(View.VISIBLE, album.mDataBinding.emptyView.getVisibility());
    }

    @Test
    public void privateAlbumPasswordRules() {
        AlbumFragment page = albumPage();
        page.mDataBinding.addButton.performClick();
        // The answer field's hint carries the current question, starting at question1. The
        // change-question button moves it to question2, which the forgot dialog later asks.
        EditText answer = ShadowDialog.getLatestDialog().findViewById(R.id.etSetAnswer);
        assertEquals(page.getString(R.string.question1), answer.getHint().toString());
        dialog(R.id.ivSetChangeQuestion);
        assertEquals(page.getString(R.string.question2), answer.getHint().toString());
        // Text typed earlier stays in the dialog, so each step changes one field. "12345" gives
        // password_tip. "123456" with a confirm of "12345" gives again_password_tip. A confirm of
        // "123457" gives password_differ. A matching "123456" with no answer gives answer_tip, and
        // "cake" then succeeds.
        dialog(R.id.ivSetConfirm, R.id.etSetPassword, "12345");
        assertToast(R.string.password_tip);
        dialog(R.id.ivSetConfirm, R.id.etSetPassword, "123456", R.id.etSetPasswordAgain, "12345");
        assertToast(R.string.again_password_tip);
        dialog(R.id.ivSetConfirm, R.id.etSetPasswordAgain, "123457");
        assertToast(R.string.password_differ);
        dialog(R.id.ivSetConfirm, R.id.etSetPasswordAgain, "123456");
        assertToast(R.string.answer_tip);
        dialog(R.id.ivSetConfirm, R.id.etSetAnswer, "cake");
        assertToast(R.string.password_set_success);

        // Once a password is set, the add button opens the input dialog instead. An empty entry
        // gives password_tip and "654321" gives password_wrong.
        page.mDataBinding.addButton.performClick();
        dialog(R.id.ivInputConfirm);
        assertToast(R.string.password_tip);
        dialog(R.id.ivInputConfirm, R.id.etInputPassword, "654321");
        assertToast(R.string.password_wrong);
        // Forget password asks the question chosen at setup. The answer "soup" is refused even
        // with matching new passwords. Answering "cake" then stores "abcdef", as the next unlock
        // shows.
        dialog(R.id.tvForgetPassword);
        EditText forgetAnswer = ShadowDialog.getLatestDialog().findViewById(R.id.etForgetAnswer);
        assertEquals(page.getString(R.string.question2), forgetAnswer.getHint().toString());
        dialog(R.id.ivForgetConfirm, R.id.etForgetAnswer, "soup", R.id.etForgetPassword, "abcdef",
                R.id.etForgetPasswordAgain, "abcdef");
        assertToast(R.string.answer_wrong);
        dialog(R.id.ivForgetConfirm, R.id.etForgetAnswer, "cake");
        assertToast(R.string.password_reset_success);

        page.mDataBinding.addButton.performClick();
        dialog(R.id.ivInputConfirm, R.id.etInputPassword, "abcdef");
        // The correct password opens the private album, whose id and name are both "Private".
        assertEquals("Private", AlbumActivity.albumId);
        AlbumActivity album = (AlbumActivity) next(page.requireActivity(), AlbumActivity.class);
        assertEquals("Private", album.mDataBinding.tvAlbumName.getText().toString());
        album.mDataBinding.ivAlbumMore.performClick();
        // The private album's more menu hides the rename entry.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvRename).getVisibility());
    }

    @Test
    public void albumScreenAddsRenamesDeletesAndPreviews() {
        // Index 2 is the album under test; the later stored().get(2) checks read its changes.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new AlbumInfo("Private", "Private", new ArrayList<>()), new AlbumInfo("", "", new ArrayList<>()),
                new AlbumInfo("1", "Trip", new ArrayList<>()))), new TypeToken<List<AlbumInfo>>() {
        }.getType());
        AlbumFragment page = albumPage();
        item(page.mDataBinding.albumList, 1).performClick();
        AlbumActivity album = (AlbumActivity) next(page.requireActivity(), AlbumActivity.class);
        RecyclerView grid = album.mDataBinding.rvPicture;

        album.mDataBinding.ivAlbumMore.performClick();
        // Add from album starts the picture picker with isMore set and kind 8. The test returns
        // three paths under LIST_PATH as the picker's result.
        dialog(R.id.tvAddFromAlbum);
        Intent pick = shadowOf(album).getNextStartedActivity();
        assertEquals(SelPictureActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(SelPictureActivity.isMore);
        assertEquals(8, SelPictureActivity.kind);
        // receiveResult delivers the result to the album's onActivityResult, matched to the
        // recorded intent.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("LIST_PATH", new ArrayList<>(Arrays.asList("/a.png", "/b.png", "/c.png"))));
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, album.mDataBinding.emptyView.getVisibility());

        album.mDataBinding.ivAlbumMore.performClick();
        dialog(R.id.tvRename);
        // Confirming rename with the field left empty gives album_name_empty. "Holiday" then shows
        // in the title and is written to storage.
        dialog(R.id.ivRenameConfirm);
        assertToast(R.string.album_name_empty);
        dialog(R.id.ivRenameConfirm, R.id.et, "Holiday");
        assertEquals("Holiday", album.mDataBinding.tvAlbumName.getText().toString());
        assertEquals("Holiday", stored().get(2).name);

        // Edit: select the first and last pictures; only those are deleted.
        album.mDataBinding.ivAlbumMore.performClick();
        dialog(R.id.tvEditor);
        item(grid, 0).performClick();
        item(grid, 2).performClick();
        // The mark shows because the adapter is in edit mode, so the click selects rather than
        // opening a preview.
        assertEquals(View.VISIBLE, item(grid, 0).findViewById(R.id.ivMark).getVisibility());
        // Confirm asks in a dialog before deleting. Afterwards only /b.png remains stored and
        // shown, and edit mode has ended, so the marks are hidden.
        album.mDataBinding.tvConfirm.performClick();
        dialog(R.id.ivDialogConfirm);
        assertEquals(Arrays.asList("/b.png"), stored().get(2).listPath);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, item(grid, 0).findViewById(R.id.ivMark).getVisibility());

        // Out of edit mode, a click opens the preview and passes the path through the static
        // PreviewActivity.imgPath.
        item(grid, 0).performClick();
        next(album, PreviewActivity.class);
        assertEquals("/b.png", PreviewActivity.imgPath);

        album.mDataBinding.ivAlbumMore.performClick();
        // Delete from the menu empties the album's stored paths straight away, so the empty view
        // shows again.
        dialog(R.id.tvDelete);
        assertTrue(stored().get(2).listPath.isEmpty());
        assertEquals(View.VISIBLE, album.mDataBinding.emptyView.getVisibility());
        // Back finishes the album screen.
        album.mDataBinding.ivBack.performClick();
        assertTrue(album.isFinishing());
    }
}
