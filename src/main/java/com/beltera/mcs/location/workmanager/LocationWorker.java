package com.beltera.mcs.location.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.beltera.mcs.MCSApplicationInstance;

/**
 * Periodic worker that keeps the location updates of the location controls running while the app
 * is in the background or closed, and, when asked, restarts the location monitor timer.
 */
public class LocationWorker extends Worker {

    /**
     * Input: whether the worker also restarts the location monitor timer
     */
    public static final String KEY_START_TIMER_UPDATES = "start_timer_updates";

    public LocationWorker(Context context, WorkerParameters params) {
        super(context, params);
        // the worker may run without the app's screens: keep the application instance
        MCSApplicationInstance.init(context.getApplicationContext());
    }

    @Override
    public Result doWork() {
        OndotLocationManager locationManager = OndotLocationManager.getInstance();
        locationManager.startLocationUpdates(true);
        if (getInputData().getBoolean(KEY_START_TIMER_UPDATES, false)) {
            locationManager.resetLocationMonitorTimer();
        }
        return Result.success();
    }
}
