/*
 * Schedules and cancels background jobs with AndroidX WorkManager: a repeating LocationWorker job,
 * a delayed one-shot TimerWorker job and an expedited SilentLocationWorker job. The one shared
 * instance is created on the first getInstance call. The periodic and timer jobs are enqueued
 * under unique names with REPLACE, so a new request supersedes a pending one, and each has a
 * matching stop method that cancels by unique name.
 */
package com.beltera.mcs.location.workmanager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.concurrent.TimeUnit;

// Work names, data keys and log texts are decoded at runtime.
public class OndotWorkManager {
    /**
     * Bound to the application instance when the singleton is built; only the periodic start and
     * stop use it, while the timer and expedited methods get WorkManager from the Context they are
     * passed.
     */
    private final WorkManager workManager = WorkManager.getInstance(MCSApplicationInstance.getInstance());
    private final MCSLogger logger = new MCSLogger();

    private OndotWorkManager() {
    }

    private static OndotWorkManager instance;

    public static OndotWorkManager getInstance() {
        if (instance == null) {
            instance = new OndotWorkManager();
        }
        return instance;
    }

    /**
     * responseTime is the repeat interval and intoutTime the delay before the first run, both in
     * milliseconds. For example, 900000 and 60000 give a first run after one minute, then one
     * every 15 minutes. WorkManager raises intervals below 15 minutes to that minimum.
     */
    public void startPeriodicWork(int responseTime, int intoutTime, boolean startTimerWork) {
        logger.debug(LabelStringDecoder.startsWith("", 57),
                LabelStringDecoder.startsWith("", 117) + responseTime
                        + LabelStringDecoder.startsWith("", 18) + intoutTime);
        PeriodicWorkRequest periodicWorkRequest = null;

        // Held as the base builder type, so setInitialDelay returns the base type and must be cast
        // back before the periodic-specific calls.
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(LocationWorker.class, responseTime, TimeUnit.MILLISECONDS);

        PeriodicWorkRequest.Builder builder2 = (PeriodicWorkRequest.Builder)
                builder.setInitialDelay(intoutTime, TimeUnit.MILLISECONDS);

                                Data.Builder b = new Data.Builder();
                                // The worker reads this flag from its input data under
                                // KEY_START_TIMER_UPDATES.
                                b.putBoolean(LocationWorker.KEY_START_TIMER_UPDATES, startTimerWork);
                        builder2.setInputData(b.build());

                        periodicWorkRequest = builder2.build();

            // REPLACE cancels any periodic work already under this name, so calling again restarts
            // the schedule with the new interval and delay.
            workManager.enqueueUniquePeriodicWork(LabelStringDecoder.startsWith("", 6), ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);

        }

    public void stopPeriodicWork() {
        try {
            logger.debug(StringLookup.lastIndexOf(-23, ""), StringLookup.lastIndexOf(4, ""));
            workManager.cancelUniqueWork(StringLookup.lastIndexOf(-36, ""));
        } catch (IOException e) {
        }
    }


    /**
     * With REPLACE, a call made while a timer is still pending cancels it and starts counting
     * again. Calling with 5000 twice, two seconds apart, gives one run about seven seconds after
     * the first call.
     */
    public void startTimerWorkDelayed(Context context, long delay) {
        try {
            OneTimeWorkRequest periodicWorkRequest;


            WorkRequest.Builder<OneTimeWorkRequest.Builder,
                    OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(TimerWorker.class);
                    periodicWorkRequest  = builder.setInitialDelay(delay, TimeUnit.MILLISECONDS)
                            .build();

            WorkManager workManager = WorkManager.getInstance(context);
            workManager.enqueueUniqueWork(LabelStringDecoder.startsWith("", 45),
                    ExistingWorkPolicy.REPLACE, periodicWorkRequest);
            logger.debug(LabelStringDecoder.startsWith("", 157), LabelStringDecoder.startsWith("", 53));

            } catch (IOException e) {

        }
    }

    /**
     * If the app's expedited quota is used up, the request runs as ordinary work instead. This is
     * a plain enqueue, so every call adds a separate request that carries workName in its input
     * data.
     */
    public void startExpeditedWork(Context ctx, String workName) {

        WorkRequest expedetedWork = new OneTimeWorkRequest.Builder(
                SilentLocationWorker.class)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(new Data.Builder().putString(
                        StringLookup.lastIndexOf(78, ""),
                        workName).build())
                .build();
        WorkManager.getInstance(ctx)
                .enqueue((OneTimeWorkRequest) expedetedWork);
        logger.debug(StringLookup.lastIndexOf(190, ""), StringLookup.lastIndexOf(325, ""));

    }

    public void stopTimerWork(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        // Cancellation is asynchronous. WorkManager stops a running worker and drops a pending
        // one.
        workManager.cancelUniqueWork(StringLookup.lastIndexOf(441, ""));
        logger.debug(StringLookup.lastIndexOf(37, ""),
                StringLookup.lastIndexOf(129, ""));

    }

}
