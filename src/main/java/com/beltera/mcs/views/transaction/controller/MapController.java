/*
 * Shows where a transaction took place on a map in the section's layout, and the street view of
 * that place when one exists. validateMerchant picks the place, first from the transaction's own
 * coordinates and then from its postal code's. It hides the section when there is neither, and
 * otherwise sets up the map and probes for a street view. Map callbacks report when a user drag
 * starts and when the camera stops, so the page's scrolling is blocked and restored. Each stop
 * also reports whether the marker is out of sight. The street view's availability reaches the
 * OnStreetViewAvailable listeners, and processMap and setView switch between the two views.
 */
package com.beltera.mcs.views.transaction.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.beltera.mcs.model.OndotTransaction;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map section of a transaction's details: a map with a marker where the transaction took
 * place, and the street view of that place when there is one. It tells its listeners whether
 * street view can be shown, when the map is being dragged (so the page does not scroll) and
 * whether the marker is out of sight (so the "move to location" button shows).
 */
public class MapController {

    public enum MapViewType {
        MAP,
        STREET
    }

    public interface OnStreetViewAvailable {
        void canShowStreetView(boolean canShow);

        void interceptScrolling(boolean disallow);
    }

    public interface OnMarkerVisibilityListener {
        void shouldDisplayMoveToLocationButton(boolean shouldDisplay);
    }

    /**
     * The same zoom is used for the first camera placement and for moveCameraToPosition.
     */
    static final float ZOOM_LEVEL = 15f;

    private final RelativeLayout mapLayout;
    private final ConstraintLayout container;
    private final Context context;
    private final MapView mapView;
    /**
     * Stays null until validateMerchant finds a place; setView falls back to the map while it is
     * null.
     */
    private StreetViewPanoramaView streetView;
    /**
     * Set only once the map's ready callback has run, so moveCameraToPosition does nothing before
     * then.
     */
    private GoogleMap googleMap;
    private LatLng position;
    private MapViewType activeViewType = MapViewType.MAP;
    private final List<OnStreetViewAvailable> listeners = new ArrayList<>();
    private OnMarkerVisibilityListener markerVisibilityListener;

    public MapController(RelativeLayout mapLayout, ConstraintLayout container, Context context,
                         FragmentManager fragmentManager) {
        this.mapLayout = mapLayout;
        this.container = container;
        this.context = context;
        this.mapView = new MapView(context);
        mapView.onCreate(null);
        // Index 0 puts the map beneath the layout's other children; checkStreetView later inserts
        // the panorama at index 1, just above it.
        mapLayout.addView(mapView, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addListner(OnStreetViewAvailable listener) {
        // Duplicates are skipped, so no listener is told the same event twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setMarkerVisibilityListener(OnMarkerVisibilityListener listener) {
        this.markerVisibilityListener = listener;
    }

    /**
     * Shows the transaction's place on the map, or hides the map section when the transaction
     * has no place.
     */
    public void validateMerchant(OndotTransaction transaction) {
        position = transaction == null ? null
                : toLatLng(transaction.getTransactionLatitude(), transaction.getTransactionLongitude());
        if (position == null && transaction != null) {
            position = toLatLng(transaction.getPostalCodeLatitude(), transaction.getPostalCodeLongitude());
        }
        // With no usable place, listeners also hear that street view cannot be shown.
        if (position == null) {
            mapLayout.setVisibility(View.GONE);
            notifyStreetView(false);
            return;
        }
        mapLayout.setVisibility(View.VISIBLE);
        mapView.getMapAsync(map -> {
            googleMap = map;
            map.addMarker(new MarkerOptions().position(position));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL));
            // Only user gestures start the interception, so the camera moves made in code leave
            // the page's scrolling alone.
            map.setOnCameraMoveStartedListener(reason -> {
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    notifyInterceptScrolling(true);
                }
            });
            // When the camera stops, scrolling is handed back to the page; the marker counts as
            // out of sight once the visible bounds no longer contain it.
            map.setOnCameraIdleListener(() -> {
                notifyInterceptScrolling(false);
                if (markerVisibilityListener != null) {
                    markerVisibilityListener.shouldDisplayMoveToLocationButton(
                            !map.getProjection().getVisibleRegion().latLngBounds.contains(position));
                }
            });
        });
        checkStreetView();
    }

    /** Brings the transaction's place back to the middle of the map. */
    public void moveCameraToPosition() {
        if (googleMap != null && position != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL));
        }
    }

    public MapViewType getActiveViewType() {
        return activeViewType;
    }

    /** Shows the map or the street view of the transaction's place. */
    public void processMap(MapViewType type) {
        // The panorama is pointed at the place again before it is shown.
        if (type == MapViewType.STREET && streetView != null) {
            streetView.getStreetViewPanoramaAsync(panorama -> panorama.setPosition(position));
        }
        setView(type);
    }

    /** Switches the section to the map or to the street view without loading anything. */
    public void setView(MapViewType type) {
        // With no panorama view yet, a request for STREET shows the map instead.
        if (type == MapViewType.STREET && streetView == null) {
            type = MapViewType.MAP;
        }
        activeViewType = type;
        mapView.setVisibility(type == MapViewType.MAP ? View.VISIBLE : View.GONE);
        if (streetView != null) {
            streetView.setVisibility(type == MapViewType.STREET ? View.VISIBLE : View.GONE);
        }
    }

    public MapView getMap() {
        return mapView;
    }

    private void checkStreetView() {
        streetView = new StreetViewPanoramaView(context);
        streetView.onCreate(null);
        streetView.setVisibility(View.GONE);
        mapLayout.addView(streetView, 1, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The panorama's change listener is the only route by which availability is reported; a
        // location with links counts as showable. The listener is set before setPosition, so the
        // change the new position causes is reported.
        streetView.getStreetViewPanoramaAsync(panorama -> {
            panorama.setOnStreetViewPanoramaChangeListener(location ->
                    notifyStreetView(location != null && location.links != null));
            panorama.setPosition(position);
        });
    }

    private void notifyStreetView(boolean canShow) {
        for (OnStreetViewAvailable listener : listeners) {
            listener.canShowStreetView(canShow);
        }
    }

    private void notifyInterceptScrolling(boolean disallow) {
        if (container != null) {
            // This asks the container's parents to stop taking touch events while the map is
            // dragged.
            container.requestDisallowInterceptTouchEvent(disallow);
        }
        for (OnStreetViewAvailable listener : listeners) {
            listener.interceptScrolling(disallow);
        }
    }

    /**
     * Empty or unparseable text gives null, e.g. "12.5" and "abc"; 0,0 also gives null, so it
     * never places a marker.
     */
    private static LatLng toLatLng(String latitude, String longitude) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        try {
            double lat = Double.parseDouble(latitude.trim());
            double lng = Double.parseDouble(longitude.trim());
            if (lat == 0d && lng == 0d) {
                return null;
            }
            return new LatLng(lat, lng);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
