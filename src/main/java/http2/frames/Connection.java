/*
 * Mutable holder grouping a socket, a name, okio source and sink, a Listener and an int state,
 * with no behaviour of its own.
 */
package http2.frames;

import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;

public final class Connection {
    public Socket socket;
    public String name;
    public BufferedSource source;
    public BufferedSink sink;
    public Listener listener;
    public int state;
}
