/*
 * When WorkManager runs it, reports the device's location once; a denied location permission gives
 * a failed result, and any other return gives success.
 */
package com.beltera.mcs.location.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.beltera.mcs.MCSApplicationInstance;

/**
 * Expedited worker started by a silent push: reports the device's location once.
 */
public class SilentLocationWorker extends Worker {

    public SilentLocationWorker(Context context, WorkerParameters params) {
        super(context, params);
        // The application instance must be set first, because SilentPushLocationManager reads its
        // context while it is being constructed.
        MCSApplicationInstance.init(context.getApplicationContext());
    }

    @Override
    public Result doWork() {
        try {
            new SilentPushLocationManager().initSilentPushManager(null);
            return Result.success();
        } catch (java.io.IOException e) {
            return Result.failure();
        }
    }
}
