package http2.frames;

/** Writes a connection's frames; callers hand their own writer in. */
public interface FrameWriter {
    void close(int errorCode, Throwable cause);
}
