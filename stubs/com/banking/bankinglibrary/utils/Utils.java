/*
 * Stand-in for the host banking library's Utils: the application context, the event bus and the
 * log the library's screens use.
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;
import android.util.Log;

import com.beltera.mcs.MCSApplicationInstance;

import org.greenrobot.eventbus.EventBus;

public final class Utils {

    private Utils() {
    }

    /** The application the library runs in. */
    public static Context getAppContext() {
        return MCSApplicationInstance.getInstance();
    }

    /** The bus the bill-pay SDK posts its events on. */
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
