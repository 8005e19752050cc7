// Stand-in for AndroidX LinearLayoutManager: a vertical list (one column) for RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Vertical only, unlike AndroidX.
 */
public class LinearLayoutManager {
    int span = 1;
    RecyclerView view;

    public LinearLayoutManager(Context context) {
    }
}
