package com.torverex.reader.screen;

import com.torverex.reader.views.CatSelectionBottomSheet;

class FragmentHomeCategoryListener implements CatSelectionBottomSheet.OnCategorySelectedListener {
  final FragmentHome fragment;

  FragmentHomeCategoryListener(FragmentHome value) {
    fragment = value;
  }

  @Override
  public void onCategorySelected(int position) {
    // position must be a valid index into fragment.categories. The sheet is dismissed before the
    // category is shown.
    fragment.catSheet.dismiss();

    fragment.showCategory(fragment.categories.get(position));
  }
}
