/*
 * Gives DiffUtil its view of book changes, comparing adapter.books, read live as the old list,
 * with a new list. Rows with equal ids are the same item. Rows that also match on title,
 * description, cover and url are unchanged. Since the old side is read from the adapter, the diff
 * must be calculated before adapter.books is replaced.
 */
package com.torverex.reader.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.torverex.reader.model.Book;

import java.util.List;
import java.util.Objects;

class BookDiffCallback extends DiffUtil.Callback {

    final BookAdapter adapter;
    /**
     * The list is raw, so each element is cast to Book when read, and a non-Book element throws
     * ClassCastException.
     */
    final List newList;

    BookDiffCallback(BookAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.books.size();
    }

    // Same contents: every shown field matches
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Book new_item = (Book) newList.get(newItemPosition);
        Book old_item = adapter.books.get(oldItemPosition);

        // For example, old and new rows both with id 7 but different titles count as the same item
        // with changed contents, so DiffUtil reports a change rather than a removal and an
        // insertion.
        return new_item.getId() == old_item.getId() &&
                Objects.equals(new_item.getTitle(), old_item.getTitle()) &&
                Objects.equals(new_item.getDescription(), old_item.getDescription()) &&
                Objects.equals(new_item.getCover(), old_item.getCover()) &&
                Objects.equals(new_item.getUrl(), old_item.getUrl());
    }

    // Same item: ids match
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.books.get(oldItemPosition).getId() ==
                ((Book) newList.get(newItemPosition)).getId();
    }
}
