// Stand-in for ACRA: init reads the application class's @AcraCore (report format) and @AcraHttpSender (HTTP method,
// uri) and installs a default uncaught-exception handler that sends the crash report there, then hands the crash on
// to the previous handler. The system property "acra.uri", when set, replaces the annotated uri (runs stay on this
// machine).
package org.acra;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import org.acra.annotation.AcraCore;
import org.acra.annotation.AcraHttpSender;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ACRA {
    private static final String TAG = "ACRA";

    private ACRA() {
    }

    public static synchronized void init(Application app) {
        AcraCore core = app.getClass().getAnnotation(AcraCore.class);
        AcraHttpSender http = app.getClass().getAnnotation(AcraHttpSender.class);
        if (core == null || http == null) {
            Log.w(TAG, "No ACRA annotations on " + app.getClass().getName());
            return;
        }
        // Installed once; a later init (a new Application) only updates it.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof Reporter)) {
            current = new Reporter(current);
            Thread.setDefaultUncaughtExceptionHandler(current);
        }
        ((Reporter) current).configure(app, core.reportFormat(), http.httpMethod(), http.uri());
    }

    private static final class Reporter implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;
        private Application app;
        private StringFormat format;
        private HttpSender.Method method;
        private String uri;

        Reporter(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        synchronized void configure(Application app, StringFormat format, HttpSender.Method method, String uri) {
            this.app = app;
            this.format = format;
            this.method = method;
            this.uri = uri;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            try {
                String body;
                HttpSender sender;
                StringFormat f;
                synchronized (this) {
                    body = (f = format).format(report(app, error));
                    sender = new HttpSender(method, System.getProperty("acra.uri", uri));
                }
                // Sent from its own thread: the crash may be on the main thread, where network is forbidden.
                Thread t = new Thread(() -> {
                    try {
                        Log.i(TAG, "Report sent: HTTP " + sender.send(body, f.contentType));
                    } catch (Exception e) {
                        Log.e(TAG, "Report not sent", e);
                    }
                }, "ACRA-sender");
                t.start();
                // Waits at most 15 seconds and then hands the crash on; a report that was not sent
                // is lost, where ACRA keeps unsent reports on disk and sends them again at a later
                // start.
                t.join(15000);
            } catch (Throwable e) {
                Log.e(TAG, "Report failed", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            } else {
                error.printStackTrace();
            }
        }
    }

    private static Map<String, String> report(Application app, Throwable error) {
        // Far fewer fields than ACRA's default report, under the same field names.
        Map<String, String> r = new LinkedHashMap<>();
        r.put("REPORT_ID", UUID.randomUUID().toString());
        r.put("PACKAGE_NAME", app.getPackageName());
        try {
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            r.put("APP_VERSION_CODE", String.valueOf(pi.getLongVersionCode()));
            r.put("APP_VERSION_NAME", String.valueOf(pi.versionName));
        } catch (Exception e) {
            r.put("APP_VERSION_NAME", "unknown");
        }
        r.put("ANDROID_VERSION", Build.VERSION.RELEASE);
        r.put("PHONE_MODEL", Build.MODEL);
        r.put("BRAND", Build.BRAND);
        r.put("USER_CRASH_DATE", new Date().toString());
        StringWriter sw = new StringWriter();
        error.printStackTrace(new PrintWriter(sw));
        r.put("STACK_TRACE", sw.toString()); // last: its value spans lines
        return r;
    }
}
