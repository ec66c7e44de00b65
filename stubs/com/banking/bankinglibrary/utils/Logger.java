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
}
