/*
 * Receives fused location updates for an ActionablePushLocationSearchTask. It hands the newest
 * location in each result to that task's listener, marks the task as answered and unregisters
 * itself.
 */
package com.beltera.mcs.push.actions;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

class LocationResultCallback extends LocationCallback {
    final ActionablePushLocationSearchTask searchTask;

    public LocationResultCallback(ActionablePushLocationSearchTask searchTask) {
        this.searchTask = searchTask;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        Location location = locationResult.getLastLocation();
        ActionablePushLocationSearchTask.getLogger(this.searchTask).debug(StringLookup.lastIndexOf(149, ""), StringLookup.lastIndexOf(3, ""));
        // A result without a location is ignored and the flag stays false, so finishLocationSearch
        // still falls back to the last known location.
        if (location == null) {
            return;
        }
        ActionablePushLocationSearchTask.getLogger(this.searchTask).debug(StringLookup.lastIndexOf(189, ""), StringLookup.lastIndexOf(105, "") + location.getLatitude() + StringLookup.lastIndexOf(1911, "") + location.getLongitude());
        ActionablePushLocationSearchTask.getResultListener(this.searchTask).onResult(location);
        // This flag is what keeps finishLocationSearch from fetching and delivering a second
        // location after this one.
        ActionablePushLocationSearchTask.setResultReceived(this.searchTask, true);
        // The task's callback is this same instance, so removing it stops further results before
        // the timer fires.
        LocationServices.getFusedLocationProviderClient(ActionablePushLocationSearchTask.getContext(this.searchTask)).removeLocationUpdates(ActionablePushLocationSearchTask.getLocationCallback(this.searchTask));
    }
}
