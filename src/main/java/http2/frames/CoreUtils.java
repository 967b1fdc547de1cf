package http2.frames;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CoreUtils {

    /**
     * Releases the given resource; any Throwable from closing, checked or not, propagates
     * unchanged through sneakyThrow. A null argument matches no branch and ends in
     * IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
            } else if (closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) closeable;
                // The shared common pool is left alone: shutdown has no effect on it, so waiting
                // for it to terminate would never end.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Keep waiting until terminated; the first interrupt forces an immediate shutdown.
                        while (!terminated) {
                            try {
                                // The one-day timeout only bounds each wait; the loop repeats
                                // until the executor reports termination.
                                terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException ex) {
                                if (!interrupted) {
                                    // Later interrupts are not escalated again; only the flag is
                                    // remembered.
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status absorbed by the loop so callers still see
                        // it.
                        if (interrupted) Thread.currentThread().interrupt();
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Appends in argument order to sb, which is modified in place; nothing is returned.
     */
    public static void appendAll(StringBuilder sb, String a, String parameters, String suffix, String b) {
        sb.append(a);
        sb.append(parameters);
        sb.append(suffix);
        sb.append(b);
    }

    public static String concatPair(String suffix, String extension) {
        return suffix + extension;
    }

    /**
     * Starting a StringBuilder from a null String throws NullPointerException, while append writes
     * "null"; concatPair and concatThree use +, which writes "null".
     */
    public static String concatTriple(String suffix, String mediaId, String extension) {
        StringBuilder sb = new StringBuilder(suffix);
        sb.append(mediaId);
        sb.append(extension);
        return sb.toString();
    }

    /**
     * Maps 1-4 to 0-3 and 5-11 to 7-13, so 4, 5 and 6 are never returned; e.g. 5 gives 7.
     */
    public static int mapErrorCode(int fraction) {
        switch (fraction) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            default:
                // throw null raises NullPointerException for any input outside 1-11.
                throw null;
        }
    }

    /**
     * Example: position 3, viewLeftRatio 1, positionOffsetWidth 2, pageWidth 10 gives (3 - 1) * 2
     * + 10 = 14.
     */
    public static float scaleOffset(float position, float viewLeftRatio, float positionOffsetWidth, float pageWidth) {
        return (position - viewLeftRatio) * positionOffsetWidth + pageWidth;
    }

    public static Object createInstance(String str) {
        return com.baidu.mobads.sdk.internal.c.a().a(str).a();
    }

    /**
     * Output order differs from argument order: dark, light, high, mid. FrameUtil relies on this
     * for its padding error text; e.g. (3, 2, "a", "b") gives "a3b2".
     */
    public static String formatIntPairWithLabels(int light, int mid, String dark, String high) {
        StringBuilder sb = new StringBuilder(dark);
        sb.append(light);
        sb.append(high);
        sb.append(mid);
        return sb.toString();
    }

    public static String appendIntToString(int x, String baseText) {
        return new StringBuilder(baseText).append(x).toString();
    }

    public static String concatIntBetween(int stopTime, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(stopTime);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder and returns its whole content, including any text it already
     * held.
     */
    public static String appendIntAndString(int y, String one, StringBuilder sb) {
        sb.append(y);
        sb.append(one);
        return sb.toString();
    }

    /**
     * Mutates sb, so earlier content stays in the returned string.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(RecyclerViewAccess.exceptionLabel(recyclerView));
        return sb.toString();
    }

    /**
     * A null rawData is appended as the text "null".
     */
    public static String concatObject(Object rawData, String two) {
        StringBuilder sb = new StringBuilder(two);
        sb.append(rawData);
        return sb.toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatFragment(String two, Fragment fragment, String three) {
        StringBuilder sb = new StringBuilder(two);
        sb.append(fragment);
        sb.append(three);
        return sb.toString();
    }

    public static String concatFile(String prefix, File localPicturePath) {
        return new StringBuilder(prefix).append(localPicturePath).toString();
    }

    public static String concatSimplePair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String minute, String b) {
        return a + minute + b;
    }

    public static String concatFive(String pkgName, String three, String pkgPath, String four, String packageName) {
        StringBuilder sb = new StringBuilder(pkgName);
        sb.append(three);
        sb.append(pkgPath);
        sb.append(four);
        sb.append(packageName);
        return sb.toString();
    }

    /**
     * Mutates sb like appendIntAndString and returns all of it.
     */
    public static String appendIntChar(StringBuilder sb, int x, char c) {
        sb.append(x);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String one, String mime) {
        sb.append(one);
        sb.append(mime);
        return sb.toString();
    }

    public static StringBuilder buildIntStringInt(int price, int bottom, String a, String mid, String b) {
        return new StringBuilder(a)
                .append(price)
                .append(mid)
                .append(bottom)
                .append(b);
    }

    public static StringBuilder newBuilderIntStrings(int count, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(count)
                .append(suffix);
    }

    /**
     * Unlike the builders seeded through the constructor, a null prefix here yields "null" instead
     * of throwing.
     */
    public static StringBuilder newBuilderFrom(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newBuilderLong(String mime, long version, String model) {
        return new StringBuilder(mime)
                .append(version)
                .append(model);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder()
                .append(a)
                .append(b);
    }

    public static StringBuilder newBuilderTriple(String key, String suffix, String mid) {
        return new StringBuilder(key)
                .append(suffix)
                .append(mid);
    }

    public static StringBuilder newBuilderFive(
            String pkgName,
            String three,
            String pkgPath,
            String four,
            String packageName
    ) {
        return new StringBuilder(pkgName)
                .append(three)
                .append(pkgPath)
                .append(four)
                .append(packageName);
    }

    /**
     * number is stored under key, then num under key2; if both keys are equal, num replaces
     * number. Values are boxed to Integer.
     */
    public static void putTwoEntries(int number, HashMap map, String key, int num, String key2) {
        map.put(key, number);
        map.put(key2, num);
    }

    public static void addSurfaceConfigs(
            SurfaceConfig.ConfigType type1,
            SurfaceConfig.ConfigSize size1,
            SurfaceCombination combination,
            SurfaceConfig.ConfigType type2,
            SurfaceConfig.ConfigSize size2) {
        // Order matters: the first type and size pair is added before the second.
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size1));
        combination.addSurfaceConfig(SurfaceConfig.create(type2, size2));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs; the RuntimeException
        // return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
