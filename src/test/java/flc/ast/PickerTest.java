/*
 * Runs the app's picture-picking flows end to end under Robolectric against a FakeMediaStore
 * seeded with two 8x8 transparent pictures, older added at 100 and newer at 200. The picker lists
 * pictures newest first, so position 0 is newer and position 1 is older, and most checks below
 * rely on that. Each pick is made in a SelPictureActivity built from the intent its caller
 * recorded. Results are read from static fields, started intents or the picker's result intent.
 * Permissions are granted before any picker loads; the denied case ends in the empty view.
 */
package flc.ast;

import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.AdjustActivity;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CutActivity;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.MosaicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RotateActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.StickerActivity;
import flc.ast.activity.TextActivity;
import media.MediaLoader;
import model.AlbumInfo;
import model.ImageItem;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * The newer image permission and the older storage permission are granted or denied together,
     * so the outcome does not depend on which one the SDK level makes the app ask for.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE};
    private FakeMediaStore store;
    private File older, newer;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh store, and the second argument of addPicture is the DATE_ADDED
        // value that orders the list.
        store = FakeMediaStore.install();
        older = picture("older.png", 8, 8, Color.TRANSPARENT);
        newer = picture("newer.png", 8, 8, Color.TRANSPARENT);
        store.addPicture(older, 100);
        store.addPicture(newer, 200);
    }

    @Test
    public void eachToolButtonPicksAPictureForItsEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The two arrays are parallel: the i-th button opens the i-th editor. Button ids do not
        // share the editors' names, so reordering one array without the other breaks the test.
        int[] buttons = {R.id.imgPuzzle, R.id.imgJigsaw, R.id.imgTrans, R.id.imgMosaic, R.id.imgTiles, R.id.imgMagic, R.id.imgPasteBoard, R.id.imgMontage};
        Class<?>[] editors = {AdjustActivity.class, CutActivity.class, RotateActivity.class, MosaicActivity.class,
                GraffitiActivity.class, FilterActivity.class, StickerActivity.class, TextActivity.class};
        for (int i = 0; i < 8; i++) {
            ImageView button = home.findViewById(buttons[i]);
            // Derives the icon name from the editor class: AdjustActivity gives "adjust" and so
            // the drawable ic_tool_adjust.
            String word = editors[i].getSimpleName().replace("Activity", "").toLowerCase();
            assertEquals(home.getResources().getIdentifier("ic_tool_" + word, "drawable", "flc.ast"),
                    shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            SelPictureActivity picker = picker(shadowOf(home).getNextStartedActivity());
            // Position 1 holds older (newest first), which is why the editor's imgPath must equal
            // older's path.
            clickItem(picker.mDataBinding.pictureList, 1);
            Intent editor = shadowOf(picker).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            // imgPath is a public static field on each editor, so reflection reads it with a null
            // receiver.
            assertEquals(older.getPath(), editors[i].getField("imgPath").get(null));
        }
    }

    @Test
    public void addFromAlbumPicksSeveralAndPreviewShowsOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Saved through SPUtil with the same Gson list type, so that album "a" (named Trip, no
        // pictures yet) is present when AlbumActivity opens with albumId set.
        List<AlbumInfo> albums = new ArrayList<>(Arrays.asList(new AlbumInfo("a", "Trip", new ArrayList<>())));
        SPUtil.putObject(RuntimeEnvironment.getApplication(), albums, new TypeToken<List<AlbumInfo>>() {
        }.getType());
        AlbumActivity.albumId = "a";
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        album.findViewById(R.id.ivAlbumMore).performClick();
        // The more button opens a dialog, and its add-from-album entry starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAddFromAlbum).performClick();
        ShadowActivity.IntentForResult request = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        // The for-result start is also queued as a plain start, and both hold the same intent.
        assertEquals(request.intent, shadowOf(album).getNextStartedActivity());
        SelPictureActivity picker = picker(request.intent);
        // In this mode the confirm button is shown and item clicks select pictures instead of
        // opening an editor, as the empty next start below confirms.
        assertEquals(View.VISIBLE, picker.mDataBinding.ivConfirm.getVisibility());
        clickItem(picker.mDataBinding.pictureList, 0);
        clickItem(picker.mDataBinding.pictureList, 1);
        assertNull(shadowOf(picker).getNextStartedActivity());
        picker.mDataBinding.ivConfirm.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Clicks went to position 0 (newer) then 1 (older), which is also the list order, so this
        // check does not tell click order from list order.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), result.getSerializableExtra("LIST_PATH"));

        // Hands the picker's result back to the album under the original request, as the system
        // would.
        shadowOf(album).receiveResult(request.intent, Activity.RESULT_OK, result);
        RecyclerView grid = album.findViewById(R.id.rvPicture);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 1 of the album grid is older, which shows the grid keeps the returned order.
        clickItem(grid, 1);
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(older.getPath(), PreviewActivity.imgPath);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The preview image loads off the main thread, so idleUntil keeps the looper running until
        // a drawable appears or its wait runs out.
        idleUntil(() -> preview.mDataBinding.ivPreview.getDrawable() != null);
        assertEquals(ImageView.ScaleType.FIT_CENTER, preview.mDataBinding.ivPreview.getScaleType());
        preview.mDataBinding.ivBack.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void deniedPermissionShowsTheEmptyView() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        // isMore is a static field, so the pick mode is set explicitly here.
        SelPictureActivity.isMore = false;
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        // Answers the request the activity recorded at start as denied, as a user refusing the
        // dialog would.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Runs the UI work posted by the result before the views are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, picker.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, picker.mDataBinding.pictureList.getVisibility());
        picker.mDataBinding.ivBack.performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void settingsShowsTheVersionAndGoesBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvSettings.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString());
        settings.mDataBinding.ivBack.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void mediaLoaderKeepsExistingPicturesNewestFirst() throws Exception {
        // gone.png is registered at 300 but never written, so it has no file and must be left out
        // even though it is the newest picture row.
        store.addPicture(new File(older.getParent(), "gone.png"), 300);
        // Row 1 is newer's; the copy turns it into a video at 400, which must be left out despite
        // its existing path and latest date.
        ContentValues video = new ContentValues(store.rows.get(1));
        video.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        video.put(MediaStore.MediaColumns.DATE_ADDED, 400);
        store.rows.add(video);
        File newest = picture("newest.png", 8, 8, Color.TRANSPARENT);
        // At 250, newest ranks below the two left-out rows at 300 and 400 and above newer at 200,
        // so it leads the expected list.
        store.addPicture(newest, 250);
        List<String> paths = new ArrayList<>();
        for (ImageItem item : MediaLoader.load(RuntimeEnvironment.getApplication(), 1)) {
            paths.add(item.imagePath);
        }
        assertEquals(Arrays.asList(newest.getPath(), newer.getPath(), older.getPath()), paths);
    }

    /**
     * Used by the pick tests: checks that the intent targets the picker, starts it, waits up to
     * idleUntil's limit for both seeded pictures and checks that the empty view is hidden.
     */
    private static SelPictureActivity picker(Intent intent) throws InterruptedException {
        assertEquals(SelPictureActivity.class.getName(), intent.getComponent().getClassName());
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class, intent).setup().get();
        idleUntil(() -> picker.mDataBinding.pictureList.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, picker.mDataBinding.emptyView.getVisibility());
        return picker;
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at 1080 x 1920 first; otherwise findViewHolderForAdapterPosition returns null.
     */
    private static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
