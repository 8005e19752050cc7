/*
 * Fills ResultActivity's seven view fields by id from a root view and clears them again. Each
 * lookup uses findRequiredViewAsType, which throws with the quoted field name in its message if
 * the id is absent or the view has another type. So a layout without pdfView, for example, fails
 * at bind time and not later. unbind must run at most once: target is read, checked and nulled
 * before the seven fields are set to null, so a repeat call throws IllegalStateException.
 */
package com.torverex.reader.screen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    public ResultActivity_ViewBinding(ResultActivity target, View source) {
        this.target = target;

        target.adsContainer = Utils.findRequiredViewAsType(source, R.id.ads_container, "field 'adsContainer'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.bad_container = Utils.findRequiredViewAsType(source, R.id.bad_container, "field 'bad_container'", LinearLayout.class);
        target.tverror = Utils.findRequiredViewAsType(source, R.id.msg_error, "field 'tverror'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.page, "field 'tvPage'", TextView.class);
    }

    @Override
    public void unbind() {
        ResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adsContainer = null;
        target.toolbar = null;
        target.progressBar = null;
        target.bad_container = null;
        target.tverror = null;
        target.pdfView = null;
        target.tvPage = null;
    }
}
