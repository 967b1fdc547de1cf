/*
 * Calls static helpers from http2.frames directly with fixed inputs and compares each result with
 * a literal. The helpers cover frame padding arithmetic, the code a shutdown handler reports, a
 * ring buffer's size, string builders, a float formula, map puts, creating an object from a class
 * name, an error-code table and a quiet close. The three tests share no state, though within
 * textBuildersAndMaps one StringBuilder is passed to two helpers in turn.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import http2.frames.CoreUtils;
import http2.frames.FrameUtil;
import http2.frames.RingBuffer;
import http2.frames.ShutdownHandler;

public class FrameCallsTest {

    @Test
    public void framesPaddingShutdownAndSlots() throws IOException {
        // The error text below shows the remaining length as the first argument less one byte, and
        // the expected 6 matches that: 10 - 1 - 3 with 8 as the second argument.
        assertEquals(6, FrameUtil.unpaddedLength(10, 8, 3));
        assertEquals(0, FrameUtil.unpaddedLength(4, 0, 4));
        // Padding larger than what is left is rejected with an IOException whose message carries
        // both numbers; it is not clipped.
        IOException e = assertThrows(IOException.class, () -> FrameUtil.unpaddedLength(4, 8, 4));
        assertEquals("PROTOCOL_ERROR padding 4 > remaining length 3", e.getMessage());

        List<Integer> codes = new ArrayList<>();
        // The listener records every code it receives, so List.of(5) checks both the value and
        // that it is reported exactly once.
        new ShutdownHandler().sendDefaultSettings((code, cause) -> codes.add(code));
        assertEquals(List.of(5), codes);

        RingBuffer ring = new RingBuffer();
        // slots is a public array written directly, and 255 is the last valid index of the 256
        // checked below.
        ring.slots[255] = "frame";
        assertEquals(256, ring.slots.length);
    }

    @Test
    public void textBuildersAndMaps() {
        StringBuilder sb = new StringBuilder("a");
        // The helper appends to the builder it is given, so the second call's result starts with
        // "a7b", the text this call left there.
        assertEquals("a7b", CoreUtils.appendIntAndString(7, "b", sb));
        assertEquals("a7b1:", CoreUtils.appendIntChar(sb, 1, ':'));
        assertEquals("w3x4y", CoreUtils.buildIntStringInt(3, 4, "w", "x", "y").toString());
        // A null argument is expected to give the text "null" rather than an exception, while
        // concatTriple below does throw on a null first argument.
        assertEquals("null", CoreUtils.newBuilderFrom(null).toString());
        assertThrows(NullPointerException.class, () -> CoreUtils.concatTriple(null, "b", "c"));
        // The delta is 0, so the float must be exactly 14.
        assertEquals(14f, CoreUtils.scaleOffset(3, 1, 2, 10), 0f);
        HashMap<String, Integer> map = new HashMap<>();
        // Both entries use the key "k", so the later put, value 2, is the one that remains.
        CoreUtils.putTwoEntries(1, map, "k", 2, "k");
        assertEquals(Integer.valueOf(2), map.get("k"));
        // Only the type of the object created from the bare class name is checked.
        assertTrue(CoreUtils.createInstance("java.util.ArrayList") instanceof ArrayList);
    }

    @Test
    public void errorCodesAndCloseQuietly() {
        // The tested inputs map 1 to 0, 5 to 7 and 11 to 13, while the inputs 0 and 12 on either
        // side end in a NullPointerException.
        assertEquals(0, CoreUtils.mapErrorCode(1));
        assertEquals(7, CoreUtils.mapErrorCode(5));
        assertEquals(13, CoreUtils.mapErrorCode(11));
        assertThrows(NullPointerException.class, () -> CoreUtils.mapErrorCode(0));
        assertThrows(NullPointerException.class, () -> CoreUtils.mapErrorCode(12));

        // A one-element array lets the lambda set a flag the test can read afterwards, which a
        // local boolean cannot do.
        boolean[] closed = {false};
        CoreUtils.closeQuietly(() -> closed[0] = true);
        assertTrue(closed[0]);
        // An IOException thrown by close reaches the caller, and a null argument gives
        // IllegalArgumentException.
        assertThrows(IOException.class, () -> CoreUtils.closeQuietly(() -> { throw new IOException(); }));
        assertThrows(IllegalArgumentException.class, () -> CoreUtils.closeQuietly(null));
    }
}
