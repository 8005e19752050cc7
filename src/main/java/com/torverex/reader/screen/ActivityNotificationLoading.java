/*
 * Opened from a tapped notification. It reads the NotifData from the "object" extra and shows a
 * loading layout. It then posts ActivityNotificationLoadingRunnable to run 300 ms later. openInfo
 * opens InfoActivity with the notification's URL and finishes this screen. If no usable URL is
 * present, it only logs the title and the screen stays open. onDestroy removes the pending
 * runnable.
 */
package com.torverex.reader.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.torverex.reader.R;
import com.torverex.reader.fcm.NotifData;
import com.torverex.reader.utils.HttpClient;
import com.torverex.reader.utils.LogUtils;

public class ActivityNotificationLoading extends AppCompatActivity {

    private NotifData notif;
    private Handler handler = new Handler();

    private String tag = "ActivityNotificationLoading";

    final void openInfo() {

        // A null URL or one shorter than 5 characters counts as missing; e.g. "abcd" keeps this
        // screen open.
        if (notif.getUrl() == null ||
                notif.getUrl().equals("") ||
                notif.getUrl().length() < 5) {

            LogUtils.logInfo(tag, "title: " + notif.getTitle());
            return;
        }

        // InfoActivity receives only the URL string, under the key "url".
        Intent intent = new Intent(ActivityNotificationLoading.this, InfoActivity.class);
        intent.putExtra("url", notif.getUrl());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        LogUtils.logInfo(tag, "onCreate -----");

        // This needs extras carrying "object", as NotifSendTask's PendingIntent supplies. With no
        // extras, getExtras() returns null and this line throws.
        notif = getIntent().getExtras().getParcelable("object");

        // The runnable holds this activity. The pending message is removed in onDestroy.
        handler.postDelayed(new ActivityNotificationLoadingRunnable(this), 300);
    }

    @Override
    protected void onDestroy() {
        HttpClient.getInstance().cancelByTag(tag);
        // The pending open of InfoActivity is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
