/*
 * Runs the StartApp JUnit class, prints each failure's stack trace to standard error, and exits
 * with 0 only when every test passed.
 */
package com.torverex.reader;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command's main class: runs StartApp under Robolectric and exits with its outcome. */
public final class RunApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
