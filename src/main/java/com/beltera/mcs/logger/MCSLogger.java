/*
 * Each log call goes first to the Android log, and then to the log file only if the shared file
 * writer already exists. initiateLogFileInstance creates that writer, so calls made before it
 * reach the Android log alone.
 */
package com.beltera.mcs.logger;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger: writes to the Android log and, once {@link #initiateLogFileInstance(Context)}
 * has run (debug mode), also to the app's log file.
 */
public class MCSLogger {

    public static void initiateLogFileInstance(Context context) {
        LogFileWriter.getSharedInstance(context);
    }

    public void debug(String tag, String message) {
        // String.valueOf turns a null message into the text null; the file line gets the same
        // through concatenation.
        Log.d(tag, String.valueOf(message));
        toFile("D", tag, message);
    }

    public void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
        toFile("D", tag, message + " " + Log.getStackTraceString(throwable));
    }

    public void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        toFile("E", tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
        toFile("E", tag, message + " " + Log.getStackTraceString(throwable));
    }

    /**
     * Asks for the writer without creating it, so logging never creates the file by itself.
     */
    private static void toFile(String level, String tag, String message) {
        LogFileWriter writer = LogFileWriter.getInstanceIfCreated();
        if (writer != null) {
            writer.write(level, tag, message);
        }
    }
}
