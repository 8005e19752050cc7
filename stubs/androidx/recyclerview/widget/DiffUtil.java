// Stand-in for AndroidX DiffUtil: compares the old and new lists through the
// callback, item by item, and has the adapter redraw when they differ (this RecyclerView rebuilds
// its rows on any change, so finer updates would show the same).
package androidx.recyclerview.widget;

public class DiffUtil {

    // a() new size, b() old size, a(old, new) same contents, b(old, new) same item.
    public abstract static class Callback {
        public abstract int a();

        public abstract int b();

        public abstract boolean a(int oldPosition, int newPosition);

        public abstract boolean b(int oldPosition, int newPosition);
    }

    // Whether the lists differ.
    public static class DiffResult {
        private final boolean changed;

        private DiffResult(boolean changed) {
            this.changed = changed;
        }

        // dispatchUpdatesTo(adapter)
        public void a(RecyclerView.Adapter<?> adapter) {
            if (changed) {
                adapter.c();
            }
        }
    }

    // calculateDiff: computed at once, since the callback may read lists that change later.
    public static DiffResult a(Callback cb) {
        boolean changed = cb.b() != cb.a();
        for (int i = 0; !changed && i < cb.a(); i++) {
            changed = !cb.b(i, i) || !cb.a(i, i);
        }
        return new DiffResult(changed);
    }
}
