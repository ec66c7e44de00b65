/*
 * Turns trend data into a bar chart whose bars carry their MonthlyInsight, and turns a tapped bar
 * back into a month for the callback. The builder is set up through chained setters; then
 * configTrendGraph, setXAxisConfig and setYAxisConfig fill the label, value and colour lists that
 * buildGraph reads. Calling buildGraph without setYAxisConfig draws no bars. Colours are fixed
 * when setYAxisConfig runs, so the colour setters come first. Bars are matched to months by index
 * in the non-null monthly insights, and highlightMonth and onValueSelected rely on that match.
 */
package com.beltera.mcs.spendinsights.utils;

import android.content.Context;

import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.syleto.graph.myspend.charts.BarChart;
import com.syleto.graph.myspend.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import chartdata.BarChartData;
import chartdata.ChartDataSet;
import chartdata.ChartEntry;
import highlight.ChartHighlight;

/**
 * Builds the spend trend (when) bar graph: one bar per month of the trend data, labelled with the
 * month, positive spends in the primary colour and negative ones (refunds above purchases) in the
 * negative colour, six months in view. Selecting a bar tells the callback the month and asks for
 * its transactions.
 */
public class TrendMySpendGraphBuilder implements OnChartValueSelectedListener {

    /**
     * The number of bars in view at once. onValueSelected also uses it to tell the callback
     * whether there are more months than fit.
     */
    private static final int VISIBLE_MONTHS = 6;

    private final Context context;
    private BarChart trendGraph;
    private TrendGraphData trendGraphData;
    private TrendGraphValueSelectionCallback callback;
    private String currencySymbol;
    private int primaryColor;
    private int secondaryColor;
    private int negativePrimaryColor;
    private int negativeSecondaryColor;
    private int activeBGColor;
    private int activeTextColor;
    private int inActiveTextColor;
    private int inActiveBGColor;
    private int textColor;
    private boolean animation;
    /**
     * These lists are rebuilt, not cleared, by setXAxisConfig and setYAxisConfig, and buildGraph
     * pairs them with the months by index. colors always holds one entry per value.
     */
    private List<String> labels = new ArrayList<>();
    private List<Float> values = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();

    public TrendMySpendGraphBuilder(Context context) {
        this.context = context;
    }

    public TrendMySpendGraphBuilder setTrendGraph(BarChart trendGraph) {
        this.trendGraph = trendGraph;
        return this;
    }

    public TrendMySpendGraphBuilder setTrendGraphData(TrendGraphData trendGraphData) {
        this.trendGraphData = trendGraphData;
        return this;
    }

    public TrendMySpendGraphBuilder setTrendGraphCallback(TrendGraphValueSelectionCallback callback) {
        this.callback = callback;
        return this;
    }

