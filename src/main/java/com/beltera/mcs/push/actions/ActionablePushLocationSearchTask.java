/*
 * Obtains one device location for a caller and reports it to a LocationResultListener, either as a
 * location or as a failure. The caller must call initLocationRegister after construction. It
 * checks a permission, then uses the fused provider when Google Play services report success, and
 * otherwise falls back to the platform LocationManager with its best enabled provider. On the
 * fused path, LocationResultCallback delivers updates and sets resultReceived through the static
 * accessors. A timer five seconds later removes the updates and, if nothing arrived, falls back to
 * the last known location.
 */
package com.beltera.mcs.push.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import androidx.core.content.ContextCompat;


public class ActionablePushLocationSearchTask {

    private MCSLogger logger = new MCSLogger();
    private Context context;
    private LocationResultListener resultListener;
    private LocationManager locationManager;
    private LocationRequest locationRequest;
    /**
     * Set to true by LocationResultCallback once it has delivered a location. finishLocationSearch
     * reads it to decide whether to look up the last known location.
     */
    private boolean resultReceived = false;

    /**
     * The callback keeps a reference back to this task, and this same instance is both registered
     * and later removed from the fused client.
     */
    private final LocationCallback locationCallback = new LocationResultCallback(this);

    /**
     * Platform-provider listener: it passes on the first location and then unregisters itself, so
     * one registration yields one result.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            resultListener.onResult(location);

            locationManager.removeUpdates(locationListener);
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public ActionablePushLocationSearchTask(Context context, LocationResultListener resultListener) {
        logger.debug(LabelStringDecoder.startsWith("", 5), LabelStringDecoder.startsWith("", 6));
        this.context = context;
        this.resultListener = resultListener;
        // The request asks for updates every 1000 ms at high accuracy and expires after 3000 ms.
        // It therefore stops on its own before the five-second timer in
        // requestSingleLocationUpdate runs.
        locationRequest = new LocationRequest.Builder(1000L)
                .setMinUpdateIntervalMillis(1000)
                .setDurationMillis(3000L)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .build();
    }

    // Static accessors for the task's state
    public static MCSLogger getLogger(ActionablePushLocationSearchTask task) {
        return task.logger;
    }

    public static LocationResultListener getResultListener(ActionablePushLocationSearchTask task) {
        return task.resultListener;
    }

    /**
     * Returns the value it stored, so a call with true returns true.
     */
    public static boolean setResultReceived(ActionablePushLocationSearchTask task, boolean resultReceived) {
        try {
            task.resultReceived = resultReceived;
            return resultReceived;
        } catch (ActionablePushLocationSearchTask$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    public static LocationCallback getLocationCallback(ActionablePushLocationSearchTask task) {
        return task.locationCallback;
    }

    public static Context getContext(ActionablePushLocationSearchTask task) {
        return task.context;
    }

    public static LocationListener getLocationListener(ActionablePushLocationSearchTask task) {
        return task.locationListener;
    }

    public static LocationManager getLocationManager(ActionablePushLocationSearchTask task) {
        return task.locationManager;
    }

    @SuppressLint("MissingPermission")
    public void initLocationRegister() {
        try {
            if (ContextCompat.checkSelfPermission(context, StringLookup.lastIndexOf(-52, "")) == PackageManager.PERMISSION_GRANTED) {
                // A result of 0 is ConnectionResult.SUCCESS; any other status sends the search to
                // the platform LocationManager instead.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                    requestSingleLocationUpdate();
                } else {
                    // A zero interval and zero distance ask for updates as often as the provider
                    // gives them; the listener removes itself after the first.
                    registerLocationManager(0, 0);
                }
            } else {
                // Without the permission, the caller is told of the failure at once, provided a
                // listener was given.
                if (resultListener != null) {
                    resultListener.onFailed();
                }
            }
        } catch (ActionablePushLocationSearchTask$ArrayOutOfBoundsException e) {
        }
    }

    @SuppressWarnings("MissingPermission")
    public void registerLocationManager(int timeForUpdates, float distanceToCheck) {
        Context locationServiceContext = context;
        String locationServiceName = StringLookup.lastIndexOf(55 * 7, "");
        locationManager = (LocationManager) locationServiceContext.getSystemService(locationServiceName);
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // With enabledOnly set to true, this is null when no matching provider is enabled; then
        // nothing is registered and neither listener method is called.
        String provider = locationManager.getBestProvider(criteria, true);

        if (provider != null) {

            // Removing first means a repeated call never leaves the same listener registered
            // twice.
            locationManager.removeUpdates(locationListener);

            // If neither of the two permissions is granted, the method returns without registering
            // and without reporting a failure.
            if (ContextCompat.checkSelfPermission(context, StringLookup.lastIndexOf(44, "")) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, StringLookup.lastIndexOf(19, "")) != PackageManager.PERMISSION_GRANTED) {

                return;
            }

            locationManager.requestLocationUpdates(provider, timeForUpdates, distanceToCheck, locationListener);
        }
    }

    //Called when Google Play services are available
    @SuppressLint("MissingPermission")
    private void requestSingleLocationUpdate() {
        if (LocationHelper.isLocationServicesEnabled(context)) {
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

            // Fused results are delivered on the calling thread's looper, to
            // LocationResultCallback.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

            // A one-thread scheduler runs finishLocationSearch off the calling thread, which lets
            // it block in Tasks.await. Timeline: request at 0 s, request expiry at 3 s, check at 5
            // s, and the last-location wait ends by 10 s at the latest.
            ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
            Runnable task = () -> {
                finishLocationSearch();
            };

            executor.schedule(task, 5000L, TimeUnit.MILLISECONDS);
        } else {
            // Location services are switched off, so no request is made and the failure is
            // reported immediately.
            resultListener.onFailed();
        }
    }

    //Called five seconds after the fused updates were requested
    @SuppressLint("MissingPermission")
    private void finishLocationSearch() {
        try {
            FusedLocationProviderClient finalFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            // Updates are removed whether or not a result came, so no late callback can follow
            // this check.
            finalFusedLocationClient.removeLocationUpdates(locationCallback);

            if (!resultReceived) {
                FusedLocationProviderClient lastFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
                Task<Location> lastLocation = lastFusedLocationClient.getLastLocation();
                // Blocks for up to 5000 ms. A timeout or task failure throws and is reported as
                // onFailed by the catch below.
                Location tempLocation = Tasks.await(lastLocation, 5000L, TimeUnit.MILLISECONDS);
                // getLastLocation can succeed with null when the device has no cached fix; that
                // case also ends in onFailed.
                if(tempLocation != null) {
                    logger.debug(StringLookup.lastIndexOf(6, ""), StringLookup.lastIndexOf(76, "") + tempLocation.getLatitude() + StringLookup.lastIndexOf(83, "") + tempLocation.getLongitude());
                    resultListener.onResult(tempLocation);
                } else {
                    resultListener.onFailed();
                }
            }
        } catch (Exception ex) {
            resultListener.onFailed();
        }
    }


    /**
     * onResult carries a found location. onFailed reports a missing permission, disabled location
     * services, or a fused search that produced no location.
     */
    public interface LocationResultListener {
        public void onResult(Location location);
        public void onFailed();
    }

}
