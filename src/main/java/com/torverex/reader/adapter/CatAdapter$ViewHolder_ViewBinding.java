/*
 * Wires a CatAdapter.ViewHolder's name and icon fields to views in a category row, and sends
 * container taps to the holder's onClick through a CatClickListener. unbind clears the fields and
 * detaches the listener. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.torverex.reader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;

public class CatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatAdapter.ViewHolder target;

  private View containerView;

  public CatAdapter$ViewHolder_ViewBinding(final CatAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The holder field iv_cover is bound to the view with id icon.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iv_cover'", ImageView.class);
    // The container view is kept so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
    containerView = view;
    view.setOnClickListener(new CatClickListener(this, target));
  }

  @Override
  public void unbind() {
    CatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.iv_cover = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
