package com.beltera.mcs.spendinsights.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of the spend trend graph: the months shown (oldest first), their labels and total
 * spends, and the highest spend that scales the graph. isDefaultValue tells that no month had
 * spend and the months are placeholders.
 */
public class TrendGraphData {

    private List<MonthlyInsight> monthlyInsights = new ArrayList<>();
    private ArrayList<String> xAxisLabelValues = new ArrayList<>();
    private ArrayList<Float> yAxisGraphValues = new ArrayList<>();
    private float highestTotalSpend;
    private boolean isDefaultValue;

    public List<MonthlyInsight> getMonthlyInsights() {
        return monthlyInsights;
    }

    public void setMonthlyInsights(List<MonthlyInsight> monthlyInsights) {
        this.monthlyInsights = monthlyInsights;
    }

    public ArrayList<String> getXAxisLabelValues() {
        return xAxisLabelValues;
    }

    public void setXAxisLabelValues(ArrayList<String> xAxisLabelValues) {
        this.xAxisLabelValues = xAxisLabelValues;
    }

    public ArrayList<Float> getYAxisGraphValues() {
        return yAxisGraphValues;
    }

    public void setYAxisGraphValues(ArrayList<Float> yAxisGraphValues) {
        this.yAxisGraphValues = yAxisGraphValues;
    }

    public float getHighestTotalSpend() {
        return highestTotalSpend;
    }

    public void setHighestTotalSpend(float highestTotalSpend) {
        this.highestTotalSpend = highestTotalSpend;
    }

    public boolean isDefaultValue() {
        return isDefaultValue;
    }

    public void setIsDefaultValue(boolean isDefaultValue) {
        this.isDefaultValue = isDefaultValue;
    }
}
