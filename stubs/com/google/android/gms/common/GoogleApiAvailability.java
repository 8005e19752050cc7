// Stand-in for Google Play services' GoogleApiAvailability.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    // The services this app uses are the bundled stand-ins, so 0 (SUCCESS).
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        // A generic dialog for any code; Google's getErrorDialog returns null when the error is
        // not user-resolvable.
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services unavailable (error " + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
