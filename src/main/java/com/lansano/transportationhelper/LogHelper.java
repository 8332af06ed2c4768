/*
 * Sends error messages to the Android log, tagged with file and line, whenever isDev is true.
 */
package com.lansano.transportationhelper;

import android.util.Log;

public class LogHelper {
    private static final Boolean isDev = true;
    public static String appVersion = "";

    public static void e(String filename, int line, String message) {
        if (isDev) {
            Log.e(filename + ": " + line, message);
        }
    }
}
