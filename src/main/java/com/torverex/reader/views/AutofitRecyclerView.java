/*
 * Grid RecyclerView that picks its column count from its own measured width. The column width
 * comes from the android:columnWidth layout attribute. If the attribute is missing, or the view is
 * built in code, columnWidth stays -1, onMeasure leaves the span count alone and the grid keeps
 * one column.
 */
package com.torverex.reader.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutofitRecyclerView extends RecyclerView {
    private GridLayoutManager layoutManager;
    private int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        super(context);
        initialize(context, null);
    }


    private void initialize(Context context, AttributeSet attrs) {

        if (attrs != null) {
            int[] layoutAttributes = new int[]{
                    android.R.attr.columnWidth
            };
            TypedArray a = context.obtainStyledAttributes(attrs, layoutAttributes);
            // Index 0 is the only entry in layoutAttributes; -1 is returned when the attribute is
            // absent.
            columnWidth = a.getDimensionPixelSize(0, -1);
            a.recycle();
        }

        // Starts with one span; onMeasure replaces it once a positive column width is known.
        layoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Integer division rounds down, and the floor of 1 covers views narrower than a
            // column: width 1080 with column 300 gives 3 spans, while width 200 gives 0, raised to
            // 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            layoutManager.setSpanCount(spanCount);
        }
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

}
