package com.beltera.mcs.spendinsights.model;

import java.util.List;

/**
 * The body of a centroid (location cluster) request: the list of centroid requests, serialised
 * with Gson.
 */
public class CentroidRequestRoot {

    private List<CentroidRequest> centroidRequest;

    public List<CentroidRequest> getCentroidRequest() {
        return centroidRequest;
    }

    public void setCentroidRequest(List<CentroidRequest> centroidRequest) {
        this.centroidRequest = centroidRequest;
    }
}
