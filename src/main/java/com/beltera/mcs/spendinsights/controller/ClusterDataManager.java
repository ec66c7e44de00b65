package com.beltera.mcs.spendinsights.controller;

import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCluster;

import java.util.List;

/**
 * Keeps the last location-cluster request of the spend map (month, card and centroid requests)
 * and the clusters that came back for it, so the map can be drawn again without a new request.
 */
public class ClusterDataManager {

    private static ClusterDataManager instance;

    private int selectedMonth;
    private String selectedCardId;
    private List<CentroidRequest> centroidRequestList;
    private LocationCluster locationCluster;

    private ClusterDataManager() {
    }

    public static synchronized ClusterDataManager getInstance() {
        if (instance == null) {
            instance = new ClusterDataManager();
        }
        return instance;
    }

    /** Records a new request; the clusters of an earlier request no longer apply. */
    public synchronized void setRequest(int selectedMonth, String selectedCardId,
                                        List<CentroidRequest> centroidRequestList) {
        this.selectedMonth = selectedMonth;
        this.selectedCardId = selectedCardId;
        this.centroidRequestList = centroidRequestList;
        this.locationCluster = null;
    }

    public synchronized int getSelectedMonth() {
        return selectedMonth;
    }

    public synchronized String getSelectedCardId() {
        return selectedCardId;
    }

    public synchronized List<CentroidRequest> getCentroidRequestList() {
        return centroidRequestList;
    }

    public synchronized LocationCluster getLocationCluster() {
        return locationCluster;
    }

    public synchronized void setLocationCluster(LocationCluster locationCluster) {
        this.locationCluster = locationCluster;
    }
}
