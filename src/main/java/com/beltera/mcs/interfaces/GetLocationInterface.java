package com.beltera.mcs.interfaces;

import org.json.JSONObject;

/**
 * Takes the geocoding answer for a searched place.
 */
public interface GetLocationInterface {

    void setSearchedLocationGeoPoint(JSONObject jsonResponse, String radiusInMeter);
}
