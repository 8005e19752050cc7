// Stand-in for Material BottomSheetDialogFragment: a Fragment shown as a dialog (with getTheme())
// whose window sits at the bottom of the screen at full width.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BottomSheetDialogFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Placed at the bottom only; Material's sheet can also be dragged.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
