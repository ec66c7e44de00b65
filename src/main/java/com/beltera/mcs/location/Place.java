package com.beltera.mcs.location;

import com.google.gson.annotations.SerializedName;

/**
 * A place the places search found (an ATM or a branch), as the search service's JSON gives it,
 * with the kind of ATM the app sorted it into.
 */
public class Place {

    private String name;
    private String vicinity;
    private String reference;
    @SerializedName("place_id")
    private String placeId;
    private String[] types = new String[0];
    private Geometry geometry;
    @SerializedName("permanently_closed")
    private boolean closedPermanently;
    private transient String atmType;

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public String getReference() {
        return reference != null ? reference : placeId;
    }

    public String[] getTypes() {
        return types != null ? types : new String[0];
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public boolean getClosedPermanently() {
        return closedPermanently;
    }

    public String getATMType() {
        return atmType;
    }

    public void setATMType(String atmType) {
        this.atmType = atmType;
    }

    /**
     * Where the place is
     */
    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    /**
     * Latitude and longitude
     */
    public static class Location {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
