// Stand-in for GoogleApiAvailability (e_2).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() {
        return INSTANCE;
    }

    // isGooglePlayServicesAvailable: the services this app uses are the bundled stand-ins, so 0 (SUCCESS).
    public int b(Context context) {
        return 0;
    }

    // getErrorDialog
    public Dialog a(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services unavailable (error " + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
