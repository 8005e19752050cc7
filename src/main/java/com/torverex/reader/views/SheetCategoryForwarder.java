/*
 * Passes adapter click positions to the owning sheet's listener, reading the field on each click
 * so that late or cleared listeners are handled.
 */
package com.torverex.reader.views;

import com.torverex.reader.adapter.CatAdapter;

class SheetCategoryForwarder implements CatAdapter.OnCatClickListener {
    final CatSelectionBottomSheet sheet;

    SheetCategoryForwarder(CatSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCategoryClick(int position) {
        CatSelectionBottomSheet.OnCategorySelectedListener listener = sheet.listener;
        if(listener !=null)
        listener.onCategorySelected(position);
    }

}
