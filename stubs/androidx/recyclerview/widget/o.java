// Stand-in for AndroidX DiffUtil (obfuscated `o`): compares the old and new lists through the
// callback, item by item, and has the adapter redraw when they differ (this RecyclerView rebuilds
// its rows on any change, so finer updates would show the same).
package androidx.recyclerview.widget;

public class o {

    // Callback: a() new size, b() old size, a(old, new) same contents, b(old, new) same item.
    public abstract static class a_2 {
        public abstract int a();

        public abstract int b();

        public abstract boolean a(int oldPosition, int newPosition);

        public abstract boolean b(int oldPosition, int newPosition);
    }

    // Result: whether the lists differ.
    public static class b_2 {
        private final boolean changed;

        private b_2(boolean changed) {
            this.changed = changed;
        }

        // dispatchUpdatesTo(adapter)
        public void a(RecyclerView.a_2<?> adapter) {
            if (changed) {
                adapter.c();
            }
        }
    }

    // calculateDiff: computed at once, since the callback may read lists that change later.
    public static b_2 a(a_2 cb) {
        boolean changed = cb.b() != cb.a();
        for (int i = 0; !changed && i < cb.a(); i++) {
            changed = !cb.b(i, i) || !cb.a(i, i);
        }
        return new b_2(changed);
    }
}
