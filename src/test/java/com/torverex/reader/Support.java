/*
 * Shared test helpers: server() starts the local reader server and stores its address in
 * AppConfig.baseUrl, and until/run pump the Robolectric main looper in 50 ms steps while
 * wall-clock time bounds the wait.
 */
package com.torverex.reader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torverex.reader.utils.AppConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: points the app at the stand-in reader server and runs the main looper until a condition holds. */
public final class Support {
    private Support() {
    }

    /** Starts the stand-in server (once) and points AppConfig.baseUrl at it; call after MyApp has run. */
    public static String server() {
        AppConfig.baseUrl = readerserver.ReaderServer.start();
        return AppConfig.baseUrl;
    }

    /** Runs the main looper, 50 ms of its clock a turn, until cond holds; fails after 15 s. */
    public static void until(BooleanSupplier cond) {
        // The 15 s limit is wall-clock time, while each turn advances the looper's own clock by 50
        // ms and sleeps 5 ms of real time so that worker threads can post results.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given time of its clock, letting background work land. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The end is measured in wall-clock time, so run(1500) returns once 1.5 s of real time has
        // passed. Because until gives up after 15 s, any value above 15000 fails with its
        // AssertionError instead of returning.
        until(() -> System.currentTimeMillis() >= end);
    }
}
