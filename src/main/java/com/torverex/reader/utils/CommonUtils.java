/*
 * Static helpers for the UI and app start-up. They build two kinds of alert dialog and a banner ad
 * whose container is made visible once an ad loads. They also copy the app version and base URL
 * into AppConfig and start a remote-config fetch whose result arrives in
 * RemoteConfigFetchListener. The only state is TAG, which RemoteConfigFetchListener reads through
 * getTag().
 */
package com.torverex.reader.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.torverex.reader.R;

public class CommonUtils {

    private static String TAG = "CommonUtils";

    static String getTag() {
        return TAG;
    }

    public static void showDialog(Context context, String str, String str2,
                                  String str3, DialogInterface.OnClickListener pOnClickListener,
                                  DialogInterface.OnClickListener nOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(str);
        builder.setPositiveButton(str2, pOnClickListener);
        builder.setNegativeButton(str3, nOnClickListener);
        builder.show();
    }

    public static com.google.android.gms.ads.AdView createBannerAd(Context context, RelativeLayout relativeLayout) {
        // The ad view is added to relativeLayout before its layout params are read: a new view has
        // no params until addView, and the cast needs the RelativeLayout.LayoutParams the parent
        // assigns.
        com.google.android.gms.ads.AdView fVar = new com.google.android.gms.ads.AdView(context);
        fVar.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        fVar.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        relativeLayout.addView(fVar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fVar.getLayoutParams();
        layoutParams.addRule(14);
        fVar.setLayoutParams(layoutParams);
        fVar.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        fVar.setAdListener(new AdVisibilityListener(relativeLayout));
        return fVar;
    }

    public static void loadAppVersion(Context context) {
        // Example: versionName "2.3" sets version to "READER_2.3"; a null versionName leaves
        // version as it was.
        String str = "READER_";
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (str != null) {
            AppConfig.version = "READER_" + str;
        }
        // baseUrl is set whether or not the version lookup succeeded.
        AppConfig.baseUrl = context.getString(R.string.url_base);
    }

    public static void showCustomDialog(Context context, String str, int i, String str2,
                                        String str3, String str4, DialogInterface.OnClickListener pOnClickListener,
                                        DialogInterface.OnClickListener nOnClickListener) {
        // A null context shows nothing. A non-null one must be an Activity, because its layout
        // inflater builds the custom title.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // str is shown in the title (null shows as "null"). i must be a color resource id,
            // used as the title container's background.
            View inflate = ((Activity) context).getLayoutInflater().inflate(R.layout.alert_title, null);
            ((TextView) inflate.findViewById(R.id.txt)).setText("" + str);
            ((RelativeLayout) inflate.findViewById(R.id.container)).setBackgroundColor(ContextCompat.getColor(context, i));
            builder.setCustomTitle(inflate);
            builder.setMessage("\n" + str2);
            // Buttons are added only for non-null labels, so null for both gives a dialog without
            // buttons.
            if (str3 != null) {
                builder.setPositiveButton(str3, pOnClickListener);
            }
            if (str4 != null) {
                builder.setNegativeButton(str4, nOnClickListener);
            }
            builder.show();
        }
    }

    public static void fetchRemoteConfig(Context context, StatusCallback callback) {
        LogUtils.logInfo(TAG, "fetchFirebaseRemoteConfig");
        final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        // In developer mode the cache expiration is zero, so every fetch goes to the server;
        // otherwise values fetched within the last 3600 seconds are reused.
        long cacheExpiration = remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0L : 3600L;
        // Defaults from R.xml.remote_config_defaults back any key the fetch does not supply.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new RemoteConfigFetchListener(remoteConfig, context, callback));
    }
}
