/*
 * Answers the default-settings callback by closing the given frame writer with code 5 and null.
 */
package http2.frames;

public final class ShutdownHandler extends Listener {
    @Override
    public final void sendDefaultSettings(FrameWriter frameWriter) {
        frameWriter.close(5, null);
    }
}
