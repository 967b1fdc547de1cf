/*
 * Robolectric tests of the adjust, cut, filter and rotate editors, plus one check of
 * MatrixValues.normalize. setUp writes a 200x100 picture in a single colour, grants storage
 * permissions and gives a fresh FakeMediaStore. Each test sets the editor's static imgPath, builds
 * it, and clicks with 600 ms idles so FastClickUtil accepts each click. saved then waits for the
 * saving dialog to close and Home to start, and returns the picture the store received. The
 * expected colours and sizes are worked out from the single-colour input.
 */
package flc.ast;

import static flc.ast.TestSupport.assertToast;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.picture;
import static flc.ast.TestSupport.resetFastClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flc.ast.activity.AdjustActivity;
import flc.ast.activity.CutActivity;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.RotateActivity;
import math.MatrixValues;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private FakeMediaStore store;
    private String path;

    @Before
    public void setUp() throws Exception {
        store = FakeMediaStore.install();
        // Both storage permissions are granted, so saving does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 200x100 picture: every pixel (200, 100, 50).
        path = picture("in.png", 200, 100, Color.rgb(200, 100, 50)).getPath();
        resetFastClick();
    }

    private static void click(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past FastClickUtil's 500 ms
        // The click's own work is left queued; the next click's idle or the saved loop runs it.
        view.performClick();
    }

    private static void clickItem(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The item must be laid out, or its view holder is null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets the saving dialog's delay and the background work run; returns the picture saved. */
    private Bitmap saved(Activity activity) throws InterruptedException {
        // Must be called right after the save click, while the saving dialog is still showing.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        Intent next = null;
        // Up to 300 rounds of 100 ms of looper time with 10 ms of real sleep for background work;
        // getNextStartedActivity consumes the Intent it returns.
        for (int i = 0; i < 300 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertToast(R.string.text_save_success);
        assertFalse(saving.isShowing());
        return store.lastSaved();
    }

    /** The picture shows whole, centred in its view. */
    private static void assertCentred(ImageViewTouch view) throws InterruptedException {
        // The picture loads in the background, so the check waits for a drawable before comparing
        // the vertical centre within one pixel.
        idleUntil(() -> view.getDrawable() != null);
        assertEquals(view.getHeight() / 2f, view.getBitmapRect().centerY(), 1f);
    }

    @Test
    public void adjustSavesTheBrightenedPicture() throws Exception {
        AdjustActivity.imgPath = path;
        AdjustActivity activity = Robolectric.buildActivity(AdjustActivity.class).setup().get();
        assertCentred(activity.mDataBinding.ivImage);
        // The saturation tab shows its bar and hides the brightness bar; the lighting tab is then
        // chosen.
        click(activity.mDataBinding.tvSaturation);
        assertEquals(View.VISIBLE, activity.mDataBinding.sbSaturation.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.sbBrightness.getVisibility());
        click(activity.mDataBinding.tvLighting);
        activity.mDataBinding.sbBrightness.setProgress(100); // brightness 2
        click(activity.mDataBinding.ivTitleSave);
        // Brightness 2 doubles (200, 100, 50) to (400, 200, 100), and the red channel is clamped
        // to 255.
        assertEquals(Color.rgb(255, 200, 100), saved(activity).getPixel(10, 10));
    }

    @Test
    public void cutSavesTheSquareCrop() throws Exception {
        CutActivity.imgPath = path;
        CutActivity activity = Robolectric.buildActivity(CutActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // On a 200x100 picture, the 1:1 frame is the largest square, 100 by 100.
        clickItem(activity.mDataBinding.rvCutRatio, 1); // 1:1
        click(activity.mDataBinding.tvCutSave);
        Bitmap bitmap = saved(activity);
        assertEquals(100, bitmap.getWidth());
        assertEquals(100, bitmap.getHeight());
    }

    @Test
    public void filterSavesTheInvertedPicture() throws Exception {
        FilterActivity.imgPath = path;
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        assertCentred(activity.mDataBinding.ivFilterImg);
        clickItem(activity.mDataBinding.rvFilterList, 3); // invert
        // The filter runs in the background, so the save waits until a filtered bitmap exists.
        idleUntil(() -> FilterActivity.getFilterBitmap(activity) != null);
        click(activity.mDataBinding.tvFilterSave);
        // Inverting (200, 100, 50) gives (255 - 200, 255 - 100, 255 - 50) = (55, 155, 205).
        assertEquals(Color.rgb(55, 155, 205), saved(activity).getPixel(10, 10));
    }

    @Test
    public void rotateSavesOnlyAfterAnEditTheTurnedPicture() throws Exception {
        RotateActivity.imgPath = path;
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A save with no edit only toasts edit_tip and starts nothing, even two seconds later.
        click(activity.mDataBinding.ivSave);
        assertToast(R.string.edit_tip);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A quarter turn swaps the sizes: 200x100 becomes 100x200.
        click(activity.mDataBinding.ivRotateRight90);
        click(activity.mDataBinding.ivSave);
        Bitmap bitmap = saved(activity);
        assertEquals(100, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
    }

    @Test
    public void rotateSavesAFlipAfterATurnAsTheScreenMirrorsIt() throws Exception {
        // A blue 200x100 picture whose top-left 100x50 quarter is red.
        Bitmap quarters = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        quarters.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(quarters);
        canvas.clipRect(0, 0, 100, 50);
        canvas.drawColor(Color.RED); // red top-left quarter
        RotateActivity.imgPath = picture("quarters.png", quarters).getPath();
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.mDataBinding.ivRotateRight90); // red top-right
        click(activity.mDataBinding.llLeftDownRightUp); // mirrored left-right: red top-left
        click(activity.mDataBinding.ivSave);
        // After the turn the red block fills x 0-50 ... wait, it fills x 50-100, y 0-100 of the
        // 100x200 picture; the mirror moves it to x 0-50, so (25, 50) is red while (75, 50) and
        // (25, 150) are blue.
        Bitmap bitmap = saved(activity);
        assertEquals(100, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(25, 50));
        assertEquals(Color.BLUE, bitmap.getPixel(75, 50));
        assertEquals(Color.BLUE, bitmap.getPixel(25, 150));
    }

    @Test
    public void normalizeMapsViewPointsToPicturePixels() {
        // Scale 1.6 then shift by (10, 40) puts picture point (50, 25) at view point (90, 80); the
        // matrix from normalize must bring it back.
        Matrix display = new Matrix();
        display.setScale(1.6f, 1.6f);
        display.postTranslate(10f, 40f);
        float[] values = new float[9];
        display.getValues(values);
        Matrix back = new Matrix();
        back.setValues(new MatrixValues(values).normalize().toValues());
        float[] point = {10f + 1.6f * 50f, 40f + 1.6f * 25f};
        back.mapPoints(point);
        assertEquals(50f, point[0], 0.001f);
        assertEquals(25f, point[1], 0.001f);
    }

    @Test
    public void ratioListSetsACentredFrameOverThePicture() {
        CutActivity.imgPath = path;
        CutActivity activity = Robolectric.buildActivity(CutActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RectF picture = activity.mDataBinding.ivCutImg.getBitmapRect();
        // Before a ratio is chosen, the frame covers exactly the picture's rect.
        assertEquals(picture, activity.mDataBinding.cropView.getCropRect()); // free frame at start
        // The 1:2 frame takes the picture's full height, half as much width, and stays centred
        // across.
        clickItem(activity.mDataBinding.rvCutRatio, 2); // 1:2
        RectF crop = activity.mDataBinding.cropView.getCropRect();
        assertEquals(picture.height(), crop.height(), 0.01f);
        assertEquals(crop.height() / 2, crop.width(), 0.01f);
        assertEquals(picture.centerX(), crop.centerX(), 0.01f);
        View first = activity.mDataBinding.rvCutRatio.findViewHolderForAdapterPosition(0).itemView;
        View chosen = activity.mDataBinding.rvCutRatio.findViewHolderForAdapterPosition(2).itemView;
        // The chosen ratio's background must differ from the first item's.
        assertNotEquals(((ColorDrawable) first.getBackground()).getColor(),
                ((ColorDrawable) chosen.getBackground()).getColor());
    }

    @Test
    public void confirmDialogLeavesWithoutSaving() {
        Class<?>[] editors = {AdjustActivity.class, CutActivity.class, FilterActivity.class, RotateActivity.class};
        // Per editor: its back button, the dialog's dismiss button and its confirm button, in the
        // same order as editors.
        int[][] ids = {{R.id.ivAdjustBack, R.id.ivDialogDismiss, R.id.ivDialogConfirm},
                {R.id.ivCutBack, R.id.ivDeleteTipCancel, R.id.ivDeleteTipSure},
                {R.id.ivFilterBack, R.id.ivDeleteTipCancel, R.id.ivDeleteTipSure},
                {R.id.ivRotateBack, R.id.iv_cancel, R.id.iv_ok}};
        // Chained assignment gives all four editors the same picture.
        AdjustActivity.imgPath = CutActivity.imgPath = FilterActivity.imgPath = RotateActivity.imgPath = path;
        for (int e = 0; e < editors.length; e++) {
            Activity activity = Robolectric.buildActivity(editors[e].asSubclass(Activity.class)).setup().get();
            click(activity.findViewById(ids[e][0]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(ids[e][1]));
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
            // Back again shows the same dialog object, so the editor keeps one dialog and reshows
            // it.
            activity.onBackPressed();
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(ids[e][2]));
            assertTrue(activity.isFinishing());
        }
        // No editor inserted a row, so leaving through the dialog saved nothing.
        assertTrue(store.rows.isEmpty());
    }
}
