package com.beltera.mcs.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * What the branch and ATM search looks for: the kind of search, where (an address, or a point of
 * the map), whether it starts from the user's location, and the radius in meters.
 */
public class OndotBranchLocationTaskRequest {

    private final String searchType;
    private final String address;
    private final LatLng mapLocation;
    private final boolean locationAware;
    private final int radius;

    public OndotBranchLocationTaskRequest(String searchType, String address, boolean locationAware, int radius) {
        this(searchType, address, null, locationAware, radius);
    }

    public OndotBranchLocationTaskRequest(String searchType, LatLng mapLocation, boolean locationAware, int radius) {
        this(searchType, null, mapLocation, locationAware, radius);
    }

    private OndotBranchLocationTaskRequest(String searchType, String address, LatLng mapLocation,
                                           boolean locationAware, int radius) {
        this.searchType = searchType;
        this.address = address;
        this.mapLocation = mapLocation;
        this.locationAware = locationAware;
        this.radius = radius;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getMapLocation() {
        return mapLocation;
    }

    public boolean isLocationAware() {
        return locationAware;
    }

    public int getRadius() {
        return radius;
    }
}
