/*
 * Stand-in for the host banking library's ContextUtils: a context wearing the app's theme, for
 * dialogs built outside an activity's own theme.
 */
package com.banking.bankinglibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;

import com.banking.bankinglibrary.R;

public final class ContextUtils {

    private ContextUtils() {
    }

    /** context (the application's when null) under the app theme. */
    public static Context getThemedContext(Context context) {
        return new ContextThemeWrapper(context != null ? context : Utils.getAppContext(), R.style.AppTheme);
    }

    /** True on a large screen (600 dp or wider at its narrowest). */
    public static boolean isTablet() {
        return Utils.getAppContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTelephonyAvailable() {
        return Utils.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
