/*
 * Start-up screen that leads to HomeActivity. If the private "ready" preference is false, it
 * fetches remote config first, and LoadingRemoteConfigCallback navigates whether the fetch
 * succeeds or fails. Otherwise it navigates at once.
 */
package com.torverex.reader.screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.torverex.reader.HomeActivity;
import com.torverex.reader.R;
import com.torverex.reader.utils.CommonUtils;
import com.torverex.reader.utils.LogUtils;

public class LoadingActivity extends AppCompatActivity {

    private String TAG = "LoadingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        SharedPreferences prefs = getSharedPreferences("com.torverex.visa.key_firebase_rconfig", Context.MODE_PRIVATE);
        // A missing key counts as not ready, so the first launch fetches config.
        boolean ready = prefs.getBoolean("ready", false);
        if (!ready){
            LogUtils.logInfo(TAG, "get remote config");
            CommonUtils.fetchRemoteConfig(this, new LoadingRemoteConfigCallback(this));
        } else {
            LogUtils.logInfo(TAG, "already remote config");
            navigateToHome();
        }
    }

    /**
     * Posts the switch to HomeActivity 300 ms later on a Handler tied to the calling thread's
     * looper, then finishes so that Back does not return here.
     */
    final void navigateToHome(){
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }, 300);
    }
}
