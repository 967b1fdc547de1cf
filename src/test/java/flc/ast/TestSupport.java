package flc.ast;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

/** What several tests share. */
final class TestSupport {

    /** A picture file of one colour in the app's cache. */
    static File picture(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return picture(name, bitmap);
    }

    /** A picture file in the app's cache. */
    static File picture(String name, Bitmap bitmap) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** utilcodex's ToastUtils shows its text in a view of its own, not through Toast.setText. */
    static void assertToast(int res) {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(res), message.getText().toString());
    }

    /** The looper clock restarts with each test, FastClickUtil's last click does not. */
    static void resetFastClick() throws ReflectiveOperationException {
        Field last = FastClickUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, -1L);
    }

    /** Runs main-thread work while background work finishes, for a few seconds at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
