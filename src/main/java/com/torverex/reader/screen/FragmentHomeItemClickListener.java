/*
 * Opens ResultActivity for the tapped book, sending the Book under the "book" extra, which
 * ResultActivity reads back in onCreate.
 */
package com.torverex.reader.screen;

import android.content.Intent;
import android.view.View;

import com.torverex.reader.adapter.BookAdapter;

import java.io.Serializable;

class FragmentHomeItemClickListener implements BookAdapter.OnBookClickListener {
  final FragmentHome fragment;

  FragmentHomeItemClickListener(FragmentHome value) {
    fragment = value;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(fragment.context, ResultActivity.class);
    // position must be a valid index into fragment.books, the list last stored by the books
    // observer; the Book is cast to Serializable for the extra.
    intent.putExtra("book", (Serializable) fragment.books.get(position));
    fragment.startActivity(intent);
  }
}
