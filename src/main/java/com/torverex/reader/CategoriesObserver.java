/*
 * Observes the category list for HomeActivity. On a non-empty list it hides the progress bar,
 * stores the list on the activity and pushes it to the adapter on the UI thread. Null or empty
 * lists are ignored, so the spinner stays visible.
 */
package com.torverex.reader;

import android.view.View;

import androidx.lifecycle.Observer;

import com.torverex.reader.model.Category;
import com.torverex.reader.utils.LogUtils;

import java.util.List;

class CategoriesObserver implements Observer<List<Category>> {
    final HomeActivity activity;

    CategoriesObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Category> categories) {
        if (categories != null && categories.size() > 0) {
            LogUtils.logInfo(activity.tag, "Jumlah: " + categories.size());
            activity.progressBar.setVisibility(View.GONE);

            // The click handler indexes this same field, so it must match what the adapter shows.
            activity.categories = categories;
            activity.runOnUiThread(() -> activity.adapter.setCategories(activity.categories));
        }
    }
}
