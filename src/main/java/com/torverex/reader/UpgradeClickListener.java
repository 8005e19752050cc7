/*
 * Opens the store listing for the running package when the dialog button it is set on is pressed.
 * The dialog and the button index are never read, so the same action runs for whichever button
 * this listener is attached to.
 */
package com.torverex.reader;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The upgrade dialog's button: opens the app's store page, or its web page when no store app
 * answers, as AboutFragment.rateMe does.
 */
class UpgradeClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    UpgradeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
