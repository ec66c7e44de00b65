package com.beltera.mcs.spendinsights.model;

import java.util.List;
import java.util.Map;

/**
 * The location centres of the spend screen's transactions, by transaction reference id.
 */
public class LocationCluster {

    private Map<String, LocationCentroid> centroids;

    /** The centroid requests this cluster answers; a cached cluster is reloaded when they change. */
    private List<CentroidRequest> centroidRequestList;

    public Map<String, LocationCentroid> getCentroids() {
        return centroids;
    }

    public void setCentroids(Map<String, LocationCentroid> centroids) {
        this.centroids = centroids;
    }

    public List<CentroidRequest> getCentroidRequestList() {
        return centroidRequestList;
    }

    public void setCentroidRequestList(List<CentroidRequest> centroidRequestList) {
        this.centroidRequestList = centroidRequestList;
    }
}
