/*
 * Assigns the sheet's recyclerView field from the inflated view by its id and clears it again in
 * unbind. Binding fails if no RecyclerView has that id, and a second unbind throws because the
 * target is already cleared.
 */
package com.torverex.reader.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;

public class CatSelectionBottomSheet_ViewBinding implements Unbinder {
  private CatSelectionBottomSheet target;

  public CatSelectionBottomSheet_ViewBinding(CatSelectionBottomSheet target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatSelectionBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
