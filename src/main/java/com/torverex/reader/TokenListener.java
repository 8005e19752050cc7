/*
 * Once Firebase's instance-id task succeeds, logs under HomeActivity's tag whether a token came
 * back.
 */
package com.torverex.reader;

import com.torverex.reader.utils.LogUtils;
import com.google.firebase.iid.InstanceIdResult;

class TokenListener implements com.google.android.gms.tasks.OnSuccessListener<InstanceIdResult> {
    final HomeActivity activity;

    TokenListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InstanceIdResult instanceIdResult) {
        // the token itself is kept out of the log
        LogUtils.logInfo(activity.tag, "FCM TOKEN: " + (instanceIdResult.getToken() != null ? "received" : "null"));
    }
}
