/*
 * Gives DiffUtil its view of category changes, comparing adapter.categories, read live as the old
 * list, with a new list. Equal ids mean the same item. Equal id, name and icon mean unchanged
 * contents. Because the old side is read from the adapter, it must be used before
 * adapter.categories is replaced.
 */
package com.torverex.reader.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.torverex.reader.model.Category;

import java.util.List;
import java.util.Objects;

class CatDiffCallback extends DiffUtil.Callback {

    final CatAdapter adapter;
    /**
     * Raw list: elements are cast to Category on each read.
     */
    final List newList;

    CatDiffCallback(CatAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.categories.size();
    }

    // Same contents: every shown field matches
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Category new_item = (Category) newList.get(newItemPosition);
        Category old_item = adapter.categories.get(oldItemPosition);

        // For example, id 3 renamed from one name to another is the same item with changed
        // contents, so the row updates in place.
        return new_item.getId() == old_item.getId() &&
                Objects.equals(new_item.getName(), old_item.getName()) &&
                Objects.equals(new_item.getIcon(), old_item.getIcon());
    }

    // Same item: ids match
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.categories.get(oldItemPosition).getId() ==
                ((Category) newList.get(newItemPosition)).getId();
    }
}
