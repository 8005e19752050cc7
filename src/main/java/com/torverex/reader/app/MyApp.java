package com.torverex.reader.app;

import android.content.Context;

import com.torverex.reader.utils.CommonUtils;

import org.acra.ACRA;
import org.acra.a.b_2;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

@org.acra.a.a_2(reportFormat = StringFormat.KEY_VALUE_LIST)
@b_2(httpMethod = HttpSender.Method.POST,
        uri = "https://reports.example/acra/visa.php"
)
public class MyApp extends AnalyticsApplication {

    private String TAG = "MyApp";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Runs here, after super, so the context is attached and crashes during onCreate are
        // already reported.
        ACRA.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtils.loadAppVersion(this);
    }
}
