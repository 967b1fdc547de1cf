/*
 * Gathers static helpers. closeQuietly releases an executor, TypedArray, media retriever, MediaDrm
 * or other AutoCloseable, and rethrows any failure unchecked through sneakyThrow. Most other
 * methods join strings, numbers and objects with StringBuilder, some returning a String and some
 * the open builder, and their output order can differ from argument order. The rest map error
 * codes, compute a scaled offset, create an object by class name through a chained factory call,
 * and fill a HashMap or a SurfaceCombination two entries at a time.
 */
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
     * A null argument fails every instanceof test and so ends at the IllegalArgumentException,
     * which is rethrown like any other failure.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        // The catch below hands every throwable, checked ones from close() included, to
        // sneakyThrow, so it propagates unchanged without a throws clause.
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
            } else if (closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) closeable;
                // The shared common pool is never shut down here; for it, and for an executor
                // already terminated, the method returns without waiting.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        // shutdown() lets queued tasks finish, then the loop blocks in one-day
                        // waits until the executor reports termination.
                        executor.shutdown();
                        boolean interrupted = false;
                        // Keep waiting until terminated; the first interrupt forces an immediate shutdown.
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException ex) {
                                if (!interrupted) {
                                    // Only the first interrupt escalates to shutdownNow(); later
                                    // interrupts are swallowed and waiting continues.
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Catching InterruptedException cleared the thread's interrupt flag, so it
                        // is set again before returning for callers to see.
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

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Codes 1 to 4 map to 0 to 3 and codes 5 to 11 map to 7 to 13, so no input yields 4, 5 or 6;
     * e.g. 6 gives 8. Any other code hits throw null, which throws NullPointerException.
     */
    public static int mapErrorCode(int code) {
        switch (code) {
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
                throw null;
        }
    }

    /**
     * Shifts position by viewLeftRatio, scales by positionOffsetWidth and adds pageWidth; e.g. (2,
     * 0.5, 100, 10) gives 1.5 * 100 + 10 = 160.
     */
    public static float scaleOffset(float position, float viewLeftRatio, float positionOffsetWidth, float pageWidth) {
        return (position - viewLeftRatio) * positionOffsetWidth + pageWidth;
    }

    public static Object createInstance(String className) {
        return com.baidu.mobads.sdk.internal.c.a().a(className).a();
    }

    /**
     * Output order differs from argument order: firstLabel, first, secondLabel, second. FrameUtil
     * relies on this for its padding error text; e.g. (3, 2, "a", "b") gives "a3b2".
     */
    public static String formatIntPairWithLabels(int first, int second, String firstLabel, String secondLabel) {
        StringBuilder sb = new StringBuilder(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        return sb.toString();
    }

    public static String appendIntToString(int x, String baseText) {
        return new StringBuilder(baseText).append(x).toString();
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder, which keeps the change, and returns the builder's whole
     * text, not just the appended part; appendIntChar, appendTwoStrings and appendExceptionLabel
     * work the same way.
     */
    public static String appendIntAndString(int value, String text, StringBuilder sb) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(RecyclerViewAccess.exceptionLabel(recyclerView));
        return sb.toString();
    }

    /**
     * A null value is appended as the text "null".
     */
    public static String concatObject(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The fragment is appended through String.valueOf, so its toString() appears between prefix
     * and suffix and a null fragment appears as "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatFile(String prefix, File file) {
        return new StringBuilder(prefix).append(file).toString();
    }

    public static String concatSimplePair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String middle, String b) {
        return a + middle + b;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int x, char c) {
        sb.append(x);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Output order is a, first, mid, second, b; e.g. (3, 4, "[", ",", "]") builds "[3,4]". The
     * builder is returned unfinished so callers can keep appending.
     */
    public static StringBuilder buildIntStringInt(int first, int second, String a, String mid, String b) {
        return new StringBuilder(a)
                .append(first)
                .append(mid)
                .append(second)
                .append(b);
    }

    public static StringBuilder newBuilderIntStrings(int count, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(count)
                .append(suffix);
    }

    /**
     * Starting from an empty builder means a null prefix is appended as "null"; the
     * StringBuilder(String) constructor used by most other helpers throws NullPointerException for
     * a null first argument instead.
     */
    public static StringBuilder newBuilderFrom(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newBuilderLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder()
                .append(a)
                .append(b);
    }

    public static StringBuilder newBuilderTriple(String first, String second, String third) {
        return new StringBuilder(first)
                .append(second)
                .append(third);
    }

    public static StringBuilder newBuilderFive(
            String first,
            String second,
            String third,
            String fourth,
            String fifth
    ) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }

    /**
     * Stores key to number and key2 to num, each autoboxed to Integer; if the keys are equal, num
     * replaces number.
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
        // Adds the pair type1/size1 before type2/size2, so the combination receives them in that
        // order.
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size1));
        combination.addSurfaceConfig(SurfaceConfig.create(type2, size2));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
