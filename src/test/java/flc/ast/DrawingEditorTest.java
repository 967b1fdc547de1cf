/*
 * Robolectric tests of the graffiti, mosaic, sticker and text editors. Each test stores the path
 * of a 120x120 blue picture in the editor's static imgPath before building the activity. The test
 * then draws with stroke or picks list items with click and clickItem, and saves. The saved helper
 * pumps the looper until the editor starts Home, checks the progress dialog and toast, and returns
 * the newest picture in the FakeMediaStore. count and thickness compare pixels of what was saved
 * or drawn against the expected colour or stroke width.
 */
package flc.ast;

import static flc.ast.TestSupport.assertToast;
import static flc.ast.TestSupport.picture;
import static flc.ast.TestSupport.resetFastClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.MosaicActivity;
import flc.ast.activity.StickerActivity;
import flc.ast.activity.TextActivity;
import stark.common.basic.utils.FastClickUtil;

/** Graffiti, Mosaic, Sticker and Text, each opened on a picture as SelPictureActivity opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingEditorTest {
    /**
     * Fills the input picture; a pixel still of this colour after saving is one no layer covered.
     */
    private static final int PICTURE = Color.BLUE;
    private FakeMediaStore store;
    private String picture;

    @Before
    public void setUp() throws Exception {
        store = FakeMediaStore.install();
        // Only the file's path is kept; editors read it through imgPath.
        picture = picture("picture.png", 120, 120, PICTURE).getPath();
        // Clears FastClickUtil's last click so earlier tests do not affect this one's first click.
        resetFastClick();
    }

    /** Clicks after FastClickUtil's half second has passed. */
    private static void click(View view) {
        // One second is past FastClickUtil's half second, so the click is not ignored as too fast.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        // Runs whatever the click posted before the caller checks its result.
        ShadowLooper.idleMainLooper();
    }

    private static void clickItem(RecyclerView list, int position) {
        // The view holder is null unless that position is laid out, so only visible positions can
        // be clicked.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A horizontal finger stroke across the middle of the view, from x0 to x1. */
    private static void stroke(View view, float x0, float x1) {
        // All three events share one time and one height, so the finger draws a single straight
        // line from x0 to x1 at mid height.
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
    }

    /** Runs the delayed and background save, then checks its dialog, toast and Home. */
    private Bitmap saved(Activity activity) throws InterruptedException {
        // Up to 200 rounds of 100 ms of looper time plus 10 ms of real sleep for the background
        // save, stopping once an activity is started; peek leaves the Intent for the check below.
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The latest dialog must be the progress dialog, already dismissed by the time Home
        // starts.
        Dialog saving = ShadowDialog.getLatestDialog(); // shown, then dismissed
        assertTrue(saving instanceof ProgressDialog && !saving.isShowing());
        assertToast(R.string.text_save_success);
        return store.lastSaved();
    }

    /**
     * Counts pixels exactly equal to colour, so any blending at edges is left out.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void graffitiSavesTheStrokeInTheChosenColour() throws Exception {
        // The static path must be set before the activity is built.
        GraffitiActivity.imgPath = picture;
        GraffitiActivity activity = Robolectric.buildActivity(GraffitiActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView colours = activity.mDataBinding.rvGraffitiColor;
        clickItem(colours, 13);
        // The chosen item's background turns to the accent colour while item 0 stays transparent.
        assertEquals(activity.getColor(R.color.accent), ((ColorDrawable) colours.getChildAt(13).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) colours.getChildAt(0).getBackground()).getColor());
        View drawing = activity.mDataBinding.drawingView;
        stroke(drawing, drawing.getWidth() / 4f, drawing.getWidth() * 3 / 4f);

        click(activity.mDataBinding.tvGraffitiSave);
        Bitmap saved = saved(activity);
        // The saved picture is addressed in the drawing view's own coordinates: the middle of the
        // stroke must hold item 13's colour.
        assertEquals(Color.parseColor("#FF5555"), saved.getPixel(drawing.getWidth() / 2, drawing.getHeight() / 2));
    }

    /** Opaque pixels of the column at x of what the view draws. */
    private static int thickness(View view, int x) {
        // Draws the view into a fresh bitmap; the test expects a column to be fully opaque only
        // where a stroke covers it.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int n = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            n += Color.alpha(drawn.getPixel(x, y)) == 255 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void graffitiBarsSetWidthsAndTheEraserClears() {
        GraffitiActivity.imgPath = picture;
        GraffitiActivity activity = Robolectric.buildActivity(GraffitiActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The eraser bar is hidden while Paint is the chosen tool.
        assertEquals(View.GONE, activity.mDataBinding.sbGraffitiEraser.getVisibility()); // Paint is chosen
        View drawing = activity.mDataBinding.drawingView;
        int w = drawing.getWidth();
        activity.mDataBinding.sbGraffitiPaint.setProgress(20); // 5 + 2 x 20 = 45
        stroke(drawing, 0, w);
        click(activity.mDataBinding.ivGraffitiEraser);
        activity.mDataBinding.sbGraffitiEraser.setProgress(10); // 25
        // The eraser runs along the same line over the left half only: the right quarter keeps the
        // full 45 pixels, the left quarter keeps 45 - 25 = 20, with a pixel or two allowed for
        // soft edges.
        stroke(drawing, 0, w / 2f);
        assertEquals(45, thickness(drawing, w * 3 / 4), 1);
        assertEquals(45 - 25, thickness(drawing, w / 4), 2);

        // Switching back keeps the paint bar's 45, so a new stroke fills the erased column again.
        click(activity.mDataBinding.ivGraffitiPaint); // the pen again, at its own 45
        stroke(drawing, 0, w / 2f);
        assertEquals(45, thickness(drawing, w / 4), 1);
    }

    @Test
    public void mosaicSavesThePatternOverThePicture() throws Exception {
        MosaicActivity.imgPath = picture;
        MosaicActivity activity = Robolectric.buildActivity(MosaicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Item 1 of the list chooses a mosaic pattern.
        clickItem(activity.mDataBinding.rvMosaic, 1);
        View mosaic = activity.mDataBinding.mosaicView;
        stroke(mosaic, 0, mosaic.getWidth());
        // getPaintBit is the layer the strokes draw into; its centre must differ from the
        // picture's blue once stroked.
        int patterned = activity.mDataBinding.mosaicView.getPaintBit().getPixel(mosaic.getWidth() / 2, mosaic.getHeight() / 2);
        assertNotEquals(PICTURE, patterned);

        click(activity.mDataBinding.ivSave);
        Bitmap saved = saved(activity); // the picture's own size, the layer mapped back onto it
        // The save maps the layer back onto the picture, so the result has the picture's 120-pixel
        // width.
        assertEquals(120, saved.getWidth());
        assertEquals(patterned, saved.getPixel(60, 60));
        // (60, 5) lies near the top edge, away from the stroke across the middle, so it keeps the
        // picture's colour.
        assertEquals(PICTURE, saved.getPixel(60, 5));
    }

    @Test
    public void mosaicBarsSetWidthsAndTheEraserClears() {
        MosaicActivity.imgPath = picture;
        MosaicActivity activity = Robolectric.buildActivity(MosaicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // As in graffiti, the eraser bar stays hidden until the eraser is chosen.
        assertEquals(View.GONE, activity.mDataBinding.sbEraser.getVisibility()); // Paint is chosen
        View mosaic = activity.mDataBinding.mosaicView;
        int w = mosaic.getWidth();
        activity.mDataBinding.sbPaint.setProgress(20); // 45
        stroke(mosaic, 0, w);
        click(activity.mDataBinding.ivEraser);
        activity.mDataBinding.sbEraser.setProgress(10); // 25
        stroke(mosaic, 0, w / 2f);
        assertEquals(45, thickness(mosaic, w * 3 / 4), 1);
        assertEquals(45 - 25, thickness(mosaic, w / 4), 2);
    }

    @Test
    public void stickerSavesTheTappedSticker() throws Exception {
        StickerActivity.imgPath = picture;
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Saving with no sticker placed does nothing: no saving dialog appears even after two
        // seconds.
        click(activity.mDataBinding.ivSave);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());

        clickItem(activity.mDataBinding.rvSticker, 0);
        View view = activity.mDataBinding.stickerView;
        // The first sticker's drawable, decoded here to compare its centre with the saved centre,
        // where the sticker is placed.
        Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_zhuangshi_ic1);
        click(activity.mDataBinding.ivSave);
        Bitmap saved = saved(activity);
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
                saved.getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }

    @Test
    public void textSavesTheTextInTheChosenColour() throws Exception {
        TextActivity.imgPath = picture;
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.mDataBinding.etText.setText("MMMM");
        // ivUp places the typed text, and ivDown saves, as the empty-text test shows.
        click(activity.mDataBinding.ivUp);
        clickItem(activity.mDataBinding.rvColor, 9);

        click(activity.mDataBinding.ivDown);
        Bitmap saved = saved(activity);
        // More than 100 pixels of exactly this colour show that item 9's colour reached the saved
        // text.
        assertTrue(count(saved, Color.parseColor("#446AFF")) > 100);
    }

    @Test
    public void textRefusesEmptyText() {
        TextActivity.imgPath = picture;
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With no text entered, ivUp only shows the prompt toast and the sticker stays empty.
        click(activity.mDataBinding.ivUp);
        assertToast(R.string.text_add);
        assertEquals("", activity.mDataBinding.textStickerView.getText());

        // Clears earlier toasts, so the next check must see a new one.
        ShadowToast.reset();
        click(activity.mDataBinding.ivDown);
        // Saving empty text shows the same toast, and no saving dialog opens.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertToast(R.string.text_add);
        assertNull(ShadowDialog.getLatestDialog());

        // Dismiss closes the dialog and keeps the editor; Confirm finishes it.
        activity.onBackPressed(); // the confirm dialog, with the buttons dialog_save_tip has
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDismiss));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogConfirm));
        assertTrue(activity.isFinishing());
    }
}
