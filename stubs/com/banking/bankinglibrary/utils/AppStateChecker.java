/*
 * Stand-in for the host banking library's AppStateChecker: whether the app is in the background,
 * and whether it must start again from its first screen (never here: no configuration changes
 * while it is away).
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;

import com.beltera.mcs.MCSApplicationInstance;

public final class AppStateChecker {

    private AppStateChecker() {
    }

    public static boolean isRestartRequired(Context context) {
        return false;
    }

    public static boolean isAppInBackground() {
        return MCSApplicationInstance.isAppInBackground();
    }
}
