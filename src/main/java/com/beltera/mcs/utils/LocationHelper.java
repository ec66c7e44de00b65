package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.beltera.mcs.MCSApplicationInstance;

/**
 * Whether the device's location services are on, and whether the app was sent to the background
 * (the screens then ask for the passcode again when it comes back).
 */
public final class LocationHelper {

    private static final String PREFS = "app_state";
    private static final String KEY_FROM_BACKGROUND = "from_background";

    private LocationHelper() {
    }

    /**
     * @return true when the device's location services are on
     */
    public static boolean isLocationServicesEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * @return true when the app comes back from the background
     */
    public static boolean isApplicationLaunchesFromBackground(Context context) {
        return prefs(context).getBoolean(KEY_FROM_BACKGROUND, false);
    }

    public static void setApplicationBackgroundFlag(Context context, boolean fromBackground) {
        prefs(context).edit().putBoolean(KEY_FROM_BACKGROUND, fromBackground).apply();
    }

    /**
     * Called when a screen stops: when no other screen of the app came to the front instead, the
     * app went to the background.
     */
    public static void checkOndotBroughtToBackground(Context context) {
        if (context == null) {
            return;
        }
        Activity inFront = MCSApplicationInstance.getCurrentActivity();
        if (inFront == null || inFront == context) {
            setApplicationBackgroundFlag(context, true);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
