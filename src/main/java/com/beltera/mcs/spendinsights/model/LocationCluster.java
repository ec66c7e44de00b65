package com.beltera.mcs.spendinsights.model;

import java.util.Map;

/**
 * The location centres of the spend screen's transactions, by transaction reference id.
 */
public class LocationCluster {

    private Map<String, LocationCentroid> centroids;

    public Map<String, LocationCentroid> getCentroids() {
        return centroids;
    }

    public void setCentroids(Map<String, LocationCentroid> centroids) {
        this.centroids = centroids;
    }
}
