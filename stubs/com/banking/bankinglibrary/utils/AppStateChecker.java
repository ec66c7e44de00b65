/*
 * Stand-in for the host banking library's AppStateChecker: whether the app is in the background,
 * and whether it must start again from its first screen (set when its configuration changed while
 * it was away).
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;

import com.beltera.mcs.MCSApplicationInstance;

public final class AppStateChecker {

    private static boolean restartRequired;

    private AppStateChecker() {
    }

    public static void setRestartRequired(boolean required) {
        restartRequired = required;
    }

    public static boolean isRestartRequired(Context context) {
        return restartRequired;
    }

    public static boolean isAppInBackground() {
        return MCSApplicationInstance.isAppInBackground();
    }
}
