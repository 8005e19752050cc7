/*
 * Sends a debounced click from FragmentHome's bound category view to tvCatClick; the clicked view
 * itself is not passed on.
 */
package com.torverex.reader.screen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentHomeCatClickListener extends DebouncingOnClickListener {
  final FragmentHome_ViewBinding binding;
  final FragmentHome fragment;

  FragmentHomeCatClickListener(FragmentHome_ViewBinding viewBinding, FragmentHome value) {
    binding = viewBinding;
    fragment = value;
  }

  @Override
  public void doClick(View source) {
    fragment.tvCatClick();
  }
}
