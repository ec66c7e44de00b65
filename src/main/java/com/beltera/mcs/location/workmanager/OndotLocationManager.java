/*
 * Tracks device location and posts it to a server through the shared API handler.
 * startLocationUpdates asks for fused updates, delivered both to a callback and to a broadcast
 * PendingIntent, when Google Play Services is available, and otherwise asks the best platform
 * provider; it can also add network-provider updates and registers a receiver that resets the
 * monitor timer. Each fix a listener passes on goes through postData, which filters by distance
 * from the last posted fix, by a 3-minute gap and by speed, then sends latitude, longitude,
 * clamped accuracy and a country code. A server response restarts the monitor timer and may
 * re-request provider updates with a server-supplied interval and distance. stopLocationUpdates
 * removes the listeners, the fused requests and the receiver.
 */
package com.beltera.mcs.location.workmanager;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;


/**
 * Implements MCSApiResponseListener so that the setUserLocation call in postData reports back to
 * onResponse and onError on this same object.
 */
public class OndotLocationManager implements MCSApiResponseListener {

    /**
     * Single shared instance, built by getInstance on its first call.
     */
    private static OndotLocationManager instance;

    /**
     * Set by requestProviderUpdates; while true, the platform provider listener drops the next fix
     * and clears the flag instead of posting it.
     */
    private boolean active=false;
    /**
     * Zero means nothing has been posted yet, which lets postData's time check pass for the first
     * fix.
     */
    private long lastPostTimeMillis=0;
    /**
     * Copied from shared preferences in startLocationUpdates, with -1 when the key is missing;
     * resetLocationMonitorTimer only restarts the timer when this is positive, and it stays 0
     * until startLocationUpdates runs.
     */
    private int timerInterval;
    /**
     * Last fix that was actually posted, used as the baseline for the distance filter; null until
     * the first post.
     */
    private Location lastLocation;
    /**
     * Built once in the constructor and passed both to the fused request and to its removal, so
     * the same instance must be used for both calls.
     */
    private PendingIntent pendingIntent;
    /**
     * Null whenever no receiver is registered; registerTimerResetReceiver relies on this to avoid
     * registering twice.
     */
    private BroadcastReceiver timerResetReceiver;


    /**
     * Application context, read by the field initializer, which runs before the constructor body
     * that uses it.
     */
    private final Context context= MCSApplicationInstance.getInstance();
    private final LocationManager locationManager;
    private final MCSLogger logger;
    private final MCSApiHandler apiHandler;
    /**
     * Optional observer, notified by the platform provider listener and the fused callback but not
     * by the network listener.
     */
    private  LocationUpdateCallback listener;

    /**
     * Receives each reported fix together with a text label for where it came from.
     */
    public interface LocationUpdateCallback {
        void onLocationUpdate(Location location, String info);
    }


    private OndotLocationManager() {

        // Initialize the LocationManager
        this.locationManager=(android.location.LocationManager) context.getSystemService(LabelStringDecoder.startsWith("", 47));

        //Initialize the logger
        this.logger=new MCSLogger();

        // API client instance
        this.apiHandler=MCSApiHandler.getSharedInstance();



        // Explicit intent to LocationUpdateBroadcastReceiver; FLAG_MUTABLE lets the fused provider
        // add the location result to the intent, and FLAG_UPDATE_CURRENT reuses any existing
        // PendingIntent with request code 0.
        Intent intent = new Intent(context, LocationUpdateBroadcastReceiver.class);
        intent.setAction(LabelStringDecoder.startsWith("", 33));
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

    }

    /**
     * Called from startLocationUpdates and onResponse; once a receiver is registered, further
     * calls do nothing until stopLocationUpdates clears the field.
     */
    private void registerTimerResetReceiver() {
        if (timerResetReceiver == null) {
            timerResetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    logger.debug(context.getPackageName(), StringLookup.lastIndexOf(4, ""));
                    // Any matching broadcast stops the current timer work and starts it again with
                    // timerInterval.
                    resetLocationMonitorTimer();
                }
            };
            logger.debug(context.getPackageName(), StringLookup.lastIndexOf(37, ""));

            // Register as not exported, guarded by a permission built from the package name

