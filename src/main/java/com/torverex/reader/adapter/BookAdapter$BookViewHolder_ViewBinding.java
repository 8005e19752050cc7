/*
 * Wires a BookViewHolder's title, description and cover fields to views found in a row view, and
 * routes taps on the row's container view to the holder's click method through a
 * BookClickListener. unbind undoes both steps. It may run only once per binding: a second call
 * finds target already null and throws IllegalStateException.
 */
package com.torverex.reader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;

public class BookAdapter$BookViewHolder_ViewBinding implements Unbinder {
  private BookAdapter.BookViewHolder target;

  private View containerView;

  public BookAdapter$BookViewHolder_ViewBinding(final BookAdapter.BookViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    // The container view is kept in a field so unbind can later detach its click listener.
    view = Utils.findRequiredView(source, R.id.container, "method 'click'");
    containerView = view;
    view.setOnClickListener(new BookClickListener(this, target));
  }

  @Override
  public void unbind() {
    BookAdapter.BookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.iv_cover = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
