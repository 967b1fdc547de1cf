package http2.frames;

/** Told of a connection's events; ShutdownHandler is one. */
public abstract class Listener {
    public void sendDefaultSettings(FrameWriter frameWriter) {
    }
}
