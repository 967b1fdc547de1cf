/*
 * Holds a fixed int index, set once at construction.
 */
package app.dispatch;

public class IndexedDispatcher {
    public final int index;

    public IndexedDispatcher(int index) {
        this.index = index;
    }
}
