/*
 * Logs only when enabled is true. Errors pass while logLevel is at most 165 and info while it is
 * at most 163, so the default of 161 admits both.
 */
package com.torverex.reader.utils;

import android.util.Log;

public class LogUtils {
    public static int logLevel = 161;
    public static boolean enabled = false;

    public static void logError(String tag, String msg) {
        if (enabled && logLevel <= 165) {
            Log.e(tag, msg);
            appendToFile(tag + " " + msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (enabled && logLevel <= 163) {
            Log.i(tag, msg);
            appendToFile(tag + " " + msg);
        }
    }

    public static void appendToFile(String msg) {
    }
}
