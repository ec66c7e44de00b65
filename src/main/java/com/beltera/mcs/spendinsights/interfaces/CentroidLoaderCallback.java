/*
 * Declares one callback that delivers a location cluster together with a selected year as int and
 * a month as String.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.LocationCluster;

public interface CentroidLoaderCallback {
    void onCentroidDataReceived(LocationCluster locationCluster, int selectedYear, String selectedMonth);
}
