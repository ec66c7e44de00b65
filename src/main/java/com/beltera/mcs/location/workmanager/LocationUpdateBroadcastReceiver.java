package com.beltera.mcs.location.workmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.beltera.mcs.MCSApplicationInstance;

/**
 * Receives the location updates Google Play services delivers by broadcast (also while the app
 * is not running) and posts the latest one.
 */
public class LocationUpdateBroadcastReceiver extends BroadcastReceiver {

    /**
     * Source the location is posted with
     */
    static final String SOURCE_BROADCAST = "location_broadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !LocationResult.hasResult(intent)) {
            return;
        }
        LocationResult result = LocationResult.extractResult(intent);
        Location location = result != null ? result.getLastLocation() : null;
        if (location != null) {
            MCSApplicationInstance.init(context.getApplicationContext());
            OndotLocationManager.getInstance().postData(location, SOURCE_BROADCAST);
        }
    }
}
