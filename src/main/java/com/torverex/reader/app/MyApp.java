/*
 * Application subclass that starts crash reporting and records the app version at startup. The
 * annotations configure crash reports to be sent as key-value lists by HTTP POST.
 */
package com.torverex.reader.app;

import android.content.Context;

import com.torverex.reader.utils.CommonUtils;

import org.acra.ACRA;
import org.acra.annotation.AcraHttpSender;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

@org.acra.annotation.AcraCore(reportFormat = StringFormat.KEY_VALUE_LIST)
@AcraHttpSender(httpMethod = HttpSender.Method.POST,
        uri = "https://reports.example/acra/visa.php"
)
public class MyApp extends AnalyticsApplication {

    private String TAG = "MyApp";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Initialised here, before onCreate runs, so crashes later in startup can still be
        // reported.
        ACRA.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtils.loadAppVersion(this);
    }
}
