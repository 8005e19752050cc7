/*
 * Runs on HomeActivity's background thread. It reads the installed version name and converts it
 * with parseVersion. It then builds a version-check URL from AppConfig's base URL,
 * AppConfig.version and the package name, and sends the request with a VersionCheckCallback that
 * holds the parsed number.
 */
package com.torverex.reader;

import android.content.pm.PackageInfo;

import com.torverex.reader.utils.ApiClient;
import com.torverex.reader.utils.AppConfig;
import com.torverex.reader.utils.LogUtils;

class VersionCheckTask implements Runnable {
    final HomeActivity activity;

    VersionCheckTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            // A version name that cannot be parsed throws here and ends in the catch below.
            int parsedVersion = activity.parseVersion(version);

            String packageString1 = activity.getApplicationContext().getPackageName();
            // The query carries AppConfig.version; the installed version reaches only the
            // callback.
            String url = AppConfig.baseUrl + "/reader/versioncheck.php?appver="
                    + AppConfig.version
                    + "&package=" + packageString1;

            ApiClient.getInstance().getWithTag(url, activity.tag, new VersionCheckCallback(this, parsedVersion));

        } catch (Exception e) {
            // Any failure, from package lookup, parsing or the request call, is logged and no
            // alert follows.
            LogUtils.logError(activity.tag, "cekGooglePlayVersion" + e.toString());
        }
    }
}
