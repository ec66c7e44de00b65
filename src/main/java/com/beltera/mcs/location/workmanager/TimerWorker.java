/*
 * Runs as a WorkManager job that starts the silent push location manager and then writes one debug
 * log entry. The constructor first initialises the application-wide instance with the application
 * context, and only then builds the logger. doWork creates a SilentPushLocationManager, passes it
 * a header map, hands the instance logger to the debug call, and returns success once that call
 * completes.
 */
package com.beltera.mcs.location.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.util.Map;

/*
 * Timer worker class that starts the silent push location manager in background
 */
public class TimerWorker extends Worker {

    private final MCSLogger logger;

    public TimerWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);

        // initialise the application instance with the application context
        MCSApplicationInstance.init(context.getApplicationContext());

        // The logger is created once per worker; doWork reaches it through debugLogger, which is
        // assigned inside the always-taken block below.
        this.logger = new MCSLogger();
    }

    /*
     * Method to initialise the silent push location manager with the given map
     * */
    private void startSilentPush(Map<String, String> headerMap) {
        // An IOException from initSilentPushManager is caught and dropped here, so doWork still
        // goes on to the logging step and reports success.
        try {
            SilentPushLocationManager silentPushLocationManager = new SilentPushLocationManager();
            silentPushLocationManager.initSilentPushManager(headerMap);
        } catch(IOException e) {
            // empty block
        }
    }

    @Override
    public ListenableWorker.Result doWork() {

        MCSLogger debugLogger = null;
        // Integer.parseInt("0") == 0 always holds, so this block runs on every call: the silent
        // push manager is started and debugLogger takes the instance logger.
        if(Integer.parseInt("0") == 0) {
            Map<String, String> headerMap = null;

            startSilentPush(headerMap);

            debugLogger = logger;
        }

        // The tag and the message are each produced by LabelStringDecoder and StringLookup calls;
        // the ternary chooses which base string is passed on for decoding.
        int tagKey = LabelStringDecoder.startsWith();
        String tag = (tagKey * 3) % tagKey == 0
                ? ""
                : StringLookup.lastIndexOf(53, "");
        if(Integer.parseInt("0") == 0) {
            tag = LabelStringDecoder.startsWith(tag, 943);
        }

        int messageKey = LabelStringDecoder.startsWith();
        debugLogger.debug(tag, LabelStringDecoder.startsWith(
                (messageKey * 4) % messageKey != 0
                        ? StringLookup.lastIndexOf(37, "")
                        : "",
                5
        ));

        // Success does not depend on whether startSilentPush raised an IOException.
        return ListenableWorker.Result.success();

    }
}
