/*
 * Stand-in for the host banking library's Logger: writes the library's log lines to the Android log.
 */
package com.banking.bankinglibrary.utils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "BankingLibrary";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void warn(Throwable error, String message) {
        Log.w(TAG, message, error);
    }

    public static void error(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }
}
