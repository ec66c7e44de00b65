package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The centre of a place (city, postal code, state or country) that the server resolved for a
 * transaction's location: its name, the name it resolved to and its coordinates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Centroid {

    private String name;
    private String resolvedName;
    private Double latitude;
    private Double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResolvedName() {
        return resolvedName;
    }

    public void setResolvedName(String resolvedName) {
        this.resolvedName = resolvedName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /** Whether the server gave this place coordinates to show it on the map. */
    public boolean hasCentroidData() {
        return latitude != null && longitude != null;
    }
}
