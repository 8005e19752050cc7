/*
 * Takes the server's reply to a version request and decides whether to prompt for an upgrade. The
 * installed version arrives as an already-converted number. The reply goes through the activity's
 * parseVersion, and a larger server number triggers the activity's upgrade alert. Any exception
 * while showing the alert is logged and not rethrown.
 */
package com.torverex.reader;

import com.torverex.reader.utils.ApiClient;
import com.torverex.reader.utils.LogUtils;

/**
 * Compares the version string returned by the server with the installed version, both converted by
 * parseVersion.
 */
class VersionCheckCallback implements ApiClient.ApiCallback {
    final VersionCheckTask outer;
    final int currentVersion;

    VersionCheckCallback(VersionCheckTask outer, int version) {
        this.outer = outer;
        this.currentVersion = version;
    }

    @Override
    public void onFailure(String response) {

    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logInfo(outer.activity.tag, "Hasil volley: " + response);
        // parseVersion runs here for the log and again for the comparison below, so it is called
        // twice for each reply.
        LogUtils.logInfo(outer.activity.tag, "GET VERSION: " + outer.activity.parseVersion(response) + "|CURRENT: " + currentVersion);
        // Only a strictly newer server version shows the alert. For example, "1.2.10" (1002010)
        // against an installed 1.2.9 (1002009) shows it, while equal or older versions do nothing.
        if (outer.activity.parseVersion(response) > currentVersion) {
            try {
                outer.activity.showUpgradeAlert();
            } catch (Exception e) {
                LogUtils.logError(outer.activity.tag, e.toString());
            }
        }
    }
}
