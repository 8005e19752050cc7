/*
 * Completes the fetch started by CommonUtils.fetchRemoteConfig. On success it stores the myconfig
 * value Base64-encoded in private shared preferences, activates the fetched values and reports
 * "success". On failure it logs the exception and reports "failed". Both paths accept a null
 * callback.
 */
package com.torverex.reader.utils;

import android.content.Context;
import android.util.Base64;

final class RemoteConfigFetchListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final Context context;
    final StatusCallback callback;
    final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    RemoteConfigFetchListener(com.google.firebase.remoteconfig.FirebaseRemoteConfig config, Context context, StatusCallback callback) {
        this.remoteConfig = config;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        if (task.isSuccessful()) {
            String string = this.remoteConfig.getString("myconfig");
            if (string != null) {
                // The stored value is the Base64 of the string's default-charset bytes with flags
                // 0, so a reader must decode it before use.
                context.getSharedPreferences("com.torverex.visa.key_firebase_rconfig", 0).edit().putString("myconfig", Base64.encodeToString(string.getBytes(), 0)).apply();
            }
            this.remoteConfig.activateFetched();
            if (callback != null) {
                callback.onSuccess("success");
            }
        } else {
            LogUtils.logInfo(CommonUtils.getTag(), "fetchFirebaseRemoteConfig task not success");
            LogUtils.logInfo(CommonUtils.getTag(), task.getException().toString());
            if (callback != null) {
                callback.onFailure("failed");
            }
        }
    }
}
