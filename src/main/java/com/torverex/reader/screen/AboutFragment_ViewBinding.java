/*
 * A ButterKnife binder for AboutFragment. The constructor looks up each required view by id in the
 * inflated layout and assigns it to the fragment's fields. It also attaches a click listener to
 * each of the four rows, built with this binding and the fragment. The row views are kept so
 * unbind can detach their listeners. unbind nulls every field and listener, and a second call
 * throws.
 */
package com.torverex.reader.screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View linVersionView;

  private View linRateView;

  private View linShareView;

  private View linTentangView;

  /**
   * The fragment's bound fields are valid only after this constructor returns. Its click handlers
   * and onViewCreated rely on them.
   */
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes this throw. The description string names the
    // field in that error.
    target.contentVersion = Utils.findRequiredViewAsType(source, R.id.content_version, "field 'contentVersion'", LinearLayout.class);
    target.contentTentang = Utils.findRequiredViewAsType(source, R.id.content_tentang, "field 'contentTentang'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvTentang = Utils.findRequiredViewAsType(source, R.id.text_tentang, "field 'tvTentang'", TextView.class);
    target.arrow_tentang = Utils.findRequiredViewAsType(source, R.id.arrow_tentang, "field 'arrow_tentang'", ImageView.class);
    target.arrow_version = Utils.findRequiredViewAsType(source, R.id.arrow_version, "field 'arrow_version'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_version, "method 'onVersionClick'");
    linVersionView = view;
    // The description string names the fragment method this row is meant to reach.
    view.setOnClickListener(new AboutVersionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lin_tentang, "method 'onTentangClick'");
    linTentangView = view;
    view.setOnClickListener(new AboutTentangClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lin_share, "method 'shareme'");
    linShareView = view;
    view.setOnClickListener(new AboutShareClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lin_rate, "method 'rateMe'");
    linRateView = view;
    view.setOnClickListener(new AboutRateClickListener(this,target));
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind is detected here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a failure further down leaves the
    // binding marked as unbound.
    this.target = null;

    target.contentVersion = null;
    target.contentTentang = null;
    target.tvVersion = null;
    target.tvTentang = null;
    target.arrow_tentang = null;
    target.arrow_version = null;

    // Detaching each listener stops the row views from keeping the listener objects, and the
    // fragment reference they were built with, alive.
    linVersionView.setOnClickListener(null);
    linVersionView = null;
    linTentangView.setOnClickListener(null);
    linTentangView = null;
    linShareView.setOnClickListener(null);
    linShareView = null;
    linRateView.setOnClickListener(null);
    linRateView = null;
  }
}
