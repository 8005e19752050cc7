/*
 * Forwards taps on a book row's container view to BookViewHolder.click. The debouncing base class
 * ignores rapid repeat taps, so a double tap reaches the holder once.
 */
package com.torverex.reader.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookClickListener extends DebouncingOnClickListener {
  final BookAdapter$BookViewHolder_ViewBinding binding;

  final BookAdapter.BookViewHolder holder;

  BookClickListener(BookAdapter$BookViewHolder_ViewBinding binding,
      BookAdapter.BookViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.click(view);
  }
}
