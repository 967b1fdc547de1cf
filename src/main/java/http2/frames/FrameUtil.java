/*
 * Returns the frame length left after padding, rejecting padding larger than that length with a
 * PROTOCOL_ERROR IOException.
 */
package http2.frames;

import java.io.IOException;

public abstract class FrameUtil {

    public static int unpaddedLength(int streamId, int flags, int parameters) throws IOException {
        // Flag bit 8 takes one byte of streamId for the pad length; e.g. (10, 8, 3) gives 9 - 3 =
        // 6, while (10, 8, 10) throws.
        int length = (flags & 8) != 0 ? streamId - 1 : streamId;
        if (parameters > length) {
            throw new IOException(
                    CoreUtils.formatIntPairWithLabels(
                            parameters,
                            length,
                            "PROTOCOL_ERROR padding ",
                            " > remaining length "));
        }
        return length - parameters;
    }
}
