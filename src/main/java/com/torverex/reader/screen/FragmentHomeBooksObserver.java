/*
 * Reacts to each new book list for FragmentHome: a non-empty list is logged with its size, stored
 * as fragment.books and shown by the adapter.
 */
package com.torverex.reader.screen;

import android.view.View;

import androidx.lifecycle.Observer;

import com.torverex.reader.model.Book;
import com.torverex.reader.utils.LogUtils;

import java.util.List;

class FragmentHomeBooksObserver implements Observer<List<Book>> {
  final FragmentHome fragment;

  FragmentHomeBooksObserver(FragmentHome type) {
    fragment = type;
  }

  @Override
  public void onChanged(List<Book> books) {
    if (books != null && books.size() > 0) {
      LogUtils.logInfo(fragment.tag, "Jumlah: " + books.size());

      // The progress bar is hidden only for non-empty data; a null or empty result leaves it as it
      // was and clears the adapter with null.
      fragment.progressBar.setVisibility(View.GONE);
      fragment.books = books;
      fragment.adapter.setBooks(books);
    } else {
      fragment.adapter.setBooks((List<Book>) null);
    }
  }
}
