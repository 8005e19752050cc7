/*
 * Exit button handler for HomeActivity's back-press confirmation; it finishes the activity
 * whichever button value arrives.
 */
package com.torverex.reader;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    ExitDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
