/*
 * Passes a debounced click to AboutFragment.shareme, giving the fragment the clicked view as its
 * argument; the listener holds the view binding and the fragment.
 */
package com.torverex.reader.screen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutShareClickListener extends DebouncingOnClickListener {
  final AboutFragment_ViewBinding binding;
  final AboutFragment fragment;

  AboutShareClickListener(AboutFragment_ViewBinding viewBinding, AboutFragment value) {
    binding = viewBinding;
    fragment = value;
  }

  @Override
  public void doClick(View source) {
    fragment.shareme(source);
  }
}
