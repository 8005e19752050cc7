/*
 * Forwards a debounced click from a view bound in AboutFragment_ViewBinding to
 * AboutFragment.rateMe, and keeps both the binding and the fragment it was built with.
 */
package com.torverex.reader.screen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutRateClickListener extends DebouncingOnClickListener {
  final AboutFragment_ViewBinding binding;
  final AboutFragment fragment;

  AboutRateClickListener(AboutFragment_ViewBinding viewBinding, AboutFragment value) {
    binding = viewBinding;
    fragment = value;
  }

  @Override
  public void doClick(View source) {
    fragment.rateMe();
  }
}
