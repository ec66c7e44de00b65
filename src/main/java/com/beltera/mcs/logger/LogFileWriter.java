package com.beltera.mcs.logger;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the app's log lines to a file in the app's private files folder (debug builds attach
 * it to the app-info e-mail).
 */
public class LogFileWriter {

    private static final String LOG_FILE_NAME = "mcs_app_log.txt";
    private static LogFileWriter sharedInstance;

    private final File logFile;

    private LogFileWriter(Context context) {
        logFile = new File(context.getApplicationContext().getFilesDir(), LOG_FILE_NAME);
    }

    public static synchronized LogFileWriter getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new LogFileWriter(context);
        }
        return sharedInstance;
    }

    /** The writer once {@link #getSharedInstance(Context)} has made it, else null. */
    static synchronized LogFileWriter getInstanceIfCreated() {
        return sharedInstance;
    }

    public String getLogFilePath() {
        return logFile.getAbsolutePath();
    }

    /** Appends one line: time, level, tag and message. */
    public synchronized void write(String level, String tag, String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + level + "/" + tag + ": " + message + "\n");
        } catch (IOException ignored) {
            // the log file is a debugging aid: a failed write must not break the app
        }
    }
}
