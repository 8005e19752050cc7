/*
 * ButterKnife view binding for BarcodeCaptureActivity: the constructor looks up the required
 * toolbar view and assigns it to the activity's field. unbind clears both references and throws
 * IllegalStateException on a second call, because the target was nulled the first time.
 */
package com.torverex.reader.barcode;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;

public final class BarcodeCaptureActivity_ViewBinding implements Unbinder {
    private BarcodeCaptureActivity target;

    public BarcodeCaptureActivity_ViewBinding(BarcodeCaptureActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BarcodeCaptureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
