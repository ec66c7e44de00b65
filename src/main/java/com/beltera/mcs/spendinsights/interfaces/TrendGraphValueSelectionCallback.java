/*
 * Declares two callbacks that each take a monthly insight: one requests its transaction data, the
 * other reports a selection with an animation flag.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.MonthlyInsight;

public interface TrendGraphValueSelectionCallback {
    void requestTrendTransactionData(MonthlyInsight data);

    void onGraphValueSelected(boolean animateGraph, MonthlyInsight selectedItem);
}
