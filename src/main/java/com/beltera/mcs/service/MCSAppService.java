/*
 * An Android Service that records in a static flag whether it is alive, and tears down the app
 * session when its task is removed. onCreate sets the flag to true, and onDestroy clears both this
 * flag and the application-wide running flag. When the user removes the task, the service logs
 * out, clears the session, updates notification pending intents, marks the app as not running, may
 * schedule periodic work, and then stops itself.
 */
package com.beltera.mcs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.location.workmanager.OndotWorkManager;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;

public class MCSAppService extends Service {
    /**
     * Static, so isServiceRunning reports on the one service instance without needing a reference
     * to it.
     */
    private static boolean running = false;

    private static void setRunning(boolean running) {
        MCSAppService.running = running;
    }

    public static boolean isServiceRunning() {
        return MCSAppService.running; 
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to the service; it can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setRunning(true);
    }

    @Override
    public void onDestroy() {
        MCSApplicationInstance.setAppRunning(false);
        setRunning(false);

        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        MCSLogger logger = new MCSLogger();
        logger.debug("", LabelStringDecoder.startsWith("", 6));

        // logout is called before clearSession, and both go through the same CardAppSessionHelper
        // instance.
        CardAppSessionHelper.getInstance().logout(this);
        CardAppSessionHelper.getInstance().clearSession();

        logger.debug("", LabelStringDecoder.startsWith( "", -1));

        PushUtility.changeNotificationPendingIntents(this);

        MCSApplicationInstance.setAppRunning(false);

        SharedPreferences prefs = getSharedPreferences(LabelStringDecoder.startsWith("", 783),
                Context.MODE_PRIVATE);
        // Periodic work is restarted only when this stored boolean is true, and a missing key
        // reads as false.
        if (prefs.getBoolean(LabelStringDecoder.startsWith( "", 127), false)) {
            OndotWorkManager.getInstance().startPeriodicWork(900000, 0, false);
        }

        // Stopping the service leads to onDestroy, which resets both running flags again.
        stopSelf();
    }

}
