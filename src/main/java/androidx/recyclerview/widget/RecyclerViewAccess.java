package androidx.recyclerview.widget;

/** RecyclerView.exceptionLabel() is package-private; this class shares its package. */
public final class RecyclerViewAccess {
    public static String exceptionLabel(RecyclerView recyclerView) {
        return recyclerView.exceptionLabel();
    }
}
