/*
 * App-wide settings kept as mutable public static fields; CommonUtils.loadAppVersion overwrites
 * version and baseUrl at runtime.
 */
package com.torverex.reader.utils;

public class AppConfig {
    public static String version = "READER.01";
    public static String baseUrl = "";
    public static final String[] encodedValues =
            new String[]{"b3ByZXhzdHVkaW9AZ21haWwuY29t", "d3d3Lm9wcmV4c3R1ZGlvLmNvbQ=="};
    public static String configValue = "";

    public static boolean featureFlag = false;
}
