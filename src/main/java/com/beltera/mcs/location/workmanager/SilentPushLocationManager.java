package com.beltera.mcs.location.workmanager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.MCSApplicationInstance;

import java.util.Map;

/**
 * Reports the device's location once, outside the regular location updates: when a silent push
 * asks for it, or when the location monitor timer ran out without an update.
 */
public class SilentPushLocationManager {

    /**
     * Source the location is posted with
     */
    static final String SOURCE_SILENT_PUSH = "silent_push";

    private final Context context = MCSApplicationInstance.getInstance();

    /**
     * Takes the device's latest known location and posts it.
     *
     * @param headerMap the silent push's headers, or null when the timer started it
     * @throws java.io.IOException when the app may not read the device's location
     */
    public void initSilentPushManager(Map<String, String> headerMap) throws java.io.IOException {
        if (context == null
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            throw new java.io.IOException("The location permission is not granted");
        }
        Location location = getLastKnownLocation();
        if (location != null) {
            OndotLocationManager.getInstance().postData(location, SOURCE_SILENT_PUSH);
        }
    }

    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
