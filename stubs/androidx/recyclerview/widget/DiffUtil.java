// Stand-in for AndroidX DiffUtil: compares the old and new lists through the
// callback, item by item, and has the adapter redraw when they differ (this RecyclerView rebuilds
// its rows on any change, so finer updates would show the same).
package androidx.recyclerview.widget;

public class DiffUtil {

    public abstract static class Callback {
        public abstract int getNewListSize();

        public abstract int getOldListSize();

        public abstract boolean areContentsTheSame(int oldPosition, int newPosition);

        public abstract boolean areItemsTheSame(int oldPosition, int newPosition);
    }

    // Whether the lists differ.
    public static class DiffResult {
        private final boolean changed;

        private DiffResult(boolean changed) {
            this.changed = changed;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter<?> adapter) {
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    // Computed at once, since the callback may read lists that change later.
    public static DiffResult calculateDiff(Callback cb) {
        boolean changed = cb.getOldListSize() != cb.getNewListSize();
        for (int i = 0; !changed && i < cb.getNewListSize(); i++) {
            changed = !cb.areItemsTheSame(i, i) || !cb.areContentsTheSame(i, i);
        }
        return new DiffResult(changed);
    }
}
