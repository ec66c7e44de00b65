/*
 * Declares two callbacks for selections on a category graph: one receives a merchant-type insight,
 * the other a monthly insight plus an animation flag.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;

public interface CategoryGraphValueSelectionCallback {
    void onCategoryGraphValueSelected(MerchantTypeInsight merchantTypeInsight);

    void onCategoryGraphMonthValueSelected(boolean animateGraph, MonthlyInsight selectedItem);
}