    public TrendMySpendGraphBuilder setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        return this;
    }

    /**
     * Takes the secondary colour first, then the primary. setYAxisConfig reads primaryColor when
     * it runs, so a later call here leaves already built colours unchanged.
     */
    public TrendMySpendGraphBuilder setGradientColor(int secondaryColor, int primaryColor) {
        this.secondaryColor = secondaryColor;
        this.primaryColor = primaryColor;
        return this;
    }

    public TrendMySpendGraphBuilder setGradientNegativeColor(int secondaryColor, int primaryColor) {
        this.negativeSecondaryColor = secondaryColor;
        this.negativePrimaryColor = primaryColor;
        return this;
    }

    public TrendMySpendGraphBuilder setActiveBGColor(int activeBGColor) {
        this.activeBGColor = activeBGColor;
        return this;
    }

    public TrendMySpendGraphBuilder setActiveTextColor(int activeTextColor) {
        this.activeTextColor = activeTextColor;
        return this;
    }

    public TrendMySpendGraphBuilder setInActiveTextColor(int inActiveTextColor) {
        this.inActiveTextColor = inActiveTextColor;
        return this;
    }

    public TrendMySpendGraphBuilder setInActiveBGColor(int inActiveBGColor) {
        this.inActiveBGColor = inActiveBGColor;
        return this;
    }

    public TrendMySpendGraphBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TrendMySpendGraphBuilder setAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    /** Sets up the graph: tap selection, the selected bar's colour and six months in view. */
    public TrendMySpendGraphBuilder configTrendGraph() {
        if (trendGraph != null) {
            trendGraph.setOnChartValueSelectedListener(this);
            trendGraph.setHighlightPerTapEnabled(true);
            // activeBGColor is read at this point, so setActiveBGColor must be called before
            // configTrendGraph.
            trendGraph.setHighlightColor(activeBGColor);
            trendGraph.setVisibleBarCount(VISIBLE_MONTHS);
        }
        return this;
    }

    /** The month labels under the bars, from the trend data. */
    public TrendMySpendGraphBuilder setXAxisConfig() {
        // A new list is made on each call, so labels from earlier data never linger. With no data
        // it stays empty and buildGraph falls back to month names.
        labels = new ArrayList<>();
        if (trendGraphData != null && trendGraphData.getXAxisLabelValues() != null) {
            labels.addAll(trendGraphData.getXAxisLabelValues());
        }
        if (trendGraph != null) {
            trendGraph.setLabelTextColor(textColor);
        }
        return this;
    }

    /** The bars' heights, the months' spends, and their colours by the sign of the spend. */
    public TrendMySpendGraphBuilder setYAxisConfig() {
        values = new ArrayList<>();
        colors = new ArrayList<>();
        if (trendGraphData != null && trendGraphData.getYAxisGraphValues() != null) {
            for (Float value : trendGraphData.getYAxisGraphValues()) {
                // A null value draws as a zero bar and, not being below zero, gets the primary
                // colour. A spend of -25.5 gets negativePrimaryColor.
                float spend = value == null ? 0f : value;
                values.add(spend);
                colors.add(spend < 0 ? negativePrimaryColor : primaryColor);
            }
        }
        return this;
    }

    /** Draws the months of the trend data and shows the latest ones. */
    public void buildGraph() {
        if (trendGraph == null) {
            return;
        }
        List<MonthlyInsight> months = monthlyInsights();
        List<ChartEntry> entries = new ArrayList<>();
        // There is one bar for each month that also has a value: 8 months with 6 values gives 6
        // bars.
        int count = Math.min(months.size(), values.size());
        for (int i = 0; i < count; i++) {
            // A label past the end of labels falls back to the month's own name.
            String label = i < labels.size() ? labels.get(i) : months.get(i).getMonth();
            entries.add(new ChartEntry(values.get(i), label, months.get(i)));
        }
        ChartDataSet dataSet = new ChartDataSet(entries);
        // count never exceeds colors.size(), because colors grows with values. The copy keeps the
        // data set apart from the builder's list.
        dataSet.setColors(new ArrayList<>(colors.subList(0, count)));
        trendGraph.setData(new BarChartData(dataSet));
        // Scrolls to the last bar so the latest months are in view: with 8 bars it goes to index
        // 7.
        trendGraph.scrollToIndex(entries.size() - 1);
        if (animation) {
            trendGraph.setAlpha(0f);
            trendGraph.animate().alpha(1f).setDuration(400).start();
        }
    }

    /** Selects the bar of the named month, without telling the callback. */
    public void highlightMonth(String monthName) {
        if (trendGraph == null || monthName == null) {
            return;
        }
        List<MonthlyInsight> months = monthlyInsights();
        for (int i = 0; i < months.size(); i++) {
            // Month names match ignoring case, and only the first match is selected.
            if (monthName.equalsIgnoreCase(months.get(i).getMonth())) {
                // The highlight's y is the month's total spend, or 0 when the month has no
                // insights.
                float spend = months.get(i).getInsights() == null ? 0f : months.get(i).getInsights().getTotalSpend();
                trendGraph.highlightValue(new ChartHighlight(i, spend, 0), false);
                trendGraph.scrollToIndex(i);
                return;
            }
        }
    }

    /** The insight of the named month in the trend data, or null. */
    public MonthlyInsight getMonthlyInsight(String monthName) {
        if (monthName == null) {
            return null;
        }
        for (MonthlyInsight month : monthlyInsights()) {
            if (monthName.equalsIgnoreCase(month.getMonth())) {
                return month;
            }
        }
        return null;
    }

    /**
     * The list is built anew on each call with null months dropped. It is never null, and its
     * indices match the bars' entries.
     */
    private List<MonthlyInsight> monthlyInsights() {
        List<MonthlyInsight> months = new ArrayList<>();
        if (trendGraphData != null && trendGraphData.getMonthlyInsights() != null) {
            for (MonthlyInsight month : trendGraphData.getMonthlyInsights()) {
                if (month != null) {
                    months.add(month);
                }
            }
        }
        return months;
    }

    @Override
    public void onValueSelected(ChartEntry entry, ChartHighlight highlight) {
        if (callback == null || !(entry.getData() instanceof MonthlyInsight)) {
            return;
        }
        MonthlyInsight month = (MonthlyInsight) entry.getData();
        // The flag is true only with more than six non-null months: 8 gives true, 6 gives false.
        // The callback hears of the selection before the month's transactions are requested.
        callback.onGraphValueSelected(monthlyInsights().size() > VISIBLE_MONTHS, month);
        callback.requestTrendTransactionData(month);
    }

    @Override
    public void onNothingSelected() {
        // A second tap clears the bar's selection; the month shown stays.
    }
}
