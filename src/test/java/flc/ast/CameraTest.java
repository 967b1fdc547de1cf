/*
 * Robolectric tests of the camera screen: opening it from Home, choosing a filter, the 3-2-1
 * countdown, the shutter, a denied permission, and the saved photo. Each test installs a fresh
 * FakeMediaStore and adds a logger that copies CameraView's messages into cameraLog; the logger is
 * removed after the test. The engine never delivers a picture here, so takePhoto builds a
 * one-colour JPEG and hands it to CameraView's private engine callback by reflection. Tests then
 * idle the main looper until the shutter is enabled again, which the countdown test shows happens
 * only once the photo is saved.
 */
package flc.ast;

import static flc.ast.TestSupport.assertToast;
import static flc.ast.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.View;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.filter.Filters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.CameraActivity;

/**
 * Under Robolectric the CameraView opens its Camera1 engine on the shadow camera, but its GL
 * preview never gets a surface (no EGL), so the engine never binds and the snapshot is dropped:
 * the tests hand the photo to CameraView's own picture callback, as its engine would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /**
     * Replaced in each setUp; lastSaved reads the newest picture the app inserted into it.
     */
    private FakeMediaStore store;
    /** What CameraView logs: the name of each job its engine schedules. */
    private final StringBuffer cameraLog = new StringBuffer(); // appended from the camera's threads too
    /**
     * Ignores level, tag and throwable and ends each message with a newline, so a job name can be
     * found by substring search.
     */
    private final CameraLogger.Logger logger = (level, tag, message, throwable) -> cameraLog.append(message).append('\n');

    @Before
    public void setUp() {
        // Installed before any activity is built, so the app's saves land in this store.
        store = FakeMediaStore.install();
        // Lets info-level messages reach the logger, which the check for the snapshot job name
        // depends on.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_INFO);
        CameraLogger.registerLogger(logger);
    }

    @After
    public void tearDown() {
        // CameraLogger keeps its registered loggers across tests, so each test removes its own;
        // otherwise later tests would keep writing into this instance's buffer.
        CameraLogger.unregisterLogger(logger);
    }

    @Test
    public void homeCameraButtonTakesAFilteredPhotoAndSavesIt() throws Exception {
        // With the permission granted, the shutter goes on to the countdown instead of asking for
        // permission as in the denied test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Gives the shadow camera one camera at id 0, so the Camera1 engine has a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // Registers a low-quality camcorder profile for camera 0, so a profile lookup for that
        // camera finds one.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(0, 0, 2, 2, 1000, 30, 640, 480, 3, 1000, 44100, 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the work that setup posted before the button is clicked.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.ivCamera).performClick();
        // The Intent Home started is reused to build the camera screen, so it runs with the same
        // extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();

        cam.mDataBinding.rvShotFilter.getChildAt(2).performClick();
        // Item 2 of the filter list must set a filter of the same class as entry 2 of Filters, so
        // list order and enum order must match.
        assertEquals(Filters.values()[2].newInstance().getClass(), cam.mDataBinding.cameraView.getFilter().getClass());
        // Laid out while hidden: the save may draw it before a layout pass follows the photo.
        assertTrue(cam.mDataBinding.ivPhoto.getWidth() > 0);
        // The second colour checks that the shutter works again after a save and that lastSaved
        // returns the newest picture.
        for (int color : new int[]{Color.RED, Color.BLUE}) { // two photos in a row
            cam.mDataBinding.ivShutter.performClick();
            // Three seconds run the whole 3-2-1 countdown started by the shutter.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // The camera opens on its own threads, so the main looper is pumped until it reports
            // open.
            idleUntil(cam.mDataBinding.cameraView::isOpened);
            assertTrue(cam.mDataBinding.cameraView.isOpened());
            takePhoto(cam.mDataBinding.cameraView, color);
            idleUntil(cam.mDataBinding.ivShutter::isEnabled);

            Bitmap saved = store.lastSaved();
            // Samples the middle of the saved picture.
            int center = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
            // JPEG and the chosen filter shift the colour, so each channel only has to land within
            // 60: for RED the centre needs red above 195, blue below 60 and green below 60.
            assertTrue(Math.abs(Color.red(center) - Color.red(color)) < 60
                    && Math.abs(Color.blue(center) - Color.blue(color)) < 60 && Color.green(center) < 60);
            // The photo preview is hidden again once the save is done.
            assertEquals(View.INVISIBLE, cam.mDataBinding.ivPhoto.getVisibility());
            assertToast(R.string.photo_save_success);
        }
        // Shows the shutter took the preview snapshot, which carries the filter, and not a plain
        // picture.
        assertTrue(cameraLog.toString().contains("TAKE PICTURE SNAPSHOT")); // the filtered preview's picture
        cam.mDataBinding.ivBack.performClick();
        assertTrue(cam.isFinishing());
    }

    @Test
    public void deniedCameraPermissionToastsAndOpensNothing() {
        // No permission is granted in this test, so the shutter's click asks for it.
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class).setup().get();
        cam.mDataBinding.ivShutter.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(cam).getLastRequestedPermission();
        // Delivers the denial straight to the activity, as the system would after its prompt.
        cam.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Three seconds is the countdown's length, so any countdown that had started would be
        // visible by now.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertToast(R.string.text_need_permissions);
        assertFalse(cam.mDataBinding.cameraView.isOpened());
        assertEquals(View.GONE, cam.mDataBinding.tvCountDown.getVisibility());
        assertTrue(cam.mDataBinding.ivShutter.isEnabled());
    }

    @Test
    public void countdownShowsThreeTwoOneAndShutterStaysOffUntilThePhotoIsSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class).setup().get();
        cam.mDataBinding.ivShutter.performClick();
        // Each step runs the pending tick, checks the shown number and the disabled shutter, then
        // advances one second to the next tick.
        for (String count : new String[]{"3", "2", "1"}) {
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, cam.mDataBinding.tvCountDown.getVisibility());
            assertEquals(count, cam.mDataBinding.tvCountDown.getText().toString());
            assertFalse(cam.mDataBinding.ivShutter.isEnabled());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // After the third second the countdown view is hidden.
        assertEquals(View.GONE, cam.mDataBinding.tvCountDown.getVisibility());

        // The shutter stays off while the photo is awaited, so a second press cannot start another
        // shot.
        assertFalse(cam.mDataBinding.ivShutter.isEnabled());
        takePhoto(cam.mDataBinding.cameraView, Color.RED);
        idleUntil(cam.mDataBinding.ivShutter::isEnabled);
        assertTrue(cam.mDataBinding.ivShutter.isEnabled());
    }

    /** Hands a JPEG of one colour to CameraView's picture callback, as its engine does with a taken picture. */
    private static void takePhoto(CameraView cameraView, int color) throws Exception {
        // A 64x48 bitmap filled with one colour, compressed to JPEG at quality 90.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The Stub constructor is not public, so it is opened by reflection.
        Constructor<PictureResult.Stub> newStub = PictureResult.Stub.class.getDeclaredConstructor();
        newStub.setAccessible(true);
        PictureResult.Stub stub = newStub.newInstance();
        // Data and format tell CameraView to treat the bytes as a JPEG.
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        // mCameraCallbacks is private; its dispatchOnPictureTaken is the route a taken picture
        // follows to the app's listener.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(cameraView)).dispatchOnPictureTaken(stub);
    }
}
