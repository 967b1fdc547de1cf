/*
 * Fixed array of slots with head and tail indices; the no-argument constructor allocates 256 slots
 * with both indices at zero.
 */
package http2.frames;

public final class RingBuffer {

    public Object[] slots;
    public int head, tail;

    public RingBuffer() {
        slots = new Object[256];
        head = 0;
        tail = 0;
    }

    // Leaves the slots unallocated.
    public RingBuffer(int value) {
    }

}
