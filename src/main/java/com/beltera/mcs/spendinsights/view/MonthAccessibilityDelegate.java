package com.beltera.mcs.spendinsights.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;

import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;

/**
 * Tells screen readers what a month button of the what page stands for: the month and its year,
 * whether it is selected, and its place among the month buttons (of buttonsCount).
 */
public class MonthAccessibilityDelegate extends View.AccessibilityDelegate {

    private final RadioButton radioButton;
    private final String monthName;
    private final MonthlyInsight insight;
    private final int position;

    public MonthAccessibilityDelegate(MySpendCategoryFragment fragment, RadioButton radioButton,
                                      int currentMonth, String monthName, TrendGraphData trendGraphData,
                                      MonthlyInsight insight, int buttonsCount, int currentYear) {
        this.radioButton = radioButton;
        this.monthName = monthName;
        this.insight = insight;
        this.position = trendGraphData == null || trendGraphData.getMonthlyInsights() == null
                ? 0 : Math.max(0, trendGraphData.getMonthlyInsights().indexOf(insight));
    }

    /** A month button of the where page, which has no what-page fragment. */
    public MonthAccessibilityDelegate(RadioButton radioButton, int currentMonth, String monthName,
                                      TrendGraphData trendGraphData, MonthlyInsight insight,
                                      int buttonsCount, int currentYear) {
        this(null, radioButton, currentMonth, monthName, trendGraphData, insight, buttonsCount, currentYear);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(monthName + " " + insight.getYear());
        info.setCheckable(true);
        info.setChecked(radioButton.isChecked());
        info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                0, 1, position, 1, false, radioButton.isChecked()));
        info.setClassName(RadioButton.class.getName());
    }
}
