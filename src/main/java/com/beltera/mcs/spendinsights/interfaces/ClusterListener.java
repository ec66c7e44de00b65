/*
 * Declares two requests that each carry an animation flag: one passes a list of centroid requests
 * plus an index, the other a single monthly insight.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;

import java.util.List;

public interface ClusterListener {
    void onClusterDataRequested(boolean animate, List<CentroidRequest> dataPoints, int index);

    void onMapTransactionRequested(boolean animate, MonthlyInsight item);
}