            this.context.registerReceiver(timerResetReceiver, new IntentFilter(StringLookup.lastIndexOf(5, "")), context.getPackageName() + StringLookup.lastIndexOf(113, ""), null, Context.RECEIVER_NOT_EXPORTED);

        }
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OndotLocationManager getInstance() {
        if (instance == null) {
            instance = new OndotLocationManager();
        }
        return instance;
    }


    /************************************************
     *  Member Functions
     ***********************************************/


    private void scheduleLocationUpdates() {
        // When this check fails, neither the fused nor the platform provider path is requested.
        boolean isEnabled = hasLocationPermissions(); // Ensure permissions are granted

        logger.debug(LabelStringDecoder.startsWith("", 4), LabelStringDecoder.startsWith("", 705) + isEnabled);
        if (isEnabled) {
            // Check for Google Play Services availability
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);

            // Only on SUCCESS are fused requests made; stopLocationUpdates checks the same result
            // before removing them.
            if (resultCode == ConnectionResult.SUCCESS) {
                // Google Play Services is available, proceed with FusedLocationProviderClient


                LocationRequest locationRequest = new LocationRequest.Builder(7200000) // Interval in milliseconds (2 hours)
                        .setMinUpdateIntervalMillis(180000) // Fastest interval in milliseconds (3 minutes)
                        .setMinUpdateDistanceMeters(1609)
                        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY).build();


                // Returns without requesting anything when both of these permissions are denied.
                if (ContextCompat.checkSelfPermission(context, LabelStringDecoder.startsWith("", 399)) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, LabelStringDecoder.startsWith("", 169)) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }

                // Updates are delivered both to the callback and to the broadcast receiver
                logger.debug(LabelStringDecoder.startsWith("", 4), LabelStringDecoder.startsWith("", 5));

                // Delivering on the main looper means fusedLocationCallback, and through it
                // postData, runs on the main thread.
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, this.fusedLocationCallback, Looper.getMainLooper());

                logger.debug(LabelStringDecoder.startsWith("", 2583), LabelStringDecoder.startsWith("", 23));

                // Second registration of the same request, this time delivered as a broadcast
                // through pendingIntent.
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, pendingIntent);

            } else {
                logger.debug(LabelStringDecoder.startsWith("", 1591), LabelStringDecoder.startsWith("", 119));
                // Fallback with isActive false, so the first provider fix is posted; 7200 * 1000
                // is 7,200,000 ms, two hours, and 1609 m is about one mile, matching the fused
                // request.
                this.requestProviderUpdates(false, 7200 * 1000, 1.0f * 1609);

            }
        }
    }

    /**
     * Both permissions must be granted; the method returns false at the first one that is not.
     */
    private boolean hasLocationPermissions() {
        int firstPermissionState = ContextCompat.checkSelfPermission(context, LabelStringDecoder.startsWith("", 5));

        if (firstPermissionState != PackageManager.PERMISSION_GRANTED) {

            return false;
        }

        int secondPermissionState = ContextCompat.checkSelfPermission(context, LabelStringDecoder.startsWith("", 3245));
        if (secondPermissionState != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }


    /**
     * When no enabled provider matches the low-power criteria, getBestProvider returns null and
     * nothing changes, not even the active flag.
     */
    private void requestProviderUpdates(boolean isActive, int intervalMillis, float minDistanceMeters) {
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        String provider = locationManager.getBestProvider(criteria, true);

        if (provider != null) {

            // Removing the earlier registration first makes the new interval and distance replace
            // the old request rather than add a second one.
            locationManager.removeUpdates(gpsLocationListener);

            // While active, the listener skips the next fix instead of posting it
            this.active = isActive;


            // If both permissions are denied, it returns here after the removal and the flag
            // change, leaving no provider listener registered.
            if (ContextCompat.checkSelfPermission(context, LabelStringDecoder.startsWith("", 33)) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, LabelStringDecoder.startsWith("", 57)) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            this.logger.debug(LabelStringDecoder.startsWith("", 1265), LabelStringDecoder.startsWith("", -12) + provider
                    + LabelStringDecoder.startsWith("", 16) + intervalMillis
                    + LabelStringDecoder.startsWith("", 3) + minDistanceMeters
            );

            locationManager.requestLocationUpdates(provider, intervalMillis, minDistanceMeters,
                    gpsLocationListener, Looper.getMainLooper());
        }
    }


    /**
     * Builds a new Geocoder for each call and hands it, with the coordinates, to
     * OnDotApiUtils.getCountryCode.
     */
    private String resolveCountryCode(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context);
        return OnDotApiUtils.getCountryCode(latitude,longitude, geocoder, StringLookup.lastIndexOf(525, ""));
    }


    /**
     * The duration is passed unchanged to OndotWorkManager.startTimerWorkDelayed.
     */
    private void startMonitorTimer(int duration) {
        logger.debug(LabelStringDecoder.startsWith("", 6), LabelStringDecoder.startsWith("", 48));
        OndotWorkManager workManager=OndotWorkManager.getInstance();
        workManager.startTimerWorkDelayed(this.context, duration);
    }


    /**
     * OndotLocationManagerParseException from stopping the timer work is caught and ignored.
     */
    private void stopMonitorTimer() {
        try {
            OndotWorkManager workManager=OndotWorkManager.getInstance();
            workManager.stopTimerWork(this.context);

        } catch (OndotLocationManagerParseException e) {
        }
    }


    /**
     * Fixes from this request go to networkLocationListener, which posts every one without the
     * active-flag skip and without notifying listener.
     */
    private void requestNetworkUpdates(int intervalMillis, float minDistanceMeters) {
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setCostAllowed(true);
        criteria.setBearingRequired(true);

        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {


            if (ContextCompat.checkSelfPermission(context, StringLookup.lastIndexOf(6, "")) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringLookup.lastIndexOf(4, "")) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            this.logger.debug(this.context.getPackageName(), StringLookup.lastIndexOf(1271, "") + provider + StringLookup.lastIndexOf(5, "") + intervalMillis + StringLookup.lastIndexOf(4, "") + minDistanceMeters);

            locationManager.requestLocationUpdates(provider, intervalMillis, minDistanceMeters,
                    networkLocationListener, Looper.getMainLooper());

        }
    }


    /**
     * Order of steps: store the preference flag, schedule fused or provider updates, register the
     * reset receiver, load timerInterval, then optionally add network updates.
     */
    public void startLocationUpdates(boolean enableNetworkUpdates) {
        logger.debug(LabelStringDecoder.startsWith("", 329), LabelStringDecoder.startsWith("", 106) + enableNetworkUpdates);


        SharedPreferences sharedPreferences = context.getSharedPreferences(
                LabelStringDecoder.startsWith("", -84), Context.MODE_PRIVATE
        );

        // Writes true under this key in the private preferences file; apply saves it in the
        // background.
        sharedPreferences.edit().putBoolean(LabelStringDecoder.startsWith("", 75),true).apply();


        scheduleLocationUpdates();
        this.registerTimerResetReceiver();
        // A missing key yields -1, so resetLocationMonitorTimer only stops the timer and never
        // restarts it.
        this.timerInterval = sharedPreferences.getInt(LabelStringDecoder.startsWith("", 4),-1);

        // Network updates are added only when both permissions are granted and the caller asked
        // for them.
        if (hasLocationPermissions() && enableNetworkUpdates == true) {
            requestNetworkUpdates(7200 * 1000, 1.0f * 1609);
        }
    }


    /**
     * Leaves lastLocation, lastPostTimeMillis and the monitor timer as they are.
     */
    public void stopLocationUpdates() {
        logger.debug(StringLookup.lastIndexOf(273, ""), StringLookup.lastIndexOf(1053, ""));

        // Stop updates from LocationManager
        locationManager.removeUpdates(gpsLocationListener);
        locationManager.removeUpdates(networkLocationListener);

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this.context);

        // Fused removals mirror the registration branch: both the callback and the PendingIntent
        // registrations are removed.
        if (resultCode == ConnectionResult.SUCCESS) {
            // Stop updates from FusedLocationProviderClient

            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.context);
            fusedLocationClient.removeLocationUpdates(this.fusedLocationCallback);
            fusedLocationClient.removeLocationUpdates(this.pendingIntent);

        }


        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the field is cleared on both paths so registration can happen again.
        try {
            if (timerResetReceiver != null) {
                context.unregisterReceiver(timerResetReceiver);
                timerResetReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            timerResetReceiver = null;
        }

    }


    /************************************************
     *  Listeners
     ***********************************************/


    private final LocationListener gpsLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Receives fixes from requestProviderUpdates; null fixes are ignored.
            logger.debug(StringLookup.lastIndexOf(4, ""), StringLookup.lastIndexOf(407, "") + location);
            if (location != null) {
                // After a server-driven re-request, active is true, so one fix is dropped and the
                // flag is cleared.
                if (active) {
                    // The first fix after activation is skipped
                    active = false;
                } else {
                    // Posts first, then notifies the observer; the observer is told even when
                    // postData filters the fix out.
                    OndotLocationManager.this.postData(location, StringLookup.lastIndexOf(2009, ""));
                    if (listener != null) {
                        listener.onLocationUpdate(location, StringLookup.lastIndexOf(2891, ""));
                    }
                }
            }
        }


        // Provider enable and disable events are ignored.
        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };


    /**Receives fused location results from Google Play Services.*/

    private final LocationCallback fusedLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // getLastLocation gives the newest fix of the batch; only that one is posted and
            // reported.
            Location location = locationResult.getLastLocation();

            logger.debug(StringLookup.lastIndexOf(152, ""), StringLookup.lastIndexOf(62, "") + location);
            // The observer below is notified even when postData filters this fix out.
            postData(locationResult.getLastLocation(), StringLookup.lastIndexOf(943, ""));
            if (listener != null) {
                listener.onLocationUpdate(locationResult.getLastLocation(), StringLookup.lastIndexOf(165, ""));
            }
            logger.debug(StringLookup.lastIndexOf(60, ""), StringLookup.lastIndexOf(3, "") + listener);
        }
    };

    private final LocationListener networkLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Unlike the provider listener, this one does not check for null and does not notify
            // listener.
            logger.debug(StringLookup.lastIndexOf(94, ""), StringLookup.lastIndexOf(-38, "") + location);
            postData(location, StringLookup.lastIndexOf(441, ""));
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

    };


    /************************************************
     * API
     ***********************************************/


    public void postData(Location location, String source) {
        // Steps, in order: distance filter, 3-minute time filter, speed filter, then building the
        // request parameters and posting.
        logger.debug(StringLookup.lastIndexOf(4, ""), StringLookup.lastIndexOf(1519, "") + source);


        // 1. Skip locations closer than about 2 miles (3218 m) to the last posted one.

        if (lastLocation != null) {
            // distanceBetween writes the distance in meters into distanceResults[0].
            float[] distanceResults = new float[1];
            Location.distanceBetween(
                    this.lastLocation.getLatitude(), this.lastLocation.getLongitude(),
                    location.getLatitude(), location.getLongitude(), distanceResults
            );

            float distanceMeters = distanceResults[0];

            // Example: a fix 3000 m from the last posted one returns here, and lastLocation stays
            // unchanged, so the baseline remains the last posted fix.
            if (distanceMeters < 3218) {


                this.logger.debug(StringLookup.lastIndexOf(82, ""), StringLookup.lastIndexOf(99, "") + distanceResults[0]);
                return;
            }


        }

        long currentTime=System.currentTimeMillis();
        logger.debug(StringLookup.lastIndexOf(22, ""), StringLookup.lastIndexOf(50, "") + lastPostTimeMillis
                + " " + (currentTime - lastPostTimeMillis > 180000)
                + StringLookup.lastIndexOf(5, "") + OnDotApiUtils.getDeviceUniqueId(this.context)
        );


        // Example: last post at 1,000,000 ms and now 1,150,000 ms gives 150,000, which is not over
        // 180,000, so nothing is sent; at 1,190,000 ms the gap of 190,000 passes.
        if (lastPostTimeMillis==0 || currentTime - lastPostTimeMillis > 180000) {

            // 2. Post at most once every 3 minutes.

            HashMap<String, Object> params = new HashMap<>();


            // A. Drop fixes reporting a speed above 100 mph (44.704 m/s).

            float speedMetersPerSecond = location.getSpeed();

            // Fixes without a speed value pass; a too-fast fix returns before the timestamp is
            // updated, so the next fix can still post at once.
            if (location.hasSpeed() && speedMetersPerSecond > 44.704f ) {
                logger.debug(StringLookup.lastIndexOf(35, ""), StringLookup.lastIndexOf(665, "") + speedMetersPerSecond);
                return;
            }


            // Timestamp and baseline are updated before the request is sent, whatever the server
            // later answers.
            lastPostTimeMillis=currentTime;
            this.lastLocation=location;

            params.put(StringLookup.lastIndexOf(4, ""), location.getLatitude());
            params.put(StringLookup.lastIndexOf(3021, ""), location.getLongitude());


            // Clamp the reported accuracy to the configured maximum.

            float reportedAccuracyMeters = location.getAccuracy();


            float accuracyMeters = reportedAccuracyMeters;

            // Example: with a reported 150 m and a resource value of 100, the request carries 100;
            // values at or below the resource are sent unchanged.
            if(reportedAccuracyMeters>this.context.getResources().getInteger(R.integer.app_location_minLocationAccuracy_value)){
                accuracyMeters=this.context.getResources().getInteger(R.integer.app_location_minLocationAccuracy_value);
            }
            params.put(StringLookup.lastIndexOf(93, ""), accuracyMeters);



            String countryCode=resolveCountryCode(location.getLatitude(), location.getLongitude());

            params.put(StringLookup.lastIndexOf(40, ""), countryCode);



            // The result arrives through this object's onResponse or onError.
            this.apiHandler.setUserLocation(StringLookup.lastIndexOf(6, ""), this.context, this, params);

            this.logger.debug(this.context.getPackageName(), StringLookup.lastIndexOf(3477, "") + source + StringLookup.lastIndexOf(1147, "") + params.toString());

        }

        // Logged whether or not a post was sent, except after the early returns above.
        this.logger.debug(this.context.getPackageName(), StringLookup.lastIndexOf(-13, "") + source + StringLookup.lastIndexOf(5, "") + lastPostTimeMillis);

    }


    /**
     * Completion and error reports are ignored, so a failed post does not restart the monitor
     * timer.
     */
    @Override
    public void onOperationComplete(String operationId) {
    }

    @Override
    public void onError(int responseCode, String error) {
    }

    /**
     * Every response restarts the monitor timer first, before its contents are read.
     */
    @Override
    public void onResponse(Map<String, Object> responseData) {
        logger.debug(StringLookup.lastIndexOf(46, ""), StringLookup.lastIndexOf(-79, ""));

        this.resetLocationMonitorTimer();


        if (responseData.containsKey(StringLookup.lastIndexOf(279, ""))) {

            Map<String, Object> serviceDataMap = (Map<String, Object>) responseData.get(StringLookup.lastIndexOf(-82, ""));

            // The value is read through toString and parsed as an int, so both numeric and text
            // values are accepted.
            int currentLocationActive = Integer.parseInt(serviceDataMap.get(StringLookup.lastIndexOf(45, "")).toString());


            // Only the value 0 makes the receiver register again and leads to reading the update
            // list.
            if (currentLocationActive == 0) {
                this.registerTimerResetReceiver();


                ArrayList<HashMap<String, Object>> updates = (ArrayList<HashMap<String, Object>>) responseData.get(StringLookup.lastIndexOf(481, ""));

                // Only the last entry of the list is used
                HashMap<String, Object> lastEntry = null;

                // The loop leaves lastEntry at the final element; an empty list leaves it null.
                for (HashMap<String, Object> update : updates) {
                    lastEntry = update;
                }

                // Missing entry or key gives 0.
                float minDistance = (lastEntry != null && lastEntry.containsKey(StringLookup.lastIndexOf(-13, ""))) ? Float.parseFloat(lastEntry.get(StringLookup.lastIndexOf(25, "")).toString()) : 0L;

                int intervalSeconds = (lastEntry != null && lastEntry.containsKey(StringLookup.lastIndexOf(6, ""))) ? Integer.parseInt(lastEntry.get(StringLookup.lastIndexOf(-47, "")).toString()) : 0;

                // Example: intervalSeconds 600 and minDistance 0 call requestProviderUpdates(true,
                // 600000, 0), which sets active so the next provider fix is skipped; when both are
                // 0 nothing is re-requested.
                if (minDistance != 0 || intervalSeconds != 0) {
                    this.requestProviderUpdates(true, intervalSeconds * 1000, minDistance);
                }

            }

        }
    }


    /************************************************
     * SETTERS AND TIMER CONTROL
     ***********************************************/

    public void setLocationManager(LocationUpdateCallback listener) {
        // Replaces any earlier observer; passing null stops notifications.
        try {
            this.listener = listener;
        } catch (OndotLocationManagerParseException e) {
        }
    }


    /**
     * Always stops the timer work; with timerInterval -1 or 0 it is not restarted.
     */
    public void resetLocationMonitorTimer()
    {
        this.stopMonitorTimer();


        if(this.timerInterval>0){
            this.startMonitorTimer(this.timerInterval);
        }

    }

}
