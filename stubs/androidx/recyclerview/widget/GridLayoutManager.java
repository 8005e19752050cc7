// Stand-in for AndroidX GridLayoutManager: rows of `span` columns for RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        span = spanCount;
    }

    public void setSpanCount(int spanCount) {
        // Values below 1 are accepted here, while AndroidX throws IllegalArgumentException.
        if (spanCount != span) {
            span = spanCount;
            if (view != null) {
                view.requestLayout();
            }
        }
    }
}
