/*
 * Routes a debounced click to AboutFragment.onVersionClick with the clicked view as argument; it
 * is built from the fragment's view binding and the fragment itself.
 */
package com.torverex.reader.screen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutVersionClickListener extends DebouncingOnClickListener {
  final AboutFragment_ViewBinding binding;
  final AboutFragment fragment;

  AboutVersionClickListener(AboutFragment_ViewBinding viewBinding, AboutFragment value) {
    binding = viewBinding;
    fragment = value;
  }

  @Override
  public void doClick(View source) {
    fragment.onVersionClick(source);
  }
}
