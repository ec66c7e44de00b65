package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the location cluster response (id is the entry's key): the centres the server
 * found for the place of the transactions asked about under that id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationClusterData {

    private String id;
    private Centroid cityCentroid;
    private Centroid postalCodeCentroid;
    private Centroid stateCentroid;
    private Centroid countryCentroid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Centroid getCityCentroid() {
        return cityCentroid;
    }

    public void setCityCentroid(Centroid cityCentroid) {
        this.cityCentroid = cityCentroid;
    }

    public Centroid getPostalCodeCentroid() {
        return postalCodeCentroid;
    }

    public void setPostalCodeCentroid(Centroid postalCodeCentroid) {
        this.postalCodeCentroid = postalCodeCentroid;
    }

    public Centroid getStateCentroid() {
        return stateCentroid;
    }

    public void setStateCentroid(Centroid stateCentroid) {
        this.stateCentroid = stateCentroid;
    }

    public Centroid getCountryCentroid() {
        return countryCentroid;
    }

    public void setCountryCentroid(Centroid countryCentroid) {
        this.countryCentroid = countryCentroid;
    }
}
