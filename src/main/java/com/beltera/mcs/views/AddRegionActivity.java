/*
 * Lets a user choose a map region, given by the camera centre and the visible width, and sends it
 * through a LocationAlertController to be added, renamed, moved or deleted. The same controller
 * also searches place names, and the bounds it returns frame the camera. Startup goes through
 * onStart, which may request the location permission, and then initMap. The map's async callback
 * runs setupMap, moveToCountryLocation and initLocationManager, which, when a permission allows,
 * schedules setupRegionFromIntent to show either the region passed in the intent or the user's
 * current area. Camera callbacks keep centerLatLng, radiusInMeters and mapMoved current, and
 * cameraProgrammatic marks moves made by code. Saves, deletes and searches build nested maps keyed
 * by strings from LabelStringDecoder and StringLookup, and onData sorts the replies by type and
 * status tag.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.interfaces.SearchClickListner;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import com.google.maps.android.SphericalUtil;

/**
 * Activity class to provide map view screen UI.
 */
public class AddRegionActivity extends BaseMapActivity
        implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher,
        GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener, SearchClickListner {
    /**
     * Request code that onStart passes to requestPermissionAccess. onRequestPermissionsResult
     * matches it and calls initMap once the first result is granted.
     */
    public static final int REQUEST_LOCATION_PERMISSION_ACCESS = 2001;
    /**
     * Stays null until the getMapAsync callback hands the map to setupMap. zoomToRadius,
     * zoomMapToBounds, showLocationOnMap and moveToCountryLocation use it without a null check, so
     * they may only run after that point.
     */
    private GoogleMap googleMap = null;
    /**
     * Set in setupRegionFromIntent only when the intent carries a serialized region. Non-null
     * means an existing region is being edited, which changes the title bar, the back-navigation
     * prompt, the sub-menu icon handling and what deleteLocation sends.
     */
    private OndotSubscriberRegion region;
    private CustomEditText regionNameEditText;
    /**
     * mapMoved becomes true when the user taps or pans the map, and false after a move flagged by
     * cameraProgrammatic. deleteRequested is set by deleteLocation so that a later successful
     * reply puts the region id into the result intent.
     */
    private boolean mapMoved = false, deleteRequested;
    /**
     * Holds either the visible map width from getCurrentRadiusInMeters or the stored radius of the
     * edited region. Only the rename path in submitRegion sends it; a new or moved region sends a
     * fresh measurement instead.
     */
    private double radiusInMeters;
    /**
     * Last known camera target, sent as the region centre. isLatLngValid rejects it when it is
     * null or when either coordinate is exactly zero.
     */
    private LatLng centerLatLng;
    private ImageView infoImageView;
    private TextView infoTextView;
    private LinearLayout infoLayout;
    private LocationManager locationManager;
    private String bestProvider;
    /**
     * Fed by locationListener. If that never fires, setupRegionFromIntent fills it from the
     * provider's last known location.
     */
    private Location currentLocation;
    /**
     * Read from the intent extras in buildUserInterface. The value 5 selects a different set of
     * request keys in both deleteLocation and submitRegion.
     */
    private int locationType;
    private String languageCode;
    private Dialog progressDialog;
    private CustomEditText searchEditText;
    private ImageButton clearTextButton;
    /**
     * Set just before the code moves the camera, so that the next onCameraIdle resets mapMoved
     * instead of treating the move as a user change. onCameraIdle clears it again.
     */
    boolean cameraProgrammatic = false;
    /**
     * The default from the constructor is replaced by the intent extra in buildUserInterface. Both
     * request builders parse it with new BigInteger, so it must be a decimal integer string or a
     * NumberFormatException is thrown.
     */
    private String subscriberId;
    /**
     * Stays 0 for a new region. It takes the edited region's id when that region is loaded or
     * renamed, and is sent as the region id in the save request.
     */
    private int regionId = 0;
    /**
     * True only after the edit-location menu item. saveRegion then submits the stored name with
     * the current map geometry and does not ask for a name.
     */
    private boolean editingLocation = false;
    /**
     * Regular expression that the whole region name must match in submitRegion before anything is
     * sent.
     */
    private String regionNamePattern;
    /**
     * Counts onStart passes once a permission request has been made. From the second counted pass
     * on, initMap is called again.
     */
    int permissionRequestCount = 0;

    /**
     * Keeps the latest location reported by the location manager.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                setCurrentLocation(AddRegionActivity.this, location);
            } catch (ActivityException ignore) {
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

    };

    /**
     * Fills subscriberId and regionNamePattern with values from StringLookup.lastIndexOf before
     * any lifecycle method runs. The pattern is used as it is here, while subscriberId is
     * overwritten from the intent.
     */
    public AddRegionActivity() {
        int i = StringLookup.lastIndexOf();
        subscriberId = StringLookup.lastIndexOf(-15,
                i * 4 % i != 0 ? LabelStringDecoder.startsWith("", 112) : "");
        int i1 = StringLookup.lastIndexOf();
        regionNamePattern = StringLookup.lastIndexOf(861,
                i1 * 4 % i1 == 0 ? "" : LabelStringDecoder.startsWith("", 3));
    }

    /**
     * A method to update the accessibility order in screen
     */
    private void updateAccessibilityOrder() {
        // The sub-menu icon sits between the left title icon and the region field in the traversal
        // order only while it is visible. Otherwise the field follows the left icon directly.
        // Callers run this after every change to mIconRight's visibility.
        try {
            if (mIconRight.getVisibility() == View.VISIBLE) {
                // Integer.parseInt("0") is zero, so this condition always holds.
                if (Integer.parseInt("0") == 0) {
                    mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
                }
                regionNameEditText.setAccessibilityTraversalAfter(R.id.image_main_top_bar_right_button);
            } else {
                regionNameEditText.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
            }
        } catch (ActivityException ignore) {
        }
    }


    /**
     * A method to delete the saved location
     */
    private void deleteLocation() {
        // Delete requests use mLocationAlertController, which is created lazily here, while saves
        // and searches use controller.
        if (this.mLocationAlertController == null) {
            this.mLocationAlertController = new LocationAlertController(this, this);
        }

        // Must be set before the request goes out, because onData only adds the region id to the
        // finishing intent when this flag is true.
        this.deleteRequested = true;

        // The top-level request carries the subscriber id as a BigInteger and the bitmap value of
        // locationType. Each key comes from LabelStringDecoder.startsWith.
        Map<String, Object> request = new HashMap<String, Object>();
        int i = LabelStringDecoder.startsWith();
        request.put(
                LabelStringDecoder.startsWith(i * 5 % i == 0 ? "" : StringLookup.lastIndexOf(50, ""), 143),
                new BigInteger(this.subscriberId));
        int i1 = LabelStringDecoder.startsWith();
        request.put(LabelStringDecoder.startsWith(
                        i1 * 5 % i1 == 0 ? "" : StringLookup.lastIndexOf(71, ""), 5),
                OnDotApiUtils.getBitmapValue((locationType)));
        // Integer.parseInt("0") is zero, so payload is always a fresh HashMap.
        Map<String, Object> payload = Integer.parseInt("0") != 0 ? null : new HashMap<String, Object>();
        List<Map<String, Object>> alertReviewRequests = new ArrayList<Map<String, Object>>();
        // Both branches store the bitmap value of 5 under two keys. Only the choice of keys
        // depends on whether locationType is 5.
        if (this.locationType == 5) {
            int i2 = LabelStringDecoder.startsWith();
            payload.put(LabelStringDecoder.
                            startsWith(i2 * 2 % i2 == 0 ? "" : StringLookup.lastIndexOf(121, ""), 9),
                    OnDotApiUtils.getBitmapValue(5));
            int i3 = LabelStringDecoder.startsWith();
            payload.put(LabelStringDecoder.startsWith(
                            i3 * 4 % i3 == 0 ? "" : LabelStringDecoder.startsWith("", 20), 315),
                    OnDotApiUtils.getBitmapValue(5));
        } else {
            int i2 = LabelStringDecoder.startsWith();
            payload.put(LabelStringDecoder.
                            startsWith(i2 * 5 % i2 == 0 ? "" : StringLookup.lastIndexOf(48, ""), 90),
                    OnDotApiUtils.getBitmapValue(5));
            int i3 = LabelStringDecoder.startsWith();
            payload.put(LabelStringDecoder.startsWith(
                            i3 * 2 % i3 == 0 ? "" : StringLookup.lastIndexOf(84, ""), 39),
                    OnDotApiUtils.getBitmapValue(5));
        }

        // The review list and the payload are attached only when an existing region is loaded.
        // Without one, the request holds just the subscriber id and the type bitmap.
        if (this.region != null) {
            // A single entry holding the region id and an action value is wrapped in a list, the
            // same shape that submitRegion builds.
            Map<String, Object> regionRequest = new HashMap<String, Object>();
            int i2 = LabelStringDecoder.startsWith();
            regionRequest.put(LabelStringDecoder.
                            startsWith(i2 * 5 % i2 == 0 ? "" : LabelStringDecoder.startsWith("", 43), 5),
                    this.region.getRegionId());
            int i3 = LabelStringDecoder.startsWith();
            String actionKey = LabelStringDecoder.
                    startsWith(i3 * 3 % i3 == 0 ? "" : StringLookup.lastIndexOf(65, ""), -30);
            int i4 = LabelStringDecoder.startsWith();
            regionRequest.put(actionKey, LabelStringDecoder.
                    startsWith(i4 * 3 % i4 == 0 ? "" : LabelStringDecoder.startsWith("", 112), 371));
            alertReviewRequests.add(regionRequest);
            int i5 = LabelStringDecoder.startsWith();
            payload.put(LabelStringDecoder.
                            startsWith(i5 * 5 % i5 == 0 ? "" : LabelStringDecoder.startsWith("", 50), -15),
                    alertReviewRequests);
            // The key under which the payload joins the request also depends on locationType,
            // matching the key choice used in submitRegion.
            if (this.locationType == 5) {
                int i6 = LabelStringDecoder.startsWith();
                request.put(
                        LabelStringDecoder.startsWith(
                                i6 * 5 % i6 == 0 ? "" : StringLookup.lastIndexOf(72, ""), 72),
                        payload);
            } else {
                int i6 = LabelStringDecoder.startsWith();
                request.put(LabelStringDecoder.
                                startsWith(i6 * 4 % i6 == 0 ? "" : StringLookup.lastIndexOf(53, ""), 3),
                        payload);
            }
        }
        // Sends the request under an operation name from LabelStringDecoder.startsWith through the
        // delete controller.
        int i7 = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        this.mLocationAlertController.requestData(LabelStringDecoder.
                startsWith(i7 * 3 % i7 == 0 ? "" : StringLookup.lastIndexOf(32, ""), 255), request);
    }

    /**
     * A method to initiate the map object
     */
    private void initMap() {
        // The cast assumes R.id.map is a SupportMapFragment. Each call registers a new async
        // callback, so calling initMap again from onStart or the permission result runs setupMap
        // again.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(googleMap -> {
            setupMap(googleMap);
        });

        // Moves the my-location button: it finds the view by a tag value inside the map view,
        // removes its ALIGN_PARENT_TOP rule by passing 0, and gives it a top margin of dim_80dp.
        // Any exception, such as other layout params, is only logged.
        try {
            View mapView = mapFragment.getView();
            int tagKey = Integer.parseInt("0") != 0 ? 1 : -79;
            int i = StringLookup.lastIndexOf();
            View locationButton = mapView.findViewWithTag(StringLookup.lastIndexOf(tagKey,
                    i * 4 % i == 0 ? "" : StringLookup.lastIndexOf(18, "")));

            if (locationButton != null) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.setMargins(0, (int) getResources().getDimension(R.dimen.dim_80dp), 0, 0);
            }
        } catch (Exception ex) {
            int messageKey = Integer.parseInt("0") != 0 ? 1 : 129;
            int i = StringLookup.lastIndexOf();
            logger.debug("", StringLookup.lastIndexOf(messageKey,
                    i * 4 % i == 0 ? "" : LabelStringDecoder.startsWith("", 79)) + ex.getMessage(), ex);
        }
        // The first camera idle after the map appears is then counted as a code move, so the
        // initial positioning does not set mapMoved.
        cameraProgrammatic = true;
    }

    /**
     * A callback method for the map receives trigger when a map is ready for use.
     *
     * @param googleMap A google map object
     */
    private void setupMap(GoogleMap googleMap) {
        // Runs from the getMapAsync callback. Every later camera call depends on this assignment.
        this.googleMap = googleMap;
        if (Integer.parseInt("0") == 0) {
            this.googleMap.setOnMapClickListener(this);
        }
        this.googleMap.setOnCameraIdleListener(this);

        // The my-location layer is turned on if either of two permissions from
        // LabelStringDecoder.startsWith is granted. The second is checked only when the first is
        // missing.
        int i = LabelStringDecoder.startsWith();
        if (ContextCompat.checkSelfPermission(this, LabelStringDecoder.startsWith(i * 3 % i == 0 ? ""
                : StringLookup.lastIndexOf(93, ""), 29)) != PackageManager.PERMISSION_GRANTED) {
            int i1 = LabelStringDecoder.startsWith();
            if (ContextCompat.checkSelfPermission(this, LabelStringDecoder.startsWith(i1 * 4 % i1 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 33), 117)) == PackageManager.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(true);
            }
        } else {
            this.googleMap.setMyLocationEnabled(true);
        }

        // The my-location button is enabled even when neither permission is granted.
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        UiSettings uiSettings = this.googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // move to the country passed in the intent
        moveToCountryLocation();
        // Starts after the camera has moved to the intent's country, because initLocationManager
        // goes on to setupRegionFromIntent, which moves the camera again.
        initLocationManager();
    }


    /**
     * Method to submit region and check a region name is valid or not..!
     *
     * @param name region name
     */
    private void submitRegion(String name, boolean closeMap) {
        // Integer.parseInt("0") is zero, so the matcher is always built. matches() needs the whole
        // name to fit regionNamePattern, and name must not be null here.
        boolean regionValid = (Integer.parseInt("0") != 0 ? null
                : Pattern.compile(this.regionNamePattern).matcher(name)).matches();
        if (regionValid) {
            // Saves share controller with searchAddress, and it is created if buildUserInterface
            // did not create it.
            if (this.controller == null) {
                this.controller = new LocationAlertController(this, this);
            }

            // The outer request has the same shape as in deleteLocation: subscriber id as a
            // BigInteger, the type bitmap, then a payload holding a list of one region entry.
            Map<String, Object> request = new HashMap<String, Object>();
            int i = LabelStringDecoder.startsWith();
            request.put(LabelStringDecoder.
                    startsWith(i * 3 % i == 0 ? "" : LabelStringDecoder.startsWith("", 84), 166),
                    new BigInteger(this.subscriberId));
            int i1 = LabelStringDecoder.startsWith();
            request.put(LabelStringDecoder.startsWith(i1 * 2 % i1 == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 86), 3),
                    OnDotApiUtils.getBitmapValue(locationType));
            Map<String, Object> payload = Integer.parseInt("0") != 0 ? null : new HashMap<String, Object>();
            List<Map<String, Object>> alertReviewRequests = new ArrayList<Map<String, Object>>();
            // The payload's two bitmap entries use keys chosen by locationType. Both values are
            // the bitmap of 5.
            if (this.locationType == 5) {
                int i2 = LabelStringDecoder.startsWith();
                payload.put(LabelStringDecoder.
                                startsWith(i2 * 5 % i2 == 0 ? "" : LabelStringDecoder.startsWith("", 118), 4),
                        OnDotApiUtils.getBitmapValue(5));
                int i3 = LabelStringDecoder.startsWith();
                payload.put(LabelStringDecoder.
                                startsWith(i3 * 4 % i3 == 0 ? ""
                                        : StringLookup.lastIndexOf(114, ""), 80),
                        OnDotApiUtils.getBitmapValue(5));
            } else {
                int i2 = LabelStringDecoder.startsWith();
                payload.put(LabelStringDecoder.
                                startsWith(i2 * 4 % i2 == 0 ? "" : StringLookup.lastIndexOf(14, ""), 5),
                        OnDotApiUtils.getBitmapValue(5));
                int i3 = LabelStringDecoder.startsWith();
                payload.put(LabelStringDecoder.
                                startsWith(i3 * 2 % i3 == 0 ? "" : LabelStringDecoder.startsWith("", 17), -33),
                        OnDotApiUtils.getBitmapValue(5));
            }

            Map<String, Object> regionRequest = new HashMap<String, Object>();

            // These stay zero when the stored region cannot be parsed. The closeMap branch then
            // sends zero coordinates.
            double lat = 0.0d;
            double lng = 0.0d;
            double radius = 0.0d;
            // closeMap is true on the rename path from the menu. There the stored centre and
            // radius are sent again with the new name, and the camera position is ignored.
            if (closeMap) {
                try {
                    // The region keeps coordinates and radius as strings. A bad number, or a
                    // missing region, is logged, and lat, lng, radiusInMeters and regionId keep
                    // their earlier values.
                    lat = Double.parseDouble(this.region.getLatitude());
                    lng = Double.parseDouble(this.region.getLongitude());
                    radiusInMeters = Float.parseFloat(this.region.getRadiusOfCircle());
                    regionId = this.region.getRegionId();
                } catch (NumberFormatException | NullPointerException ex) {
                    int i4 = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                    logger.error(LabelStringDecoder.startsWith(i4 * 4 % i4 == 0 ? ""
                            : LabelStringDecoder.startsWith("", 95), 855), ex.getMessage());
                }
                int o = LabelStringDecoder.startsWith();
                // The entry carries the region id, an action value, an empty string, the name,
                // lat, lng and radiusInMeters, each under a key from
                // LabelStringDecoder.startsWith.
                regionRequest.put(LabelStringDecoder.startsWith(o * 5 % o == 0 ? "" : StringLookup.lastIndexOf(76, ""), 53), regionId);
                int i4 = LabelStringDecoder.startsWith();
                String actionKey = LabelStringDecoder.startsWith(i4 * 2 % i4 == 0 ? ""
                        : StringLookup.lastIndexOf(39, ""), 1769);
                int i5 = LabelStringDecoder.startsWith();
                regionRequest.put(actionKey, LabelStringDecoder.startsWith(i5 * 4 % i5 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 66), 5));
                int i6 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i6 * 5 % i6 == 0 ? "" : LabelStringDecoder.startsWith("", 15), 3), "");
                int i7 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i7 * 5 % i7 == 0 ? ""
                        : StringLookup.lastIndexOf(108, ""), 79), name);
                int i8 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i8 * 5 % i8 == 0 ? ""
                        : StringLookup.lastIndexOf(95, ""), 126), lat);
                int i9 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i9 * 4 % i9 == 0 ? ""
                        : StringLookup.lastIndexOf(49, ""), 765), lng);
                int i10 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i10 * 3 % i10 == 0 ? ""
                        : StringLookup.lastIndexOf(91, ""), 18), radiusInMeters);
                alertReviewRequests.add(regionRequest);
                int i11 = LabelStringDecoder.startsWith();
                payload.put(LabelStringDecoder.startsWith(i11 * 5 % i11 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 117), 116), alertReviewRequests);

            } else if (centerLatLng != null) {
                // When no rename is asked for, the map centre is used. A centre with a zero
                // latitude or longitude shows the unable-to-search toast and returns before the
                // save button is disabled.
                boolean inBounds = isLatLngValid();
                if (!inBounds) {
                    showToast(getString(R.string.app_region_unableToSearch_text), false, false);
                    return;
                }

                lng = Integer.parseInt("0") != 0 ? 1.0 : centerLatLng.longitude;
                lat = centerLatLng.latitude;
                // The radius is the current visible map width in meters, not the stored
                // radiusInMeters. Whatever the camera shows at save time becomes the region size.
                radius = getCurrentRadiusInMeters();

                // Widths at or below the resource minimum are refused. For example, if the minimum
                // were 500, a 480 m view would be stopped. Pressing OK only shows the save button
                // again, and nothing is sent.
                if (radius <= getResources().getInteger(R.integer.app_locationpreference_minRegionRadius_value)) {
                    OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
                        @Override
                        public void onButton1Click() {
                            try {
                                showHideActionButton(View.VISIBLE);
                            } catch (ActivityException ignore) {
                            }
                        }
                    }, getString(R.string.app_appName_value), getString(R.string.app_region_minRadius_text),
                            getString(R.string.app_global_ok_text), null, null);
                    return;
                }

                // Two more bitmap entries are added under keys chosen by locationType. Any key
                // that equals one used above replaces that earlier value in the map.
                if (this.locationType == 5) {
                    int i11 = LabelStringDecoder.startsWith();
                    payload.put(LabelStringDecoder.startsWith(
                            i11 * 4 % i11 == 0 ? "" : StringLookup.lastIndexOf(51, ""), 6),
                            OnDotApiUtils.getBitmapValue(5));
                    int i12 = LabelStringDecoder.startsWith();
                    payload.put(LabelStringDecoder.startsWith(
                            i12 * 5 % i12 == 0 ? "" : StringLookup.lastIndexOf(18, ""), 30),
                            OnDotApiUtils.getBitmapValue(5));
                } else {
                    int i11 = LabelStringDecoder.startsWith();
                    payload.put(LabelStringDecoder.startsWith(
                            i11 * 2 % i11 == 0 ? "" : StringLookup.lastIndexOf(39, ""), 1085),
                            OnDotApiUtils.getBitmapValue(5));
                    int i12 = LabelStringDecoder.startsWith();
                    payload.put(LabelStringDecoder.startsWith(
                            i12 * 3 % i12 == 0 ? ""
                                    : StringLookup.lastIndexOf(62, ""), 114),
                            OnDotApiUtils.getBitmapValue(5));
                }

                // Uses the regionId field, which is 0 for a new region and the loaded region's id
                // when an existing one is moved.
                int i13 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i13 * 5 % i13 != 0
                        ? LabelStringDecoder.startsWith("", 51) : "", 97), regionId);
                int i14 = LabelStringDecoder.startsWith();
                String actionKey = LabelStringDecoder.startsWith(i14 * 2 % i14 != 0
                        ? LabelStringDecoder.startsWith("", 27) : "", -104);
                int i15 = LabelStringDecoder.startsWith();
                regionRequest.put(actionKey, LabelStringDecoder.startsWith(i15 * 3 % i15 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 54), -66));
                int i16 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i16 * 3 % i16 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 74), 3), "");
                int i17 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i17 * 5 % i17 == 0 ? ""
                        : StringLookup.lastIndexOf(51, ""), 56), name);
                int i18 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i18 * 4 % i18 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 117), 38), lat);
                int i19 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i19 * 3 % i19 == 0 ? ""
                        : StringLookup.lastIndexOf(91, ""), 2597), lng);
                int i20 = LabelStringDecoder.startsWith();
                regionRequest.put(LabelStringDecoder.startsWith(i20 * 3 % i20 != 0 ?
                        StringLookup.lastIndexOf(29, "") : "", 117), radius);
                alertReviewRequests.add(regionRequest);
                int i21 = LabelStringDecoder.startsWith();
                payload.put(LabelStringDecoder.startsWith(i21 * 2 % i21 != 0 ?
                        StringLookup.lastIndexOf(29, "") : "", 4), alertReviewRequests);
            }

            // Disabled so the save cannot be sent twice. onError, and the status branches of
            // onData, turn it back on.
            if (mActionButton != null)
                mActionButton.setEnabled(false);

            // The payload is keyed by locationType in the same way as in deleteLocation.
            if (this.locationType == 5) {
                int i22 = LabelStringDecoder.startsWith();
                request
                        .put(LabelStringDecoder.startsWith(i22 * 5 % i22 != 0
                                ? StringLookup.lastIndexOf(77, "") : "", 12), payload);
            } else {
                int i22 = LabelStringDecoder.startsWith();
                request
                        .put(LabelStringDecoder.startsWith(i22 * 5 % i22 == 0
                                ? "" : StringLookup.lastIndexOf(69, ""), 69), payload);
            }

            // Sends the save under an operation name from LabelStringDecoder.startsWith.
            int i23 = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
            this.controller.requestData(LabelStringDecoder.
                    startsWith(i23 * 2 % i23 != 0 ? StringLookup.lastIndexOf(47, "") : "", 6), request);
        } else {
            // Shown for any name that does not match regionNamePattern; no request is made.
            showBlockingMessage(null, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value),
                    getString(R.string.app_region_enterCorrectRegionName_text),
                    getString(R.string.app_global_ok_text), null, null);
        }
    }

    /**
     * Moves the camera to the specified position
     *
     * @param latLng The position to where the camera should be move
     */
    private void moveCameraTo(LatLng latLng) {
        // The centre is captured before the animation starts, so it holds the old target until
        // onCameraIdle records the new one. The animation always goes to zoom 3.
        if (googleMap != null && latLng != null) {
            centerLatLng = Integer.parseInt("0") != 0 ? null : googleMap.getCameraPosition().target;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 3.0f));
        }
        // Measured at once from the current projection, even when the map is null. onCameraIdle
        // measures again after the animation ends.
        this.radiusInMeters = getCurrentRadiusInMeters();
    }

    /**
     * Centres the camera at once and records the centre, then defers the zoom that makes the
     * requested radius fit.
     */
    private void moveCameraToRadius(LatLng latlng, double radiusInMeters) {
        centerLatLng = latlng;
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        }

        // Posting to a view runs the zoom later on the UI thread, after the current work is done.
        mIconRight.post(() -> {
            zoomToRadius(radiusInMeters, latlng);
        });
    }

    /**
     * Finds the first zoom at which the available pixel width, multiplied by a value halved once
     * per zoom step, is no larger than meters. For example, with 1000 px and 1000 m the value is
     * halved 15 times until 0.76 × 1000 ≤ 1000, which gives 16. The result is clamped to 1..21.
     */
    public static byte zoomLevel(double meters, Activity context) {
        int pixels;
        // From API level 30 the width is the window bounds minus the left and right navigation-bar
        // and display-cutout insets. Older levels use the full display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = context.getWindowManager();
            WindowMetrics metrics = Integer.parseInt("0") != 0 ? null : windowManager.getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            pixels = metrics.getBounds().width() - (insets.right + insets.left);
        } else {
            WindowManager windowManager = context.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            pixels = size.x;
        }
        double width = Integer.parseInt("0") != 0 ? 1 : pixels;
        double equatorlength = 24914.594875;

        // Starts at level 1. Each halving moves one level closer.
        byte result = 1;
        while (equatorlength * width > meters) {
            equatorlength /= 2;
            result++;
        }
        // Clamps the result to the range 1 to 21.
        return (result > 21) ? 21 : ((result >= 1) ? result : 1);
    }

    private void zoomToRadius(double radiusMeters, LatLng latLng) {

        // A point radiusMeters / √2 away at bearing 45° lies radiusMeters / 2 north and east of
        // the centre. The box through it and its 225° twin is about radiusMeters wide. For
        // example, a 1000 m radius gives a 707.1 m offset and a box about 1000 m across.
        double offsetMeters = Integer.parseInt("0") != 0 ? 1.0 : radiusMeters / Math.sqrt(2);

        LatLngBounds.Builder builder = LatLngBounds.builder();
        LatLng northeast = SphericalUtil.computeOffset(latLng, offsetMeters, 45.0);
        builder.include(northeast);

        LatLng southwest = SphericalUtil.computeOffset(latLng, offsetMeters, 225.0);
        builder.include(southwest);

        LatLngBounds bounds = builder.build();
        // Padding 0 makes the box fill the map edge to edge, so the visible width that is measured
        // later roughly equals the radius.
        CameraUpdate update =
                Integer.parseInt("0") != 0 ? null : CameraUpdateFactory.newLatLngBounds(bounds, 0);
        googleMap.moveCamera(update);
    }

    /**
     * Shows the specified position on map, or the default position when none is known.
     *
     * @param latLng  The position point which designates the camera location
     * @param zoomLvl The zoom level used for a known position
     */
    private void showLocationOnMap(LatLng latLng, int zoomLvl) {
        // A null position falls back to default coordinates, then to the intent's country if it
        // has one, and shows a no-location message. A known position is animated to zoomLvl.
        LatLng location = latLng;
        if (latLng == null) {
            // The resource strings hold the coordinates times one million, so "37774929" would
            // become 37.774929. Integer.parseInt("0") is zero, so the parsed value is always used.
            double lat = Integer.parseInt("0") != 0 ? 1.0
                    : Double.parseDouble(getString(R.string.app_findus_defaultLatitude_value)) / 1E6;
            double lng = Double.parseDouble(getString(R.string.app_findus_defaultLongitude_value)) / 1E6;
            Intent intent = getIntent();
            int i = LabelStringDecoder.startsWith();
            int countryId = intent.getIntExtra(LabelStringDecoder.startsWith(i * 4 % i == 0 ? ""
                    : LabelStringDecoder.startsWith("", 10), -101), -1);
            // A country id of -1 means the extra is absent, and the resource default remains. A
            // null lookup result also keeps the default.
            if (countryId != -1) {
                LatLng loc = OnDotAppUtils.getCountryLatLongById(this, countryId, languageCode);
                if (loc != null) {
                    lat = loc.latitude;
                    lng = loc.longitude;
                }
            }

            location = new LatLng(lat, lng);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    location,
                    OndotConstants.MAP_DEFAULT_ZOOM_LEVEL
            );
            // The animation lasts 1000 ms at the default zoom. The blocking message tells the user
            // that no location was found.
            googleMap.animateCamera(cameraUpdate, 1000, null);
            showBlockingMessage(null, getString(R.string.app_appName_value),
                    getString(R.string.app_findus_noLocationFound_text),
                    getString(R.string.app_global_ok_text), null, null);
        } else {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    zoomLvl
            ), 1000, null);
        }
        // Recorded at once, before the animation ends. onCameraIdle will overwrite it with the
        // real target afterwards.
        centerLatLng = location;

        // The width is measured only when no radius is held yet (0 or NaN), so a radius loaded
        // from a stored region is kept.
        if (Double.isNaN(this.radiusInMeters) || this.radiusInMeters == 0.0D) {
            this.radiusInMeters = getCurrentRadiusInMeters();
        }
    }

    /**
     * A method to handle menu items click action
     */
    private boolean handleMenuItem(MenuItem item) {
        // Delete sends the delete request. Edit-region-name hides the save button and goes through
        // saveRegion(true), the rename path. Edit-location shows the save button and arms
        // editingLocation. Returning true marks every item as handled.
        if (item.getItemId() == R.id.menu_delete_location) {

            deleteLocation();
            editingLocation = false;
        } else if (item.getItemId() == R.id.menu_edit_region) {
            if (Integer.parseInt("0") == 0) {
                showHideActionButton(View.GONE);
            }
            editingLocation = false;
            saveRegion(true);

        } else if (item.getItemId() == R.id.menu_edit_location) {
            showHideActionButton(View.VISIBLE);
            editingLocation = true;
        }
        return true;
    }

    /**
     * Shows the region options menu anchored to the given view.
     */
    private void showRegionMenu(View v) {
        // The three items share group 1, with order values 0 to 2, so they appear in the order
        // they are added.
        PopupMenu popup = new PopupMenu(this, v, Gravity.END);
        Menu menu = Integer.parseInt("0") != 0 ? null : popup.getMenu();
        menu.add(1, R.id.menu_edit_location, 0, getString(R.string.menu_edit_location));
        menu.add(1, R.id.menu_edit_region, 1, getString(R.string.menu_edit_region_name));
        menu.add(1, R.id.menu_delete_location, 2, getString(R.string.menu_delete_location));

        popup.setOnMenuItemClickListener(item -> handleMenuItem(item));
        popup.show();
    }


    @Override
    public void onCameraIdle() {

        // The centre is refreshed on every idle. For a user move the width is measured again, so
        // radiusInMeters follows the visible area.
        centerLatLng = Integer.parseInt("0") != 0 ? null : googleMap.getCameraPosition().target;
        // A code move consumes the flag and clears mapMoved. Every other move sets mapMoved, which
        // validateControlsChanged checks before leaving.
        if (this.cameraProgrammatic) {
            mapMoved = false;
            this.cameraProgrammatic = false;
        } else {
            mapMoved = true;
            this.radiusInMeters = getCurrentRadiusInMeters();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        try {
            // A tap counts as a user change. Because moveCameraTo leaves cameraProgrammatic
            // untouched, the idle that follows also counts as one.
            mapMoved = true;
            moveCameraTo(latLng);
        } catch (ActivityException ignore) {
        }
    }

    @Override
    public void onClick(View v) {
        // The left icon opens the drawer, the action button saves without the rename flag, and the
        // info row toggles its text.
        if (v.getId() == R.id.titlebar_icon_left) {
            openDrawer();
        } else if (v.getId() == R.id.action_button) {
            saveRegion(false);
        } else if (v.getId() == R.id.ll_info) {
            // Each tap flips the text's visibility and swaps the icon to match.
            if (infoTextView.getVisibility() == View.VISIBLE) {
                if (Integer.parseInt("0") == 0) {
                    infoTextView.setVisibility(View.GONE);
                }
                infoImageView.setImageResource(R.drawable.info_icon);
            } else {
                infoTextView.setVisibility(View.VISIBLE);
                infoImageView.setImageResource(R.drawable.delete_icon_edit_text);
            }
        }
    }

    @Override
    public void onUpdateProgress() {
        // While a request runs, the sub-menu icon of an existing region is hidden, except in SDK
        // mode, and the progress bar is shown.
        if (mIconRight != null && region != null && !OnDotAppUtils.isSDKMode()) {
            mIconRight.setVisibility(View.GONE);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        updateAccessibilityOrder();
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onQuit() {
    }

    @Override
    public void onUpdateComplete(String updateType) {
        // Shows the sub-menu icon again for an existing region and hides the spinner. This runs in
        // SDK mode as well.
        if (mIconRight != null && region != null) {
            mIconRight.setVisibility(View.VISIBLE);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
        }
        updateAccessibilityOrder();
    }

    @Override
    public void onError() {
        // Undoes the waiting state of a failed request: it closes the search dialog, shows the
        // icon again and re-enables save, before the base class handles the error.
        dismissProgressDialog();
        if (mIconRight != null && region != null) {
            mIconRight.setVisibility(View.VISIBLE);
        }

        if (mActionButton != null) {
            mActionButton.setEnabled(true);
        }

        updateAccessibilityOrder();

        super.onError();
    }

    @Override
    public void onData(Map<String, Object> data) {
        // type and message default to empty strings, so all the equalsIgnoreCase checks below are
        // false when the keys are absent, and tag defaults to 0.
        if (data == null)
            return;

        int tag = 0;
        String message = "", type = "";

        int i1 = LabelStringDecoder.startsWith();
        // Reads the header's status tag by parsing its toString. A value that is not numeric
        // throws a NumberFormatException.
        if (isKeyValueExist(data, LabelStringDecoder.startsWith(i1 * 3 % i1 != 0 ? LabelStringDecoder.startsWith("", 37) : "", 1007))) {
            int i2 = LabelStringDecoder.startsWith();
            Map<String, Object> header = (Map<String, Object>) data.get(LabelStringDecoder.
                    startsWith(i2 * 2 % i2 == 0 ? "" : StringLookup.lastIndexOf(30, ""), 5));
            int i3 = LabelStringDecoder.startsWith();
            tag = Integer.parseInt(header.get(LabelStringDecoder.startsWith(i3 * 5 % i3 != 0 ?
                    LabelStringDecoder.startsWith("", 101) : "", 176)).toString());

            // The message is the header's direct text when it is non-empty. Otherwise a message
            // tag is turned into text through AssetsSingleton in languageCode.
            boolean messageFound = false;
            int i4 = LabelStringDecoder.startsWith();
            if (isKeyValueExist(header, LabelStringDecoder.startsWith(i4 * 5 % i4 != 0 ?
                    LabelStringDecoder.startsWith("", 24) : "", 33))) {
                int i5 = LabelStringDecoder.startsWith();
                if (header.get(LabelStringDecoder.startsWith(i5 * 5 % i5 != 0 ?
                        StringLookup.lastIndexOf(50, "") : "", -107)).toString().length() > 0) {
                    int i6 = LabelStringDecoder.startsWith();
                    message = (header.get(LabelStringDecoder.startsWith(i6 * 3 % i6 != 0 ?
                            LabelStringDecoder.startsWith("", 64) : "", 1333)).toString());
                    messageFound = true;
                }
            }
            if (!messageFound) {
                int i7 = LabelStringDecoder.startsWith();
                if (isKeyValueExist(header,
                        LabelStringDecoder.startsWith(i7 * 5 % i7 != 0 ? StringLookup.lastIndexOf(13, "") : "", 225))) {
                    int i9 = LabelStringDecoder.startsWith();
                    Object messageValue = header.get(LabelStringDecoder.startsWith(i9 * 3 % i9 != 0 ? LabelStringDecoder.startsWith("", 29) : "", -10));
                    String messageTag = Integer.parseInt("0") != 0 ? null : messageValue.toString();
                    message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), messageTag, languageCode);

                    int i10 = LabelStringDecoder.startsWith();
                    // Dynamic values are filled in only when the header has the extra key and the
                    // message contains the marker from LabelStringDecoder.startsWith.
                    if (header.containsKey(LabelStringDecoder.startsWith(i10 * 3 % i10 != 0 ? LabelStringDecoder.startsWith("", 3) : "", 15))) {
                        int i11 = LabelStringDecoder.startsWith();
                        if (message.contains(LabelStringDecoder.startsWith(i11 * 3 % i11 != 0 ? LabelStringDecoder.startsWith("", 41) : "", 1))) {
                            int i12 = LabelStringDecoder.startsWith();
                            int i13 = i12 * 5 % i12;
                            message = AssetsSingleton.getDynamicMessageText(message, header.get(LabelStringDecoder.startsWith(
                                    i13 == 0 ? "" : LabelStringDecoder.startsWith("", 115), 2173)));
                        }
                    }
                }
            }
        }

        int i13 = LabelStringDecoder.startsWith();
        if (isKeyValueExist(data, LabelStringDecoder.startsWith(i13 * 4 % i13 != 0 ?
                StringLookup.lastIndexOf(98, "") : "", 3))) {
            int i14 = LabelStringDecoder.startsWith();
            type = data.get(
                    LabelStringDecoder.startsWith(i14 * 5 % i14 == 0
                            ? "" : LabelStringDecoder.startsWith("", 41), 1479)).toString();
        }

        // This reply type only triggers callRequiredApisOnAppResumeFromBackground(false) and
        // stops. The save button stays as it is.
        int i15 = LabelStringDecoder.startsWith();
        if (type.equalsIgnoreCase(
                LabelStringDecoder.startsWith(i15 * 5 % i15 == 0 ? ""
                        : StringLookup.lastIndexOf(90, ""), 6))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }

        // Two further reply types are skipped completely, so neither the status handling nor
        // re-enabling the save button happens for them.
        int i16 = LabelStringDecoder.startsWith();
        if (!type.equalsIgnoreCase(LabelStringDecoder.startsWith(i16 * 5 % i16 != 0 ? StringLookup.lastIndexOf(80, "") : "", 70))) {
            int i17 = LabelStringDecoder.startsWith();
            if (!type.equalsIgnoreCase(LabelStringDecoder.startsWith(i17 * 5 % i17 == 0 ? "" : StringLookup.lastIndexOf(86, ""), 705))) {

                // Tags -1 and 2 close the search dialog and show the message as a toast.
                if (tag == -1 || tag == 2) {
                    dismissProgressDialog();
                    showToast(message, false, false);
                } else if (tag == 0) {

                    // With tag 0, the search-result type moves the camera to the found place. Any
                    // other type is treated as a completed save or delete and closes the screen.
                    int i18 = LabelStringDecoder.startsWith();
                    if (type.equalsIgnoreCase(LabelStringDecoder.startsWith(i18 * 2 % i18 != 0 ? StringLookup.lastIndexOf(124, "")
                            : "", 176))) {
                        dismissProgressDialog();

                        int i19 = LabelStringDecoder.startsWith();
                        List<HashMap> locationInfolist = (ArrayList<HashMap>) data
                                .get(LabelStringDecoder.startsWith(i19 * 3 % i19 != 0 ?
                                        LabelStringDecoder.startsWith("", 44) : "", 5));

                        // The records are handled in order, and the last valid one decides the
                        // final camera. A null record, or one without the location key, ends
                        // onData before the save button is re-enabled.
                        for (HashMap record : locationInfolist) {
                            // a record without location data ends the handling of the response
                            if (record == null) {
                                return;
                            }
                            int i20 = LabelStringDecoder.startsWith();
                            if (record.get(LabelStringDecoder.startsWith(i20 * 3 % i20 != 0
                                    ? StringLookup.lastIndexOf(103, "") : "", 32)) == null) {
                                return;
                            }

                            // The record is round-tripped through Gson into a JSONObject for
                            // setSearchedLocationGeoPoint. A parse or missing-key error is logged
                            // and the loop goes on.
                            JSONObject jsonObject = new JSONObject(record);
                            try {
                                Gson gson = new Gson();
                                String obj = Integer.parseInt("0") != 0 ? null : gson.toJson(record);
                                jsonObject = new JSONObject(obj);
                                setSearchedLocationGeoPoint(jsonObject);
                            } catch (Exception ex) {
                                int i21 = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                                logger.error(LabelStringDecoder.startsWith(i21 * 3 % i21 != 0
                                        ? StringLookup.lastIndexOf(27, "") : "", 375), ex.getMessage());
                            }
                        }
                    } else {
                        Intent result = new Intent();
                        // The region id goes into the result only after a delete request on a
                        // loaded region whose id is not -1.
                        if (deleteRequested && region != null && region.getRegionId() != -1) {
                            int i22 = LabelStringDecoder.startsWith();
                            result
                                    .putExtra(LabelStringDecoder.startsWith(i22 * 5 % i22 != 0 ? LabelStringDecoder.startsWith("", 48) : "", 4), region.getRegionId());
                        }
                        // When the screen was opened from home, navigateForHomeOrBack takes over.
                        // Otherwise result code 111 and the intent go back to the caller.
                        if (this.isFromHome) {
                            navigateForHomeOrBack(this.isFromHome);
                        } else {
                            setResult(111, result);
                            finish();
                        }
                    }
                }

                // Reached for every tag that is not handled by a return above, including unknown
                // ones, so the button disabled during submission comes back.
                if (mActionButton != null) {
                    mActionButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Asks the user for the region name and submits the region.
     *
     * @param name the name shown in the input field
     */
    public void regionNameChange(boolean closeMap, String name) {

        // Save hides the keyboard and passes the typed text to submitRegion with the closeMap flag
        // captured here. The other two buttons do nothing.
        DialogClickListenerWithInput listner = new DialogClickListenerWithInput() {
            @Override
            public void onButton1Click(Object enteredText) {
                hideKeyBoardView(Integer.parseInt("0") != 0 ? null : getSearchEditText(AddRegionActivity.this));
                submitRegionName(AddRegionActivity.this, enteredText.toString(), closeMap);
            }

            @Override
            public void onButton2Click(Object o) {
            }

            @Override
            public void onButton3Click(Object o) {
            }
        };
        // The input is prefilled with name. A null third label leaves only Save and Cancel.
        showBlockingMessageWithInput(listner,
                Integer.parseInt("0") != 0 ? null : getString(R.string.app_region_enterRegionName_text),
                null, getString(R.string.app_region_RegionNameHint_text), name,
                new String[]{getString(R.string.app_global_save_text), getString(R.string.app_global_cancel_text), null});
    }

    /**
     * Asks to save unsaved changes before leaving the screen.
     */
    @Override
    public void validateControlsChanged(boolean myLocation) {

        // Yes saves with saveRegion(false), so unless editingLocation is set the user is asked for
        // a name first. No leaves through navigateForHomeOrBack with the given flag.
        DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    saveRegionSafely(AddRegionActivity.this, false);
                } catch (ActivityException ignore) {
                }
            }

            @Override
            public void onButton2Click() {
                try {
                    navigateForHomeOrBack(myLocation);
                } catch (ActivityException ignore) {
                }
            }
        };
        // Leaving a new region always asks. Leaving an existing region asks only after a user
        // move; otherwise the user leaves directly.
        if (region == null) {
            OnDotDialogUtils.showBlockingMessage(this, listener, getString(R.string.app_appName_value), getString(R.string.confirm_changes_save), getString(R.string.app_global_yes_text),
                    getString(R.string.app_global_no_text), null);
        } else {
            if (mapMoved) {
                OnDotDialogUtils.showBlockingMessage(this, listener, getString(R.string.app_appName_value), getString(R.string.confirm_changes_save), getString(R.string.app_global_yes_text),
                        getString(R.string.app_global_no_text), null);
            } else {
                navigateForHomeOrBack(myLocation);
            }
        }
    }

    /**
     * A callback method for activity result
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1234 returning cancelled shows a toast that Google Play services are
        // needed.
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 &&
                resultCode == RESULT_CANCELED) {
            showToast(getResources().getString(R.string.msg_google_play_service_required), false, false);
        }
    }

    /**
     * A callback method for runtime permission
     */
    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only a grant of the first permission acts, and an empty result array counts as
        // cancelled. A denial does nothing here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION_ACCESS:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        try {
                            // Any dialog that is still open is closed, and the reference is
                            // cleared in finally even if dismiss throws.
                            if (this.customDialog != null && this.customDialog.isShowing()) {
                                this.customDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            int i1 = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                            logger.error(LabelStringDecoder.startsWith(i1 * 5 % i1 == 0 ? ""
                                    : StringLookup.lastIndexOf(40, ""), 341), ex.getMessage());
                        } finally {
                            this.customDialog = null;
                        }
                        // Runs initMap again after the grant so the my-location layer and location
                        // updates can start. Any exception is ignored.
                        initMap();
                    } catch (Exception ignore) {
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            // Requests focus on the title bar after 1500 ms.
            super.requestTitleBarFocus(1500L);
        } catch (ActivityException ignore) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // The menu key opens the drawer. Back first closes an open drawer; otherwise it runs
            // validateControlsChanged, which may ask about unsaved changes. Both keys are
            // consumed.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                openDrawer();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    closeDrawer();
                } else {
                    validateControlsChanged(false);
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } catch (ActivityException ignore) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Drawables under the container are released after the base class has run. The receiver is
        // set to null after unregistering, so this block cannot unregister it twice.
        super.onDestroy();
        OnDotAppUtils.removeDrawables(Integer.parseInt("0") != 0 ? null
                : findViewById(R.id.location_alert_container));
        if (notificationBroadcastReciever != null) {
            unregisterReceiver(notificationBroadcastReciever);
            notificationBroadcastReciever = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void dismissProgressDialog() {
        // The dialog is cleared only when it was showing, so the next showProgressDialog dismisses
        // the previous one first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Method to clear the search field.
     */
    private void clearSearchText(View view) {
        // Empties the field, hides its clear button, and moves input and accessibility focus back
        // to the field.
        if (Integer.parseInt("0") == 0) {
            this.searchEditText.setText("");
        }
        this.clearTextButton.setVisibility(View.GONE);
        this.searchEditText.requestFocus();
        this.searchEditText.setFocusable(true);
        this.searchEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        this.searchEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }


    /**
     * Method to hide the keyboard.
     */
    private void hideKeyboard(View view) {
        // The system service name comes from LabelStringDecoder.startsWith. The keyboard is hidden
        // from the window of the view that was passed in.
        int i = LabelStringDecoder.startsWith();
        String inputService = i * 2 % i != 0 ? LabelStringDecoder.startsWith("", 26) : "";
        if (Integer.parseInt("0") == 0) {
            inputService = LabelStringDecoder.startsWith(inputService, -5);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(inputService);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Returns the width of the visible map area in miles.
     */
    public double getCurrentRadiusInMiles() {
        // Measures the distance between the top-left and top-right corners of the visible region,
        // which is the map's width along its top edge. It returns 0 when there is no map.
        double radiusInMiles = 0d;
        try {
            if (this.googleMap != null) {

                VisibleRegion vr = Integer.parseInt("0") != 0 ? null : this.googleMap.getProjection().getVisibleRegion();
                float[] distance = new float[3];
                Location.distanceBetween(vr.farLeft.latitude, vr.farLeft.longitude,
                        vr.farRight.latitude, vr.farRight.longitude, distance);
                radiusInMiles = distance[0];
            }
        } catch (ActivityException ignore) {
            return 0.0d;
        }
        // Location.distanceBetween gives meters, so for example 3218.68 m becomes 2.0 miles.
        if (radiusInMiles != 0.0d) {
            radiusInMiles = radiusInMiles / 1609.34d;
        }
        return radiusInMiles;
    }

    /**
     * Returns the width of the visible map area in meters.
     */
    public double getCurrentRadiusInMeters() {
        // Converts back with the same factor, so 2.0 miles returns 3218.68 m. In effect this is
        // the visible width in meters.
        double radiusInMiles;
        try {
            radiusInMiles = getCurrentRadiusInMiles();
        } catch (ActivityException ignore) {
            return 0.0d;
        }
        return radiusInMiles * 1609.34D;
    }

    /**
     * Shows a progress dialog while a location is searched.
     */
    public void showProgressDialog() {
        // Replaces any dialog already open with a new non-cancelable one, with a tinted spinner
        // and a search message. Only dismissProgressDialog, called from onData or onError, closes
        // it.
        dismissProgressDialog();
        AlertDialog.Builder builder = Integer.parseInt("0") != 0 ? null : new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogLayout = layoutInflater.inflate(R.layout.progress_dialog, null);
        View progressBar = dialogLayout.findViewById(R.id.progress_dialog);
        Drawable progressBarColor = ((ProgressBar) progressBar).getIndeterminateDrawable();
        int color = ContextCompat.getColor(this, R.color.color_primary_button_background);
        progressBarColor.setTint(color);
        ((TextView) dialogLayout.findViewById(R.id.loading_msg))
                .setText(getString(R.string.msg_add_region_location_search_dialog));
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        this.progressDialog = builder.create();
        this.progressDialog.show();
    }

    @Override
    public void onStart() {
        // At count 0 without the permission, it requests access, sets the count to 1 and calls
        // initMap. Every later onStart adds 1, and from 2 onward it calls initMap again. With the
        // permission already granted, the count stays 0 and each start calls initMap once.
        super.onStart();
        int requestCount = this.permissionRequestCount;
        if (requestCount <= 0) {
            if (Integer.parseInt("0") == 0) {
                this.permissionRequestCount = 0;
            }
            int i = StringLookup.lastIndexOf();
            if (ContextCompat.checkSelfPermission(this,
                    StringLookup.lastIndexOf(144, i * 5 % i == 0 ? ""
                            : StringLookup.lastIndexOf(79, ""))) != PackageManager.PERMISSION_GRANTED) {
                String[] strArray = Integer.parseInt("0") != 0 ? null : new String[1];
                int i1 = StringLookup.lastIndexOf();
                strArray[0] = StringLookup.lastIndexOf(45, i1 * 2 % i1 != 0
                        ? StringLookup.lastIndexOf(75, "") : "");
                requestPermissionAccess(REQUEST_LOCATION_PERMISSION_ACCESS, strArray);
                this.permissionRequestCount++;
            }
            try {
                initMap();
            } catch (Exception ex) {
                int i2 = StringLookup.lastIndexOf();
                logger.error(StringLookup.lastIndexOf(54, i2 * 2 % i2 != 0
                        ? StringLookup.lastIndexOf(19, "") : ""), ex.getMessage());
            }
        } else {
            this.permissionRequestCount = requestCount + 1;
        }

        // On the first pass that requests the permission the count is 1, so only the earlier
        // initMap call runs.
        if (this.permissionRequestCount >= 2) {
            try {
                initMap();
            } catch (Exception ex) {
                int i3 = StringLookup.lastIndexOf();
                logger.error(StringLookup.lastIndexOf(73, i3 * 4 % i3 != 0
                        ? StringLookup.lastIndexOf(78, "") : ""), ex.getMessage());
            }
        }
    }

    /**
     * Builds the screen and reads the values passed in the intent.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {
        // Reads the subscriber id, optional language code and location type from the extras,
        // inflates the layout, and connects the title bar, search field, info row and
        // accessibility order.
        super.buildUserInterface();

        if (this.controller == null) {
            this.controller = new LocationAlertController(this, this);
        }

        Bundle data = Integer.parseInt("0") != 0 ? null : getIntent().getExtras();
        int i = StringLookup.lastIndexOf();
        String subscriberIdKey = StringLookup.lastIndexOf(413, i * 2 % i != 0
                ? StringLookup.lastIndexOf(60, "") : "");
        // getExtras must return a bundle. A missing key leaves subscriberId null, which the
        // BigInteger parse in the request builders would reject.
        this.subscriberId = data.getString(subscriberIdKey);

        Intent intent = getIntent();
        int i1 = StringLookup.lastIndexOf();
        // languageCode is set only when the extra is present and its string is not null. Otherwise
        // it keeps its earlier value for message lookups.
        if (intent.hasExtra(StringLookup.lastIndexOf(4, i1 * 4 % i1 == 0 ? ""
                : StringLookup.lastIndexOf(66, "")))) {
            int i2 = StringLookup.lastIndexOf();
            if (getIntent().getStringExtra(StringLookup.lastIndexOf(-52, i2 * 4 % i2 != 0
                    ? StringLookup.lastIndexOf(100, "") : "")) != null) {
                Bundle extra = getIntent().getExtras();
                int i3 = StringLookup.lastIndexOf();
                languageCode = extra.getString(StringLookup.lastIndexOf(9, i3 * 3 % i3 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 41)));
            }
        }

        Bundle extra = getIntent().getExtras();
        int i4 = StringLookup.lastIndexOf();
        String locationTypeKey = StringLookup.lastIndexOf(1323, i4 * 2 % i4 == 0 ? ""
                : LabelStringDecoder.startsWith("", 94));
        // getInt returns 0 when the key is missing, which selects the branch for types other than
        // 5.
        this.locationType = extra.getInt(locationTypeKey);
        int i5 = StringLookup.lastIndexOf();
        LayoutInflater inflator = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(2035,
                i5 * 2 % i5 == 0 ? "" : StringLookup.lastIndexOf(60, "")));
        View createAlertView = inflator.inflate(R.layout.layout_add_region, null);
        setMainContent(createAlertView);

        // searchEditText and, below, regionNameEditText point to the same R.id.text_search view,
        // so the hint set for the region name shows in the search box.
        this.searchEditText = (CustomEditText) findViewById(R.id.text_search);
        this.clearTextButton = (ImageButton) findViewById(R.id.clear_text);
        this.mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        this.searchEditText.setOnEditorActionListener(this);
        // The save action shows the save icon and goes to onClick, which calls saveRegion(false).
        mActionButton.setVisibility(View.VISIBLE);
        this.mActionButton.setImageResource(R.drawable.save_action_icon);
        this.mActionButton.setOnClickListener(this);
        setTitleBar(true, true, false, getString(R.string.app_region_RegionTitle_text));
        mIconRight.setImageResource(R.drawable.sub_menu);
        this.mTitlebarText.setFocusable(true);
        this.mTitlebarText.requestFocus();
        this.mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        this.mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // For an existing region, setupRegionFromIntent later replaces this listener with
        // onIconClick, which shows the same menu.
        mIconRight.setOnClickListener(view -> onSubMenuClick(view));  // region sub menu
        this.isHomeButtonValidationNeeded = true;
        this.clearTextButton.setAccessibilityTraversalAfter(R.id.text_search);
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int param1, int param2, int param3) {
            }

            // Shows the clear button only while the field holds text.
            @Override
            public void onTextChanged(CharSequence cs, int param1, int param2, int param3) {
                // the clear button is only shown while there is text
                AddRegionActivity.this.setVisibility(cs.length() > 0,
                        getClearTextButton(AddRegionActivity.this));
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
            }
        });

        this.clearTextButton.setOnClickListener(view -> clearSearchText(view));
        TextView toolBarText = (TextView) findViewById(R.id.titlebar_text);

        this.regionNameEditText = (CustomEditText) findViewById(R.id.text_search);

        int i6 = StringLookup.lastIndexOf();
        // The layout's hint stays when AssetsSingleton returns an empty hint for languageCode.
        String regionnamehint = AssetsSingleton.getSharedInstance()
                .getDisaplaybleMessage(getApplicationContext(),
                        StringLookup.lastIndexOf(3, i6 * 2 % i6 == 0 ? ""
                                : StringLookup.lastIndexOf(122, "")), languageCode);
        if (!TextUtils.isEmpty(regionnamehint)) {
            this.regionNameEditText.setHint(regionnamehint);
        }

        // information icon click listeners
        this.infoImageView = (ImageView) findViewById(R.id.iv_info);
        this.infoTextView = (TextView) findViewById(R.id.tv_info);
        this.infoLayout = (LinearLayout) findViewById(R.id.ll_info);
        this.infoLayout.setOnClickListener(this);

        // The traversal order is set as left icon after title, then title after the save button.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        toolBarText.setAccessibilityTraversalAfter(R.id.action_button); // next for title is save button

        updateAccessibilityOrder();
    }

    public void setSearchedLocationGeoPoint(JSONObject response) throws JSONException {

        // A reply that arrives after the screen is finishing, stopped or destroyed is ignored.
        if (isFinishing() || isStopped() || isDestroyed()) {
            return;
        }
        int i = LabelStringDecoder.startsWith();
        // The centre latitude and longitude each sit one object deep. Each bound coordinate sits
        // two objects deep. A missing key throws JSONException, which onData's loop logs.
        JSONObject centerLatitudeJson = (JSONObject) response.get(LabelStringDecoder.startsWith(
                ((i * 4) % i == 0) ? "" : StringLookup.lastIndexOf(78, ""), -11));
        int i1 = LabelStringDecoder.startsWith();
        centerLatitudeJson = centerLatitudeJson.getJSONObject(LabelStringDecoder.
                startsWith((i1 * 5 % i1 != 0 ? LabelStringDecoder.startsWith("", 59) : ""), 47));
        int i2 = LabelStringDecoder.startsWith();
        double centerLatitude = centerLatitudeJson
                .getDouble(LabelStringDecoder.startsWith((i2 * 3 % i2 == 0 ? ""
                        : StringLookup.lastIndexOf(81, "")), 3087));

        int i3 = LabelStringDecoder.startsWith();
        JSONObject centerLongitudeJson = (JSONObject) response.get(LabelStringDecoder.startsWith(
                ((i3 * 4) % i3 == 0 ? "" : StringLookup.lastIndexOf(62, "")), 28));
        int i4 = LabelStringDecoder.startsWith();
        centerLongitudeJson = centerLongitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                (i4 * 2 % i4 == 0 ? "" : StringLookup.lastIndexOf(19, "")), 4));
        int i5 = LabelStringDecoder.startsWith();
        double centerLongitude = centerLongitudeJson.getDouble(LabelStringDecoder.startsWith(
                (i5 * 3 % i5 == 0 ? "" : LabelStringDecoder.startsWith("", 93)), 407));

        int i6 = LabelStringDecoder.startsWith();
        JSONObject firstBoundLatitudeJson = (JSONObject) response.get(LabelStringDecoder.startsWith(
                ((i6 * 3 % i6 == 0 ? "" : LabelStringDecoder.startsWith("", 45))), 6));
        int i7 = LabelStringDecoder.startsWith();
        firstBoundLatitudeJson = firstBoundLatitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                (i7 * 2 % i7 == 0 ? "" : LabelStringDecoder.startsWith("", 99)), 51));
        int i8 = LabelStringDecoder.startsWith();
        firstBoundLatitudeJson = firstBoundLatitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                (i8 * 4 % i8 == 0 ? "" : StringLookup.lastIndexOf(96, "")), 2205));
        int i9 = LabelStringDecoder.startsWith();
        double firstBoundLatitude = firstBoundLatitudeJson.getDouble(LabelStringDecoder.startsWith(
                (i9 * 4 % i9 == 0 ? "" : StringLookup.lastIndexOf(113, "")), 4));

        int i10 = LabelStringDecoder.startsWith();
        JSONObject firstBoundLongitudeJson = (JSONObject) response.get(LabelStringDecoder.startsWith(
                ((i10 * 5 % i10 == 0 ? "" : StringLookup.lastIndexOf(85, ""))), 4));
        int i11 = LabelStringDecoder.startsWith();
        firstBoundLongitudeJson = firstBoundLongitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                ((i11 * 4 % i11 == 0 ? "" : StringLookup.lastIndexOf(51, ""))), -115));
        int i12 = LabelStringDecoder.startsWith();
        firstBoundLongitudeJson = firstBoundLongitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                (i12 * 3 % i12 == 0 ? "" : LabelStringDecoder.startsWith("", 81)), 5));
        int i13 = LabelStringDecoder.startsWith();
        double firstBoundLongitude = firstBoundLongitudeJson.getDouble(LabelStringDecoder.startsWith(
                (i13 * 3 % i13 == 0 ? "" : LabelStringDecoder.startsWith("", 25)), 357));

        int i14 = LabelStringDecoder.startsWith();
        JSONObject secondBoundLatitudeJson = (JSONObject) response.get(LabelStringDecoder.startsWith(
                ((i14 * 4 % i14 == 0 ? "" : StringLookup.lastIndexOf(48, ""))), 4));
        int i15 = LabelStringDecoder.startsWith();
        secondBoundLatitudeJson = secondBoundLatitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                ((i15 * 4 % i15 == 0 ? "" : LabelStringDecoder.startsWith("", 39))), 3021));
        int i16 = LabelStringDecoder.startsWith();
        secondBoundLatitudeJson = secondBoundLatitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                ((i16 * 5 % i16 == 0 ? "" : StringLookup.lastIndexOf(15, ""))), -6));
        int i17 = LabelStringDecoder.startsWith();
        double secondBoundLatitude = secondBoundLatitudeJson.getDouble(LabelStringDecoder.startsWith(
                (i17 * 3 % i17 == 0 ? "" : LabelStringDecoder.startsWith("", 114)), -19));

        int i18 = LabelStringDecoder.startsWith();
        JSONObject secondBoundLongitudeJson = (JSONObject) response.get(LabelStringDecoder.startsWith(
                ((i18 * 5 % i18 == 0 ? "" : LabelStringDecoder.startsWith("", 69))), 2385));
        int i19 = LabelStringDecoder.startsWith();
        secondBoundLongitudeJson = secondBoundLongitudeJson.getJSONObject(LabelStringDecoder.startsWith((
                i19 * 4 % i19 == 0 ? "" : StringLookup.lastIndexOf(26, "")), 92));
        int i20 = LabelStringDecoder.startsWith();
        secondBoundLongitudeJson = secondBoundLongitudeJson.getJSONObject(LabelStringDecoder.startsWith(
                ((i20 * 2 % i20 == 0 ? "" : LabelStringDecoder.startsWith("", 125))), 182));
        int i21 = LabelStringDecoder.startsWith();
        double secondBoundLongitude = secondBoundLongitudeJson.getDouble(LabelStringDecoder.startsWith(
                (i21 * 5 % i21 == 0 ? "" : LabelStringDecoder.startsWith("", 3)), -38));

        // The two bound corners become the box that the camera fits, and the centre is stored as
        // the region centre.
        LatLng firstBoundLatLng = new LatLng(firstBoundLatitude, firstBoundLongitude);
        LatLng secondBoundLatLng = new LatLng(secondBoundLatitude, secondBoundLongitude);
        LatLng centerLatLng = new LatLng(centerLatitude, centerLongitude);

        // The camera is centred, fitted to the bounds, and then measured. cameraProgrammatic is
        // not set, so the idle that follows counts as a user move.
        this.centerLatLng = centerLatLng;
        if (googleMap != null) {
            CameraUpdate update = Integer.parseInt("0") != 0 ? null
                    : CameraUpdateFactory.newLatLng(this.centerLatLng);
            this.googleMap.moveCamera(update);
            zoomMapToBounds(firstBoundLatLng, secondBoundLatLng);
            this.radiusInMeters = getCurrentRadiusInMeters();
            // A fitted width at or below the minimum is widened to one level below zoomLevel. For
            // example, 300 m on 1080 px gives level 18, so 17 is used. Wider places fit the bounds
            // again.
            if (this.radiusInMeters <= getResources().getInteger(R.integer.app_locationpreference_minRegionRadius_value)) {
                this.googleMap.animateCamera(CameraUpdateFactory.
                        newLatLngZoom(centerLatLng, zoomLevel(this.radiusInMeters, this) - 1.0F));
            } else {
                zoomMapToBounds(firstBoundLatLng, secondBoundLatLng);
            }
        }
    }

    /**
     * Method to keep the map in bounds.
     *
     * @param points the points the camera has to show
     */
    public void zoomMapToBounds(LatLng... points) {
        // A null or empty argument does nothing. googleMap must already be set.
        if (points == null) return;
        if (points.length <= 0) return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        CameraUpdate cameraUpdate = Integer.parseInt("0") != 0 ? null
                : CameraUpdateFactory.newLatLngBounds(bounds, 0);
        this.googleMap.moveCamera(cameraUpdate);
    }

    /**
     * Sets up the location manager and starts the location updates.
     */
    private void initLocationManager() {
        // The system service name comes from LabelStringDecoder.startsWith.
        int i = LabelStringDecoder.startsWith();
        String locationService = i * 2 % i == 0 ? "" : LabelStringDecoder.startsWith("", 114);
        if (Integer.parseInt("0") == 0) {
            locationService = LabelStringDecoder.startsWith(locationService, 605);
        }
        this.locationManager = (LocationManager) getSystemService(locationService);

        // Asks for the best enabled provider at low power, with no altitude or bearing and cost
        // allowed. A null result skips the updates but still schedules setupRegionFromIntent.
        Criteria criteria = new Criteria();
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        this.bestProvider = locationManager.getBestProvider(criteria, true);

        if (this.bestProvider != null) {
            int i1 = LabelStringDecoder.startsWith();
            // If neither of the two permissions is granted, this returns before postSetupLocation,
            // so setupRegionFromIntent is never scheduled.
            if (ContextCompat.checkSelfPermission(this,
                    LabelStringDecoder.startsWith(i1 * 5 % i1 == 0 ? ""
                            : StringLookup.lastIndexOf(75, ""), 5))
                    != PackageManager.PERMISSION_GRANTED) {
                int i2 = LabelStringDecoder.startsWith();
                if (ContextCompat.checkSelfPermission(this,
                        LabelStringDecoder.startsWith(i2 * 3 % i2 != 0
                                ? LabelStringDecoder.startsWith("", 104) : "", 1887))
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // A minimum time of 0 and a minimum distance of 0 deliver every fix to
            // locationListener.
            locationManager.requestLocationUpdates(bestProvider, 0L, 0.0F, locationListener);
        }
        postSetupLocation();
    }

    private void postSetupLocation() {
        try {
            // When called on the UI thread, as here from the map callback, runOnUiThread runs
            // setupRegionFromIntent at once.
            runOnUiThread(() -> setupRegionFromIntent());
        } catch (ActivityException ignore) {
        }
    }

    /**
     * Method to get the status of the lat long.
     */
    private boolean isLatLngValid() {
        // Any exact zero is rejected, so a point on the equator or on the prime meridian also
        // counts as invalid.
        return centerLatLng != null
                && centerLatLng.longitude != 0
                && centerLatLng.latitude != 0;
    }

    /**
     * Moves the camera to the country passed in the intent.
     */
    private void moveToCountryLocation() {
        Intent intent = getIntent();
        int i = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        // An id of -1 means no country extra. An unknown country, where the lookup returns null,
        // also leaves the camera where it is.
        int countryId = intent.getIntExtra(LabelStringDecoder.startsWith(i * 3 % i == 0
                ? "" : LabelStringDecoder.startsWith("", 18), -37), -1);
        if (countryId != -1) {
            LatLng loc = OnDotAppUtils.getCountryLatLongById(this, countryId, languageCode);
            if (loc != null) {
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, OndotConstants.MAP_DEFAULT_ZOOM_LEVEL));
            }
        }
    }


    /**
     * Shows the region passed in the intent, or else the current location.
     */
    private void setupRegionFromIntent() {

        // The flag is set first, because every branch below moves the camera. Updates stop here,
        // so only the latest fix, or the last known one, is used.
        if (Integer.parseInt("0") == 0) {
            this.cameraProgrammatic = true;
        }
        locationManager.removeUpdates(locationListener);

        LatLng current = null;
        if (this.currentLocation != null) {
            double lat = currentLocation.getLatitude();
            double lng = currentLocation.getLongitude();
            current = new LatLng(lat, lng);
        } else if (this.bestProvider != null) {
            int i = LabelStringDecoder.startsWith();
            // If neither permission is granted, this returns before the intent's region is read.
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    LabelStringDecoder.startsWith(i * 3 % i != 0
                            ? StringLookup.lastIndexOf(92, "") : "", 110)) != PackageManager.PERMISSION_GRANTED) {
                int i1 = LabelStringDecoder.startsWith();
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        LabelStringDecoder.startsWith(i1 * 4 % i1 != 0
                                ? LabelStringDecoder.startsWith("", 88) : "", 57))
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            Location location = this.locationManager.getLastKnownLocation(bestProvider);

            this.currentLocation = location;
            if (location != null) {
                double lat = location.getLatitude();
                double lng = currentLocation.getLongitude();
                current = new LatLng(lat, lng);
            }
        }


        Intent intent = getIntent();
        Bundle bundle = Integer.parseInt("0") != 0 ? null : intent.getExtras();
        int i3 = LabelStringDecoder.startsWith();
        // The extras bundle must exist. A non-null value under this key marks an existing region
        // to edit.
        Serializable object = bundle.getSerializable(LabelStringDecoder.startsWith(((i3 * 4) % i3 == 0 ? "" : StringLookup.lastIndexOf(90, "")), 261));
        if (object != null) {
            // For an existing region the save button is hidden until the edit-location menu item
            // shows it.
            showHideActionButton(View.GONE);
            Bundle regionbundle = getIntent().getExtras();

            int i7 = LabelStringDecoder.startsWith();
            this.region = (OndotSubscriberRegion) regionbundle
                    .getSerializable(LabelStringDecoder.startsWith((i7 * 4 % i7 != 0 ? StringLookup.lastIndexOf(107, "") : ""), 130));

            double lat = 0.0d;
            double lng = 0.0d;
            try {
                // Only a NullPointerException is caught here. The parsed centre and radius feed
                // moveCameraToRadius, and the id is stored in regionId.
                lat = Double.parseDouble(this.region.getLatitude());
                lng = Double.parseDouble(this.region.getLongitude());
                this.radiusInMeters = Float.parseFloat(this.region.getRadiusOfCircle());
                regionId = this.region.getRegionId();
            } catch (NullPointerException ex) {
                int i1 = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                logger.error(LabelStringDecoder.startsWith((i1 * 3 % i1 != 0 ?
                        StringLookup.lastIndexOf(53, "") : ""), 47), ex.getMessage());
            }

            LatLng saved = new LatLng(lat, lng);
            moveCameraToRadius(saved, radiusInMeters);
            // The title shows the region's name with the third flag set, and the sub-menu opens
            // through onIconClick.
            setTitleBar(true, true, true, this.region.getName());
            mIconRight.setImageResource(R.drawable.sub_menu);
            updateAccessibilityOrder();
            mTitlebarText.setFocusable(true);
            mTitlebarText.requestFocus();
            mTitlebarText
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            mIconRight.setOnClickListener(view -> onIconClick(view));

        } else {
            // A new region gets the generic title, and the sub-menu icon is hidden because there
            // is nothing to edit or delete.
            setTitleBar(true, true, false, getString(R.string.app_region_RegionTitle_text));
            mIconRight.setVisibility(View.GONE);
            updateAccessibilityOrder();
            mTitlebarText.setFocusable(true);
            mTitlebarText.requestFocus();
            mTitlebarText
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            try {
                if (current != null) {
                    // The one address closest to the current position is turned into a search
                    // string made from locality, admin area and country. An empty result falls
                    // back to the second address line.
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses = Integer.parseInt("0") != 0 ? null :
                            geocoder.
                                    getFromLocation(current.latitude, current.longitude, 1);
                    StringBuilder address = new StringBuilder();
                    address.append(addresses.get(0).getLocality());
                    address.append("");
                    address.append(addresses.get(0).getAdminArea());
                    address.append("");
                    address.append(addresses.get(0).getCountryName());

                    String str = address.toString();
                    if (str.isEmpty()) {
                        str = addresses.get(0).getAddressLine(1);
                    }

                    if (!str.isEmpty()) {
                        // A non-empty string is searched on the server, and onData then frames the
                        // match. Otherwise the current point is shown at the zoom for the minimum
                        // radius.
                        searchAddress(str);
                    } else {
                        showLocationOnMap(current, zoomLevel(getResources().
                                getInteger(R.integer.app_locationpreference_minRegionRadius_value), this));
                    }

                } else {
                    showLocationOnMap(current, zoomLevel(getResources().
                                    getInteger(R.integer.app_locationpreference_minRegionRadius_value), this)
                    );
                }
            } catch (Exception e) {

                // Any failure, such as an empty address list or a geocoder error, falls back to
                // showing the point directly, or the default location if it is null.
                showLocationOnMap(current, zoomLevel(getResources().
                                getInteger(R.integer.app_locationpreference_minRegionRadius_value), this)
                );
            }

        }
    }

    /**
     * Both handlers anchor the popup on mIconRight and not on the view that was clicked.
     */
    private void onSubMenuClick(View view) {
        try {
            showRegionMenu(mIconRight);
        } catch (ActivityException ignore) {
        }
    }

    private void onIconClick(View view) {
        try {
            showRegionMenu(mIconRight);
        } catch (ActivityException ignore) {
        }
    }


    /**
     * Method to search a region.
     *
     * @param regionName the text to search for
     */
    private void searchAddress(String regionName) {
        // Opens the blocking progress dialog before the request. The search-result branch of
        // onData closes it, and so do error tags and onError.
        showProgressDialog();
        if (this.controller == null) {
            this.controller = new LocationAlertController(this, this);
        }

        // The text is sent under one key, and the request goes out under an operation name, both
        // from LabelStringDecoder.startsWith.
        HashMap<String, Object> dataModel = new HashMap<String, Object>();
        int i5 = LabelStringDecoder.startsWith();
        dataModel.put(LabelStringDecoder.startsWith(i5 * 2 % i5 == 0 ? ""
                : StringLookup.lastIndexOf(80, ""), 5), regionName);
        int i1 = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        this.controller.requestData(LabelStringDecoder.startsWith(
                        i1 * 4 % i1 == 0 ? "" : LabelStringDecoder.startsWith("", 109), 106),
                dataModel);
    }

    /**
     * Searches for the text entered in the search field.
     */
    @Override
    public void searchIconClicked() {
        // An empty field shows a prompt and sends nothing. Otherwise the keyboard is hidden and
        // the search is sent.
        String regionName = this.searchEditText.getText().toString();
        if (regionName.isEmpty()) {
            showBlockingMessage(null, Integer.parseInt("0") != 0 ? null
                            : getString(R.string.app_appName_value),
                    getString(R.string.app_region_enterSearchString_text),
                    getString(R.string.app_global_ok_text), null, null);
        } else {
            hideKeyBoardView(this.searchEditText);
            searchAddress(regionName);
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search IME action is handled. Empty text is consumed with a prompt, and after a
        // search false is returned so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText = view.getText().toString();
            if (TextUtils.isEmpty(searchText)) {
                showBlockingMessage(null, Integer.parseInt("0") != 0 ? null
                                : getString(R.string.app_appName_value),
                        getString(R.string.app_region_enterSearchString_text),
                        getString(R.string.app_global_ok_text), null, null);
                return true;
            }
            hideKeyboard(view);
            searchAddress(searchText);
        }
        return false;
    }

    /**
     * A loaded region supplies the name. With editingLocation set, the region is submitted
     * straight away with myLocation as closeMap. Otherwise the name dialog is prefilled with the
     * region name on the rename path, or with the search text on a normal save.
     */
    private void saveRegion(boolean myLocation) {
        try {
            String name = null;
            if (this.region != null) {
                name = region.getName();
            }

            if (editingLocation) {
                submitRegion(name, myLocation);
            } else {
                if (myLocation) {
                    regionNameChange(myLocation, name);
                } else {
                    regionNameChange(myLocation, searchEditText.getText().toString());
                }
            }
        } catch (ActivityException ignore) {
        }
    }

    @SuppressLint("RestrictedApi")
    public void showHideActionButton(int visibility) {
        try {
            mActionButton.setVisibility(visibility);
        } catch (ActivityException ignore) {
        }
    }

    /**
     * Static helpers that give the anonymous listeners and lambdas access to this activity's
     * private fields and methods, catching ActivityException where a call might throw it.
     */
    public static CustomEditText getSearchEditText(AddRegionActivity activity) {
        return activity.searchEditText;
    }

    public static void submitRegionName(AddRegionActivity activity, String regionName, boolean closeMap) {
        try {
            activity.submitRegion(regionName, closeMap);
        } catch (ActivityException ignore) {
        }
    }

    public static ImageButton getClearTextButton(AddRegionActivity activity) {
        return activity.clearTextButton;
    }

    /**
     * Returns the same location it stores, or null if an ActivityException is caught.
     */
    public static Location setCurrentLocation(AddRegionActivity activity, Location location) {
        try {
            activity.currentLocation = location;
            return location;
        } catch (ActivityException ignore) {
            return null;
        }
    }

    public static void saveRegionSafely(AddRegionActivity activity, boolean myLocation) {
        try {
            activity.saveRegion(myLocation);
        } catch (ActivityException ignore) {
        }
    }

}
