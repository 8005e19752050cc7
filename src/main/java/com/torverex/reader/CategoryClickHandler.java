/*
 * Opens MainActivity for a tapped category. The chosen Category goes under "cat" and a copy of the
 * whole list under "cats", the two extras MainActivity reads.
 */
package com.torverex.reader;

import android.content.Intent;

import com.torverex.reader.model.Category;
import com.torverex.reader.adapter.CatAdapter;

import java.util.ArrayList;

class CategoryClickHandler implements CatAdapter.OnCatClickListener {
    final HomeActivity activity;

    CategoryClickHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClick(int position) {
        // Position must index HomeActivity.categories in the adapter's order.
        Category c = activity.categories.get(position);
        Intent i = new Intent(activity, MainActivity.class);
        i.putExtra("cat", c);
        i.putParcelableArrayListExtra("cats", new ArrayList<>(activity.categories));
        activity.startActivity(i);
    }
}
