/*
 * Holds one Centroid for each place level (city, postal code, state and country) with plain
 * accessors and no logic. Each level stays null until its setter is called.
 */
package com.beltera.mcs.spendinsights.model;

/**
 * The centres of the place of one transaction, at each level the server could resolve.
 */
public class LocationCentroid {

    /**
     * A non-null Centroid can still lack coordinates, so check hasCentroidData before placing it
     * on the map.
     */
    private Centroid cityCentroid;
    private Centroid postalCodeCentroid;
    private Centroid stateCentroid;
    private Centroid countryCentroid;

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
