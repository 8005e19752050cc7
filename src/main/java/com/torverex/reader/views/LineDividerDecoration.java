/*
 * Item decoration that draws the line_divider drawable just below each attached child, across the
 * RecyclerView's width inside its left and right padding. Drawing happens in onDrawOver, so the
 * line appears above the rows. No item offsets are reserved, so each line covers the space
 * directly under its child.
 */
package com.torverex.reader.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torverex.reader.R;

public class LineDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public LineDividerDecoration(Context context) {
        divider = ContextCompat.getDrawable(context,R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts after the child's bottom margin: a bottom of 200 with a margin of 8 and an
            // intrinsic height of 2 gives bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top +   divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
