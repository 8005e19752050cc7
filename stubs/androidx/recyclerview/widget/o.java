// Stand-in for AndroidX DiffUtil (obfuscated `o`): a longest-common-subsequence match of the old
// and new lists through the callback, dispatched to the adapter as range inserts/removes/changes.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class o {

    // Callback: a() new size, b() old size, a(old, new) same contents, b(old, new) same item.
    public abstract static class a_2 {
        public abstract int a();

        public abstract int b();

        public abstract boolean a(int oldPosition, int newPosition);

        public abstract boolean b(int oldPosition, int newPosition);
    }

    // Result: ops of {kind, position, count}; kind 0 insert, 1 remove, 2 change.
    public static class b_2 {
        private final List<int[]> ops = new ArrayList<>();

        private void add(int kind, int pos) {
            int[] last = ops.isEmpty() ? null : ops.get(ops.size() - 1);
            if (last != null && last[0] == kind && pos == last[1] + (kind == 1 ? 0 : last[2])) {
                last[2]++;
            } else {
                ops.add(new int[]{kind, pos, 1});
            }
        }

        // dispatchUpdatesTo(adapter)
        public void a(RecyclerView.a_2<?> adapter) {
            for (int[] op : ops) {
                if (op[0] == 0) {
                    adapter.b(op[1], op[2]);
                } else if (op[0] == 1) {
                    adapter.notifyItemRangeRemoved(op[1], op[2]);
                } else {
                    adapter.notifyItemRangeChanged(op[1], op[2]);
                }
            }
        }
    }

    // calculateDiff: computed at once, since the callback may read lists that change later.
    public static b_2 a(a_2 cb) {
        int n = cb.b();
        int m = cb.a();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.b(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        b_2 result = new b_2();
        int i = 0, j = 0, pos = 0;
        while (i < n || j < m) {
            if (i < n && j < m && cb.b(i, j)) {
                if (!cb.a(i, j)) {
                    result.add(2, pos);
                }
                i++;
                j++;
                pos++;
            } else if (i < n && (j == m || lcs[i + 1][j] >= lcs[i][j + 1])) {
                result.add(1, pos);
                i++;
            } else {
                result.add(0, pos);
                j++;
                pos++;
            }
        }
        return result;
    }
}
