/*
 * Forwards taps on a category row's container view to the holder's onClick, with rapid repeat taps
 * ignored by the debouncing base class.
 */
package com.torverex.reader.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CatClickListener extends DebouncingOnClickListener {
  final CatAdapter$ViewHolder_ViewBinding binding;

  final CatAdapter.ViewHolder holder;

  CatClickListener(CatAdapter$ViewHolder_ViewBinding binding, CatAdapter.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick();
  }
}
