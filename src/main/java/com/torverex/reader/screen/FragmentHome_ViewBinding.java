/*
 * A ButterKnife binder for FragmentHome. It fills progressBar, recyclerView and tv_cat from the
 * layout and makes tv_cat both a field and the click target, with a FragmentHomeCatClickListener
 * built from this binding and the fragment. unbind nulls the fields and detaches the listener, and
 * a second call throws IllegalStateException.
 */
package com.torverex.reader.screen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;

public class FragmentHome_ViewBinding implements Unbinder {
  private FragmentHome target;

  private View tvCatView;

  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cat, "field 'tv_cat' and method 'tvCatClick'");
    target.tv_cat = Utils.castView(view, R.id.tv_cat, "field 'tv_cat'", TextView.class);
    tvCatView = view;
    view.setOnClickListener(new FragmentHomeCatClickListener(this,target));
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.tv_cat = null;

    tvCatView.setOnClickListener(null);
    tvCatView = null;
  }
}
