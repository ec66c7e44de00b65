/*
 * Finds ATM and branch places around a chosen point and hands them to the hosting activity through
 * BranchSearchTaskCallbacks. The constructor may start device location updates, and onPreExecute
 * loads two persisted counters. doInBackground picks the search centre from a device fix, a
 * geocoded address or a map point, then performSearch runs one or two blocking Volley place
 * queries. Each filtered list goes out through publishProgress to onProgressUpdate, while a
 * main-looper Handler keeps a progress dialog in step. onPostExecute dismisses the dialog and
 * reports completion; request, usersCurrentLocation, progressDialog and loadingMessage carry state
 * between these phases.
 */
package com.beltera.mcs.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.BranchSearchTaskCallbacks;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.FindUsActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;


/**
 * The request type is the input, PlacesList is the progress type used to deliver each batch of
 * places, and the result is Void because every path through doInBackground returns null and
 * results reach the activity only through publishProgress.
 */
public class OndotBranchLocationSearchTask extends OnDotAsyncTask<OndotBranchLocationTaskRequest, PlacesList, Void> {
    private static final String TAG = "";
    /**
     * Stores each fix in usersCurrentLocation, which getCurrentLocation polls and the other phases
     * read. Only the constructor registers this listener, so without that registration the field
     * stays null unless getCurrentLocation, when useMyLocation is set, fills it from a last known
     * location.
     */
    private final LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            try {
                usersCurrentLocation = location;
            } catch (Exception e) {

            }
        }

        // Provider enable and disable events are ignored; the task keeps whatever fix it already
        // holds and relies on getCurrentLocation's timed wait and fallbacks instead.
        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };
    /**
     * Host activity. Every callback casts it to BranchSearchTaskCallbacks, so it must implement
     * that interface or a ClassCastException follows. It also supplies resources, shared
     * preferences and the Volley context.
     */
    private Activity activity;
    /**
     * Set once in the constructor. The listener is removed from it at the end of
     * getCurrentLocation's wait and again after the search in doInBackground.
     */
    LocationManager locationManager;
    /**
     * Assigned at the start of doInBackground and read again in onPostExecute to check
     * isLocationAware, so onPostExecute depends on doInBackground having run first.
     */
    OndotBranchLocationTaskRequest request;
    /**
     * Replaced by each showProgressDialog call; onProgressUpdate and onPostExecute read it to
     * update or dismiss whichever dialog is current.
     */
    Dialog progressDialog;
    /**
     * Main-looper handler that showProgressDialog posts to, so dialogs are built on the UI thread
     * no matter which thread asks for one.
     */
    Handler progressHandler = null;
    /**
     * Text view inside the newest progress dialog; onProgressUpdate writes the network message
     * into it while that dialog is showing.
     */
    TextView loadingMessage;
    /**
     * Latest device fix, or null when none has arrived and no last known location was found.
     */
    Location usersCurrentLocation;
    MCSLogger logger = null;
    /**
     * Holds the status string from the geocoding reply; doInBackground resets it on each run
     * before comparing the reply's status to decide whether the address was found.
     */
    private String addressSearchStatus = LOCATION;
    String provider;
    boolean isLocationProviderNull;
    /**
     * Gates both the listener registration in the constructor and the polling wait in
     * getCurrentLocation.
     */
    boolean useMyLocation;
    private static final String RESULTS = "";
    private static final String GEOMETRY = "";
    private static final String LOCATION = "";
    private static final String VIEWPORT = "";
    private static final String NORTHEAST = "";
    private static final String SOUTHWEST = "";
    private static final String LAT = "lat";
    private static final String LNG = "lng";
    private static final String SEARCH_COUNTER = "";
    /**
     * Persisted count of place replies whose status matched in handleSearchCounter; loaded in
     * onPreExecute, then incremented and saved by handleSearchCounter.
     */
    private int searchCounter;
    /**
     * Persisted count of addresses whose geocoded coordinates were all read; loaded in
     * onPreExecute and bumped in doInBackground only after all six coordinate reads succeed.
     */
    private int searchStringGeoPointCounter;

    /**
     * getBestProvider(criteria, true) only considers enabled providers and may return null, in
     * which case no updates are requested. Updates use a zero minimum time and zero minimum
     * distance so every fix reaches the listener, and they start only when useMyLocation is set, a
     * provider exists and at least one location permission is granted, which is why the
     * missing-permission lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    public OndotBranchLocationSearchTask(FindUsActivity activity, boolean useMyLocation) {
        this.progressHandler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.logger = new MCSLogger();
        // FindUsActivity's default-location flag is static, so it is cleared here; doInBackground
        // sets it again only when it falls back to the configured default coordinates.
        FindUsActivity.setIsDefaultLocation(false);
        this.addressSearchStatus = LOCATION;
        int startsWith = LabelStringDecoder.startsWith();
        locationManager = (LocationManager) activity.getSystemService(LabelStringDecoder.startsWith(startsWith * 5 % startsWith == 0 ? "" : StringLookup.lastIndexOf(81, ""), -21));
        // The criteria accept a provider without altitude or bearing, allow cost and ask for low
        // power, leaving the choice among enabled providers to the LocationManager.
        Criteria criteria = new Criteria();
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        isLocationProviderNull = true;
        this.useMyLocation = useMyLocation;
        provider = locationManager.getBestProvider(criteria, true);
        if (this.useMyLocation && provider != null && isLocationPermissionGranted()) {
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
            isLocationProviderNull = false;
        }
    }

    /**
     * Both counters come from one private preferences file and default to 0 when never saved. They
     * must be loaded here, before doInBackground and the search helpers increment and save them,
     * otherwise the saved values would restart from 0. The activity is told the search has started
     * only after the counters are in place.
     */
    @Override
    public void onPreExecute() {
        int lastIndexOf = StringLookup.lastIndexOf();
        SharedPreferences prefs = activity.getSharedPreferences(StringLookup.lastIndexOf(149, lastIndexOf * 4 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 58)), Context.MODE_PRIVATE);
        int lastIndexOf1 = StringLookup.lastIndexOf();
        searchStringGeoPointCounter = prefs.getInt(StringLookup.lastIndexOf(13, lastIndexOf1 * 2 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(82, "") : ""), 0);
        int lastIndexOf2 = StringLookup.lastIndexOf();
        searchCounter = prefs.getInt(StringLookup.lastIndexOf(1353, lastIndexOf2 * 5 % lastIndexOf2 == 0 ? "" : LabelStringDecoder.startsWith("", 40)), 0);
        ((BranchSearchTaskCallbacks) activity).searchTaskStarted();
    }

    /**
     * The search centre is chosen by precedence: a location-aware request uses the device fix or
     * the default coordinates, otherwise a typed address is geocoded, otherwise the map point is
     * used. If none applies, latitude and longitude stay NaN and performSearch still runs with
     * them; the radius stays the request's unless a geocode replaces it.
     */
    @Override
    public Void doInBackground(OndotBranchLocationTaskRequest... params) {
        int startsWith = LabelStringDecoder.startsWith();
        String methodName = LabelStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? StringLookup.lastIndexOf(54, "") : "", 110);
        request = params[0];
        addressSearchStatus = LOCATION;
        // The map-point flag is reported even when a location-aware or address search takes
        // precedence over the map point later in this method.
        if (request.getMapLocation() != null) {
            int startsWith1 = LabelStringDecoder.startsWith();
            String tag = LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 31) : "", 621);
            int startsWith2 = LabelStringDecoder.startsWith();
            logger.debug(tag, methodName + LabelStringDecoder.startsWith(startsWith2 * 4 % startsWith2 == 0 ? "" : LabelStringDecoder.startsWith("", 54), 3));
            ((BranchSearchTaskCallbacks) activity).isMapLocationSet(true);
        } else {
            ((BranchSearchTaskCallbacks) activity).isMapLocationSet(false);
        }
        String loadingText;
        // Any search type other than the my-ATM criteria string, including an unexpected value,
        // gets the all-ATMs loading text.
        if (request.getSearchType().equals(activity.getString(R.string.app_findus_myAtmSearchCriteria_value))) {
            loadingText = activity.getString(R.string.app_findus_loadingMyAtms_text);
        } else {
            loadingText = activity.getString(R.string.app_findus_loadingAllAtms_text);
        }
        // When an address was typed, it is appended to the loading text so the dialog shows what
        // is being looked up.
        if (request.getAddress() != null && request.getAddress().length() > 0) {
            int startsWith1 = LabelStringDecoder.startsWith();
            loadingText += LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 35) : "", 5) + request.getAddress() + LOCATION;
        } else {
            loadingText += LOCATION;
        }
        // The dialog is posted through the main-looper handler, so this method continues
        // immediately while the dialog appears.
        showProgressDialog(loadingText);

        // NaN marks that no centre has been chosen yet; it reaches performSearch unchanged when no
        // branch below supplies coordinates.
        double latitude = Double.NaN;
        double longitude = Double.NaN;
        double searchRadius = request.getRadius();
        // getCurrentLocation can block here for about five seconds while waiting for a first fix.
        if (request.isLocationAware()) {
            // getCurrentLocation returns the usersCurrentLocation field itself, so reading the
            // field right after the null check uses the same fix.
            if (getCurrentLocation() != null) {
                latitude = usersCurrentLocation.getLatitude();
                longitude = usersCurrentLocation.getLongitude();
            } else {
                // The default coordinates are stored as whole microdegrees and divided by 1E6; a
                // resource value of 51507400 would become 51.5074 degrees.
                FindUsActivity.setIsDefaultLocation(true);
                latitude = Double.parseDouble(activity.getString(R.string.app_findus_defaultLatitude_value)) / 1E6;
                longitude = Double.parseDouble(activity.getString(R.string.app_findus_defaultLongitude_value)) / 1E6;
            }

            int startsWith1 = LabelStringDecoder.startsWith();
            String tag = LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 110) : "", 3);
            int startsWith2 = LabelStringDecoder.startsWith();
            String message = methodName + LabelStringDecoder.startsWith(startsWith2 * 3 % startsWith2 != 0 ? StringLookup.lastIndexOf(122, "") : "", 3) + longitude;
            int startsWith3 = LabelStringDecoder.startsWith();
            logger.debug(tag, message + LabelStringDecoder.startsWith(startsWith3 * 3 % startsWith3 == 0 ? "" : StringLookup.lastIndexOf(77, ""), 5) + latitude);
        } else {
            if (request.getAddress() != null && request.getAddress().length() > 0) {
                // The retry count is read from an integer resource on every address search.
                int retryCount = activity.getResources().getInteger(R.integer.app_findus_connectionRetryCounter_value);
                // This local counter shadows the persisted searchCounter field, so retries never
                // change the saved count. With a retry count of 3 the lookup runs with the counter
                // moving to 2, 3 and 4, stopping at 4; that is at most three lookups and two
                // progress publishes. A retry count of 0 or 1 still allows exactly one lookup.
                int searchCounter = 1;
                JSONObject jsonObject;
                // Look the address up until it is found or the retry count runs out
                while (true) {
                    jsonObject = OnDotAppUtils.getLocation(request.getAddress(), activity);
                    if (++searchCounter > retryCount || jsonObject != null) {
                        break;
                    }
                    // Each failed attempt publishes an empty, non-null PlacesList;
                    // onProgressUpdate hands that to setResultPlaces, because only a null value
                    // triggers the network message.
                    publishProgress(new PlacesList());
                }

                // The address counts as found only when a reply arrived, its status field could be
                // read without a JSONException, and that status equals the expected value;
                // otherwise the method returns before any place search.
                boolean isAdrressFound = false;
                if (jsonObject != null) {
                    try {
                        int startsWith1 = LabelStringDecoder.startsWith();
                        addressSearchStatus = jsonObject.getString(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 70) : "", 3));
                        int startsWith2 = LabelStringDecoder.startsWith();
                        isAdrressFound = addressSearchStatus.equals(LabelStringDecoder.startsWith(startsWith2 * 2 % startsWith2 == 0 ? "" : LabelStringDecoder.startsWith("", 98), 122));
                    } catch (final JSONException e) {
                        logger.error(methodName, e.getMessage(), e);
                    }
                }

                if (isAdrressFound) {
                    double geoLatitude = Double.NaN;
                    double geoLongitude = Double.NaN;
                    double fromLatitude = Double.NaN;
                    double fromLongitude = Double.NaN;
                    double toLatitude = Double.NaN;
                    double toLongitude = Double.NaN;

                    // Each path starts at the first element of a results array and descends
                    // through nested objects. The six reads run in a fixed order: the geo point's
                    // longitude and latitude, then the from pair and the to pair. A failure at any
                    // read is caught below, so values read before it keep their numbers and later
                    // ones stay NaN.
                    try {
                        int startsWith1 = LabelStringDecoder.startsWith();
                        JSONObject node = jsonObject.getJSONArray(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 43), 4)).getJSONObject(0);
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 14), 3));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(117, ""), 3));
                        startsWith1 = LabelStringDecoder.startsWith();
                        geoLongitude = node.getDouble(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 != 0 ? StringLookup.lastIndexOf(103, "") : "", -18));

                        startsWith1 = LabelStringDecoder.startsWith();
                        node = jsonObject.getJSONArray(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(23, ""), 851)).getJSONObject(0);
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 76) : "", 575));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(6, ""), 897));
                        startsWith1 = LabelStringDecoder.startsWith();
                        geoLatitude = node.getDouble(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 87), 5));

                        startsWith1 = LabelStringDecoder.startsWith();
                        node = jsonObject.getJSONArray(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 111) : "", 4)).getJSONObject(0);
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 116), 41));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(44, ""), 87));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(23, ""), 35));
                        startsWith1 = LabelStringDecoder.startsWith();
                        fromLongitude = node.getDouble(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 29), 9));

                        startsWith1 = LabelStringDecoder.startsWith();
                        node = jsonObject.getJSONArray(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(4, ""), 3)).getJSONObject(0);
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 6) : "", 78));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 38) : "", 25));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 72), 1855));
                        startsWith1 = LabelStringDecoder.startsWith();
                        fromLatitude = node.getDouble(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 55), 3));

                        startsWith1 = LabelStringDecoder.startsWith();
                        node = jsonObject.getJSONArray(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 105), 86)).getJSONObject(0);
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 != 0 ? StringLookup.lastIndexOf(39, "") : "", 6));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 106), 34));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(42, ""), -41));
                        startsWith1 = LabelStringDecoder.startsWith();
                        toLongitude = node.getDouble(LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 88) : "", 175));

                        startsWith1 = LabelStringDecoder.startsWith();
                        node = jsonObject.getJSONArray(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 118), -59)).getJSONObject(0);
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 != 0 ? LabelStringDecoder.startsWith("", 51) : "", -1));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 != 0 ? StringLookup.lastIndexOf(27, "") : "", 115));
                        startsWith1 = LabelStringDecoder.startsWith();
                        node = node.getJSONObject(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(113, ""), 2805));
                        startsWith1 = LabelStringDecoder.startsWith();
                        toLatitude = node.getDouble(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 != 0 ? StringLookup.lastIndexOf(28, "") : "", -48));

                        // Half the distance between the two geo points is used as the search radius
                        searchRadius = getDistance(fromLatitude, fromLongitude, toLatitude, toLongitude);
                        // The counter is saved straight away, so a geocode is counted even if the
                        // place search that follows fails.
                        searchStringGeoPointCounter = searchStringGeoPointCounter + 1;
                        // Save the search string geo point counter
                        startsWith1 = LabelStringDecoder.startsWith();
                        OnDotAppUtils.saveCounterValue(LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 16), 3), searchStringGeoPointCounter, activity);
                    } catch (Exception e) {
                    }

                    // The centre comes from the geo point even when parsing stopped part-way, in
                    // which case one or both values may still be NaN.
                    latitude = geoLatitude;
                    longitude = geoLongitude;
                    int startsWith1 = LabelStringDecoder.startsWith();
                    String tag = LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 != 0 ? StringLookup.lastIndexOf(11, "") : "", 1855);
                    int startsWith2 = LabelStringDecoder.startsWith();
                    String message = methodName + LabelStringDecoder.startsWith(startsWith2 * 4 % startsWith2 == 0 ? "" : StringLookup.lastIndexOf(93, ""), 135) + longitude;
                    int startsWith3 = LabelStringDecoder.startsWith();
                    logger.debug(tag, message + LabelStringDecoder.startsWith(startsWith3 * 2 % startsWith3 == 0 ? "" : StringLookup.lastIndexOf(120, ""), 14) + latitude);
                } else {
                    int startsWith1 = LabelStringDecoder.startsWith();
                    String tag = LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(90, ""), 4);
                    int startsWith2 = LabelStringDecoder.startsWith();
                    logger.debug(tag, methodName + LabelStringDecoder.startsWith(startsWith2 * 5 % startsWith2 != 0 ? LabelStringDecoder.startsWith("", 3) : "", 45));
                    // No place search runs on this path; only the debug message records that the
                    // address was not found.
                    return null;
                }
            } else if (request.getMapLocation() != null) {
                // The map point is used only when the request is not location-aware and no address
                // was typed.
                latitude = request.getMapLocation().latitude;
                longitude = request.getMapLocation().longitude;
                int startsWith1 = LabelStringDecoder.startsWith();
                String tag = LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(9, ""), 1);
                int startsWith2 = LabelStringDecoder.startsWith();
                String message = methodName + LabelStringDecoder.startsWith(startsWith2 * 3 % startsWith2 != 0 ? StringLookup.lastIndexOf(106, "") : "", 110) + longitude;
                int startsWith3 = LabelStringDecoder.startsWith();
                logger.debug(tag, message + LabelStringDecoder.startsWith(startsWith3 * 3 % startsWith3 == 0 ? "" : LabelStringDecoder.startsWith("", 45), 4) + latitude);
            }
        }
        // start searching atms
        performSearch(activity, request.getSearchType(), latitude, longitude, (int) searchRadius);
        // Stops the location updates the constructor may have registered, once the search centre
        // no longer matters.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        return null;
    }

    /**
     * The dialog is dismissed only while it is showing and the activity is not destroyed, so a
     * closed screen is not touched.
     */
    @Override
    public void onPostExecute(Void results) {
        super.onPostExecute(results);
        int lastIndexOf = StringLookup.lastIndexOf();
        String methodName = StringLookup.lastIndexOf(4, lastIndexOf * 4 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 111));
        if (progressDialog != null && progressDialog.isShowing() && !activity.isDestroyed()) {
            progressDialog.dismiss();
        }
        // A location-aware request with no fix reports a message string and a null location. This
        // branch is also taken when doInBackground fell back to the default coordinates, since
        // that fallback happens only when no fix was found.
        if (usersCurrentLocation == null && request.isLocationAware()) {
            int lastIndexOf1 = StringLookup.lastIndexOf();
            String tag = StringLookup.lastIndexOf(-57, lastIndexOf1 * 2 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(115, "") : "");
            int lastIndexOf2 = StringLookup.lastIndexOf();
            logger.debug(tag, methodName + StringLookup.lastIndexOf(70, lastIndexOf2 * 2 % lastIndexOf2 != 0 ? StringLookup.lastIndexOf(72, "") : ""));
            int lastIndexOf3 = StringLookup.lastIndexOf();
            ((BranchSearchTaskCallbacks) activity).searchTaskCompleted(StringLookup.lastIndexOf(-37, lastIndexOf3 * 2 % lastIndexOf3 == 0 ? "" : LabelStringDecoder.startsWith("", 56)), usersCurrentLocation);
        } else {
            // Every other case completes with a null message; the location passed can still be
            // null when the request was not location-aware.
            if (usersCurrentLocation != null) {
                int lastIndexOf1 = StringLookup.lastIndexOf();
                String tag = StringLookup.lastIndexOf(3, lastIndexOf1 * 3 % lastIndexOf1 == 0 ? "" : StringLookup.lastIndexOf(56, ""));
                int lastIndexOf2 = StringLookup.lastIndexOf();
                String message = methodName + StringLookup.lastIndexOf(8, lastIndexOf2 * 5 % lastIndexOf2 == 0 ? "" : LabelStringDecoder.startsWith("", 23)) + usersCurrentLocation.getLatitude();
                int lastIndexOf3 = StringLookup.lastIndexOf();
                logger.debug(tag, message + StringLookup.lastIndexOf(3, lastIndexOf3 * 3 % lastIndexOf3 != 0 ? StringLookup.lastIndexOf(42, "") : "") + usersCurrentLocation.getLongitude());
            } else {
                int lastIndexOf1 = StringLookup.lastIndexOf();
                String tag = StringLookup.lastIndexOf(36, lastIndexOf1 * 3 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(116, "") : "");
                int lastIndexOf2 = StringLookup.lastIndexOf();
                logger.debug(tag, methodName + StringLookup.lastIndexOf(4, lastIndexOf2 * 5 % lastIndexOf2 != 0 ? LabelStringDecoder.startsWith("", 48) : ""));
            }
            ((BranchSearchTaskCallbacks) activity).searchTaskCompleted(null, usersCurrentLocation);
        }
    }

    /**
     * Only the first published value is used. A null value switches the dialog to the network
     * message, reusing the showing dialog's text view or opening a new dialog; any other value,
     * empty or not, goes to setResultPlaces together with the current fix.
     */
    @Override
    public void onProgressUpdate(PlacesList... values) {
        super.onProgressUpdate(values);
        PlacesList results = values[0];
        if (results == null) {
            if (null != progressDialog && progressDialog.isShowing()) {
                loadingMessage.setText(activity.getString(R.string.app_findus_showNetwork_text));
            } else {
                showProgressDialog(activity.getString(R.string.app_findus_showNetwork_text));
            }
        } else {
            ((BranchSearchTaskCallbacks) activity).setResultPlaces(results, usersCurrentLocation);
        }
    }

    /**
     * Polls the shared field once per second. With a fix arriving at 2.5 s, checks at 0, 1 and 2 s
     * see null and the check at 3 s returns it. With no fix, five checks and five one-second
     * sleeps pass, about five seconds, before the fallbacks run. The sleep blocks the calling
     * thread, so this must not run on the main thread.
     */
    @SuppressLint("MissingPermission")
    private Location getCurrentLocation() {
        Location bestLocation = null;
        int counter = 0;
        if (this.useMyLocation) {
            // Wait up to five seconds for a location update
            do {
                Location location = usersCurrentLocation;
                if (location != null) {
                    return location;
                }
                SystemClock.sleep(1000);
                counter = counter + 1;
            } while (counter != 5);

            // Updates are removed before the fallbacks so the listener cannot overwrite the last
            // known value read next.
            locationManager.removeUpdates(locationListener);
            int startsWith = LabelStringDecoder.startsWith();
            // The first provider's last known fix is used if that provider is enabled; the second
            // provider is consulted only when the first gave nothing.
            if (locationManager.isProviderEnabled(LabelStringDecoder.startsWith(startsWith * 2 % startsWith != 0 ? StringLookup.lastIndexOf(120, "") : "", -11))) {
                int startsWith1 = LabelStringDecoder.startsWith();
                usersCurrentLocation = locationManager.getLastKnownLocation(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(56, ""), 5));
            }
            if (usersCurrentLocation == null) {
                int startsWith1 = LabelStringDecoder.startsWith();
                if (locationManager.isProviderEnabled(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 30), 97))) {
                    int startsWith2 = LabelStringDecoder.startsWith();
                    usersCurrentLocation = locationManager.getLastKnownLocation(LabelStringDecoder.startsWith(startsWith2 * 2 % startsWith2 != 0 ? StringLookup.lastIndexOf(17, "") : "", 567));
                }
            }

            bestLocation = usersCurrentLocation;
        } else {
            // Without useMyLocation the listener was never registered, so this returns the field
            // as it stands, normally null, which sends a location-aware request to the default
            // coordinates.
            bestLocation = usersCurrentLocation;
        }
        return bestLocation;

    }

    /**
     * Location.distanceTo gives the straight-line distance in metres as a float, which is halved;
     * points 2000 m apart give 1000.0. The provider name passed to the Location constructor does
     * not affect the distance.
     */
    private double getDistance(double fromLat, double fromLon, double toLat, double toLon) {
        Location from = new Location(LOCATION);
        Location to = new Location(LOCATION);

        from.setLatitude(fromLat);
        from.setLongitude(fromLon);
        to.setLatitude(toLat);
        to.setLongitude(toLon);
        return (from.distanceTo(to)) / 2;
    }

    /**
     * Starts from the base URL held in the string resource replaceURLVariable and appends six
     * query parameters in a fixed order: the key, the centre, defaultSearchString, searchType
     * twice and the radius as a decimal string. Uri.Builder percent-encodes each value. Callers
     * pass their search string as searchType.
     */
    private String getUrlWithParams(Context context, double lattitude, double longitude, int radius, String searchType, int replaceURLVariable, String defaultSearchString) {
        // The Google API key comes from the card app deployment configuration

        Uri.Builder uri = Uri.parse(context.getString(replaceURLVariable)).buildUpon();
        int lastIndexOf = StringLookup.lastIndexOf();
        uri.appendQueryParameter(StringLookup.lastIndexOf(5, lastIndexOf * 4 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 29)), CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getGoogleAPIKey());
        int lastIndexOf1 = StringLookup.lastIndexOf();
        // The centre is both doubles joined by the separator constant, using Java's
        // double-to-string form; a NaN centre is written as NaN.
        uri.appendQueryParameter(StringLookup.lastIndexOf(101, lastIndexOf1 * 4 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(116, "") : ""), lattitude + LOCATION + longitude);
        int lastIndexOf2 = StringLookup.lastIndexOf();
        uri.appendQueryParameter(StringLookup.lastIndexOf(4, lastIndexOf2 * 3 % lastIndexOf2 == 0 ? "" : StringLookup.lastIndexOf(92, "")), defaultSearchString);
        int lastIndexOf3 = StringLookup.lastIndexOf();
        uri.appendQueryParameter(StringLookup.lastIndexOf(3, lastIndexOf3 * 5 % lastIndexOf3 != 0 ? StringLookup.lastIndexOf(89, "") : ""), searchType);
        int lastIndexOf4 = StringLookup.lastIndexOf();
        uri.appendQueryParameter(StringLookup.lastIndexOf(5, lastIndexOf4 * 2 % lastIndexOf4 == 0 ? "" : LabelStringDecoder.startsWith("", 69)), searchType);
        int lastIndexOf5 = StringLookup.lastIndexOf();
        uri.appendQueryParameter(StringLookup.lastIndexOf(-32, lastIndexOf5 * 2 % lastIndexOf5 == 0 ? "" : LabelStringDecoder.startsWith("", 51)), String.valueOf(radius));

        return uri.build().toString();
    }

    /**
     * Counts a reply only when its status equals one of two expected values: the nested checks
     * return early only when the status matches neither. A null reply or null status leaves the
     * count unchanged. Each counted reply is saved at once through OnDotAppUtils.saveCounterValue.
     */
    private void handleSearchCounter(PlacesList results) {
        if (results != null && results.getStatus() != null) {
            int startsWith = LabelStringDecoder.startsWith();
            if (!results.getStatus().equals(LabelStringDecoder.startsWith(startsWith * 2 % startsWith != 0 ? StringLookup.lastIndexOf(27, "") : "", 118))) {
                int startsWith1 = LabelStringDecoder.startsWith();
                if (!results.getStatus().equals(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : LabelStringDecoder.startsWith("", 71), 24))) {
                    return;
                }
            }
            searchCounter = searchCounter + 1;
            int startsWith1 = LabelStringDecoder.startsWith();
            OnDotAppUtils.saveCounterValue(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(46, ""), 235), searchCounter, activity);
        }
    }


    /**
     * Lowercases each type with the default locale and checks whether it contains either of two
     * marker strings, stopping at the first match. An empty types array yields false; the caller
     * must pass a place whose types array is non-null, since the loop iterates it directly.
     */
    private boolean isAtmFind(Place place) {
        boolean isPermanentlyClose = false;
        String[] types = place.getTypes();
        for (String type : types) {
            type = type.toLowerCase(Locale.getDefault());
            int startsWith = LabelStringDecoder.startsWith();
            if (type.contains(LabelStringDecoder.startsWith(startsWith * 3 % startsWith == 0 ? "" : StringLookup.lastIndexOf(77, ""), 1995))) {
                isPermanentlyClose = true;
                break;
            }
            int startsWith1 = LabelStringDecoder.startsWith();
            if (type.contains(LabelStringDecoder.startsWith(startsWith1 * 5 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(20, ""), -13))) {
                isPermanentlyClose = true;
                break;
            }
        }

        return isPermanentlyClose;
    }

    /**
     * A my-ATM search type runs only the my-ATM query. Any other type runs the all-ATMs query,
     * first merging in my-ATM results when both feature flags are enabled; if either is off, the
     * merged list starts empty. The return value is always null because results go out through
     * publishProgress.
     */
    public PlacesList performSearch(Activity act, String atmSearchType, double lattitude, double longitude, int radius) {
        if (atmSearchType.equals(act.getString(R.string.app_findus_myAtmSearchCriteria_value))) {
            searchMyATM(act, lattitude, longitude, radius);
        } else {
            List<Place> myATMBranchList = new ArrayList<>();
            int startsWith = LabelStringDecoder.startsWith();
            if (SystemConfig.getSharedInstance(act).isFeatureEnable(LabelStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? StringLookup.lastIndexOf(29, "") : "", -23))) {
                int startsWith1 = LabelStringDecoder.startsWith();
                if (SystemConfig.getSharedInstance(act).isFeatureEnable(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(88, ""), 259))) {
                    myATMBranchList = searchMyATM(act, lattitude, longitude, radius);
                }
            }
            searchAllATMs(act, myATMBranchList, lattitude, longitude, radius);
        }
        return null;
    }

    /**
     * Runs handleSearchCounter on the reply, then keeps each place that isAtmFind accepts, that is
     * not flagged closed permanently, and whose name and the search string are both non-empty.
     * Places keep their order from the reply. An absent reply yields an empty list without
     * touching the counter.
     */
    public List<Place> prepareAllAtmsPlaceList(PlacesList responsePlacesList, String defaultSearchString) {
        List<Place> placeList = new ArrayList<Place>();
        if (responsePlacesList != null) {
            handleSearchCounter(responsePlacesList);
            for (int index = 0; index < responsePlacesList.getResults().size(); index++) {
                Place place = responsePlacesList.getResults().get(index);
                boolean isPermanentlyClose = isAtmFind(place);
                boolean isPermanentClose = place.getClosedPermanently();
                if (isPermanentlyClose && !isPermanentClose && !TextUtils.isEmpty(place.getName()) && !TextUtils.isEmpty(defaultSearchString)) {

                    place.setATMType(activity.getString(R.string.app_findus_myAtmSearchCriteria_value));
                    // Classification is a case-insensitive substring test: a place named "XYZ Bank
                    // ATM" with search string "xyz" keeps the my-ATM type, while "Other ATM" is
                    // switched to the all-ATMs type.
                    if (!place.getName().toLowerCase(Locale.getDefault()).contains(defaultSearchString.toLowerCase(Locale.getDefault()))) {
                        place.setATMType(activity.getString(R.string.app_findus_allAtmSearchCriteria_value));
                    }
                    PlaceDetailResult placeDetailResult = new PlaceDetailResult();
                    PlaceDetail placeDetail = new PlaceDetail();
                    placeDetailResult.setResult(placeDetail);
                    placeList.add(place);
                }

            }
        }
        return placeList;
    }

    /**
     * Every kept place is tagged with the my-ATM type. The count is logged only when the reply and
     * its results are present, but the counter update and the loop run regardless, so the caller
     * must pass a reply with a non-null results list.
     */
    public List<Place> prepareMyAtmPlaceList(PlacesList responsePlacesList, String defaultSearchString) {
        List<Place> placeList = new ArrayList<Place>();

        if (responsePlacesList != null && responsePlacesList.getResults() != null) {
            int lastIndexOf = StringLookup.lastIndexOf();
            String tag = StringLookup.lastIndexOf(2419, lastIndexOf * 5 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 59) : "");
            int lastIndexOf1 = StringLookup.lastIndexOf();
            logger.debug(tag, StringLookup.lastIndexOf(20, lastIndexOf1 * 5 % lastIndexOf1 == 0 ? "" : LabelStringDecoder.startsWith("", 113)) + responsePlacesList.getResults().size());
        }
        handleSearchCounter(responsePlacesList);
        for (int index = 0; index < responsePlacesList.getResults().size(); index++) {
            Place place = responsePlacesList.getResults().get(index);
            boolean isPermanentlyClose = isAtmFind(place);
            boolean isPermanentClose = place.getClosedPermanently();

            int lastIndexOf = StringLookup.lastIndexOf();
            String placeSearchName = StringLookup.lastIndexOf(196, lastIndexOf * 4 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(82, ""));
            String searchName = defaultSearchString;
            // When the default search string equals a fixed looked-up name, ignoring case, a
            // second looked-up string is matched against place names instead of the default search
            // string.
            if (placeSearchName.equalsIgnoreCase(defaultSearchString)) {
                int lastIndexOf1 = StringLookup.lastIndexOf();
                searchName = StringLookup.lastIndexOf(4, lastIndexOf1 * 4 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(50, "") : "");
            }
            // A place is kept only when its lowercased name contains the lowercased search name,
            // isAtmFind accepts it and it is not flagged closed permanently.
            if (place.getName().toLowerCase(Locale.getDefault()).contains(searchName.toLowerCase(Locale.getDefault())) && isPermanentlyClose && !isPermanentClose) {
                place.setATMType(activity.getString(R.string.app_findus_myAtmSearchCriteria_value));
                PlaceDetailResult placeDetailResult = new PlaceDetailResult();
                PlaceDetail placeDetail = new PlaceDetail();
                placeDetailResult.setResult(placeDetail);
                placeList.add(place);
            }

        }
        return placeList;
    }

    /**
     * Builds the all-ATMs list starting with any my-ATM places passed in, then appends this
     * query's filtered results. On success the combined list is published and returned inside
     * allResponse; on failure or timeout nothing is published here and allResponse's results are
     * left unset.
     */
    public PlacesList searchAllATMs(Context context, List<Place> myATMTypeList, double lattitude, double longitude, int radius) {
        PlacesList allResponse = new PlacesList();
        ArrayList<Place> allATMTypeList = new ArrayList<Place>();
        if (myATMTypeList != null) {
            allATMTypeList.addAll(myATMTypeList);
        }
        int startsWith = LabelStringDecoder.startsWith();
        SharedPreferences config = activity.getSharedPreferences(LabelStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? LabelStringDecoder.startsWith("", 79) : "", 2499), Context.MODE_PRIVATE);
        int startsWith1 = LabelStringDecoder.startsWith();
        // Both search strings are read from one private preferences file; an empty stored value
        // falls back to the matching string resource.
        String myAtmSearchString = config.getString(LabelStringDecoder.startsWith(startsWith1 * 4 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(119, ""), 22), LOCATION);
        if (myAtmSearchString.length() == 0) {
            myAtmSearchString = activity.getString(R.string.app_findus_myAtmSearchString_value);
        }
        int startsWith2 = LabelStringDecoder.startsWith();
        String allAtmSearchString = config.getString(LabelStringDecoder.startsWith(startsWith2 * 3 % startsWith2 != 0 ? StringLookup.lastIndexOf(86, "") : "", 5), LOCATION);
        if (allAtmSearchString.length() == 0) {
            allAtmSearchString = activity.getString(R.string.app_findus_allAtmSearchString_value);
        }

        // The RequestFuture serves as both the success and the error listener, so a network error
        // surfaces from get as an ExecutionException.
        RequestFuture<JSONObject> future = RequestFuture.newFuture();

        String allAtmSearchUrl = getUrlWithParams(context, lattitude, longitude, radius, allAtmSearchString, R.string.google_place_api, activity.getString(R.string.app_findus_allAtmSearchString_value));

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                Request.Method.GET, allAtmSearchUrl, null, future, future);
        Volley.newRequestQueue(context).add(jsObjRequest);

        try {
            // Blocks for up to 30 seconds. Volley delivers responses on the main thread by
            // default, so this wait must happen off that thread or it would only ever end by
            // timing out.
            JSONObject response = future.get(30, TimeUnit.SECONDS); // this will block
            Gson gson = new Gson();
            // Gson maps the reply's JSON text onto PlacesList and its Place entries.
            PlacesList searchPlacesList = gson.fromJson(response.toString(), PlacesList.class);
            // The my-ATM search string is passed as the classification string, so all-ATMs results
            // whose names contain it are tagged as my-ATM places.
            List<Place> filteredAllATMList = prepareAllAtmsPlaceList(searchPlacesList, myAtmSearchString);
            allATMTypeList.addAll(filteredAllATMList);
            allResponse.setResults(allATMTypeList);
            // The published list holds the my-ATM places first, then this query's filtered places.
            publishProgress(allResponse);
            if (allResponse.getResults() != null) {
                int startsWith3 = LabelStringDecoder.startsWith();
                String tag = LabelStringDecoder.startsWith(startsWith3 * 4 % startsWith3 == 0 ? "" : StringLookup.lastIndexOf(55, ""), 5);
                int startsWith4 = LabelStringDecoder.startsWith();
                logger.debug(tag, LabelStringDecoder.startsWith(startsWith4 * 2 % startsWith4 == 0 ? "" : LabelStringDecoder.startsWith("", 123), -8) + allResponse.getResults().size());
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored so code further up the calling thread can still see
            // the interruption.
            Thread.currentThread().interrupt();
            int startsWith3 = LabelStringDecoder.startsWith();
            logger.error(LabelStringDecoder.startsWith(startsWith3 * 2 % startsWith3 == 0 ? "" : LabelStringDecoder.startsWith("", 103), 1353), e.getMessage());
        } catch (ExecutionException | TimeoutException e) {
            int startsWith3 = LabelStringDecoder.startsWith();
            logger.error(LabelStringDecoder.startsWith(startsWith3 * 5 % startsWith3 == 0 ? "" : LabelStringDecoder.startsWith("", 65), 3), e.getMessage());
        }

        return allResponse;
    }

    /**
     * Runs the my-ATM query with the stored or resource search string and filters the reply
     * through prepareMyAtmPlaceList. The request blocks for up to 30 seconds, like the all-ATMs
     * query.
     */
    public List<Place> searchMyATM(Context context, double lattitude, double longitude, int radius) {
        PlacesList myATMTypeResponse = new PlacesList();
        ArrayList<Place> myATMTypeList = new ArrayList<Place>();
        try {
            int lastIndexOf = StringLookup.lastIndexOf();
            SharedPreferences config = activity.getSharedPreferences(StringLookup.lastIndexOf(2457, lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 51) : ""), Context.MODE_PRIVATE);
            int lastIndexOf1 = StringLookup.lastIndexOf();
            String myAtmSearchString = config.getString(StringLookup.lastIndexOf(131, lastIndexOf1 * 4 % lastIndexOf1 != 0 ? LabelStringDecoder.startsWith("", 91) : ""), LOCATION);
            if (myAtmSearchString.length() == 0) {
                myAtmSearchString = activity.getString(R.string.app_findus_myAtmSearchString_value);
            }
            int lastIndexOf2 = StringLookup.lastIndexOf();
            // The default search string passed to the URL here is a fixed looked-up value, not the
            // stored my-ATM search string.
            String myATMSearchUrl = getUrlWithParams(context, lattitude, longitude, radius, myAtmSearchString, R.string.google_place_api, StringLookup.lastIndexOf(3, lastIndexOf2 * 3 % lastIndexOf2 == 0 ? "" : LabelStringDecoder.startsWith("", 83)));
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.GET, myATMSearchUrl, null, future, future);
            Volley.newRequestQueue(context).add(jsObjRequest);
            JSONObject response = future.get(30, TimeUnit.SECONDS);
            Gson gson = new Gson();
            PlacesList searchPlacesList = gson.fromJson(response.toString(), PlacesList.class);
            List<Place> filteredMyATMList = prepareMyAtmPlaceList(searchPlacesList, myAtmSearchString);
            myATMTypeList.addAll(filteredMyATMList);
            myATMTypeResponse.setResults(myATMTypeList);

        } catch (Exception e) {
        }

        int lastIndexOf = StringLookup.lastIndexOf();
        String tag = StringLookup.lastIndexOf(51, lastIndexOf * 4 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(51, ""));
        int lastIndexOf1 = StringLookup.lastIndexOf();
        logger.debug(tag, StringLookup.lastIndexOf(1155, lastIndexOf1 * 4 % lastIndexOf1 == 0 ? "" : StringLookup.lastIndexOf(87, "")) + myATMTypeResponse.getResults().size());
        // Publishing before returning lets the activity receive my-ATM places before performSearch
        // starts any all-ATMs query.
        publishProgress(myATMTypeResponse);
        return myATMTypeList;
    }

    /**
     * Two permission names are checked in turn; the method returns false only when both are
     * denied, so either one granted is enough to request updates.
     */
    private boolean isLocationPermissionGranted() {
        int lastIndexOf = StringLookup.lastIndexOf();
        if (ContextCompat.checkSelfPermission(activity, StringLookup.lastIndexOf(3, lastIndexOf * 4 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(7, ""))) != PackageManager.PERMISSION_GRANTED) {
            int lastIndexOf1 = StringLookup.lastIndexOf();
            if (ContextCompat.checkSelfPermission(activity, StringLookup.lastIndexOf(3, lastIndexOf1 * 4 % lastIndexOf1 == 0 ? "" : LabelStringDecoder.startsWith("", 48))) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posted to the main-looper handler, so it can be called from any thread and takes effect
     * later. Each call dismisses a showing dialog before building a new non-cancelable one from
     * the progress layout, and replaces loadingMessage so onProgressUpdate always edits the newest
     * dialog's text.
     */
    private void showProgressDialog(String text) {
        progressHandler.post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null);
            loadingMessage = view.findViewById(R.id.loading_msg);
            loadingMessage.setText(text);
            alert.setView(view);
            alert.setCancelable(false);
            progressDialog = alert.create();
            progressDialog.show();
            // When the activity lacks window focus or is finishing, the posted task stops after
            // the first show.
            if (activity == null || !activity.hasWindowFocus() || activity.isFinishing()) {
                return;
            }
            progressDialog.show();
        });
    }

}
