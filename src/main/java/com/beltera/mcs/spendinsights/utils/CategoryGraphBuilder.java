package com.beltera.mcs.spendinsights.utils;

import android.content.Context;

import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.syleto.graph.myspend.charts.PieChart;
import com.syleto.graph.myspend.listener.OnChartValueSelectedListener;
import com.syleto.graph.myspend.listener.PieChartClickCallback;

import java.util.ArrayList;
import java.util.List;

import chartdata.ChartEntry;
import chartdata.PieChartData;
import chartdata.PieDataSet;
import highlight.ChartHighlight;

/**
 * Builds the spend-by-merchant-type (what) doughnut graph: one slice per merchant type of the
 * month, sized by its spend, in the merchant type's colour. Selecting a slice tells the callback
 * the merchant type; a tap in the hole goes to the inner-circle callback.
 */
public class CategoryGraphBuilder implements OnChartValueSelectedListener {

    private static final float HOLE_RADIUS_PERCENT = 60f;
    private static final float SELECTION_SHIFT = 12f;

    private final Context context;
    private PieChart categoryGraph;
    private CategoryGraphValueSelectionCallback callback;
    private PieChartClickCallback innerCircleCallback;
    private List<MerchantTypeInsight> categoryGraphData = new ArrayList<>();
    private boolean animate;
    private boolean showSelector = true;

    public CategoryGraphBuilder(Context context) {
        this.context = context;
    }

    public void setCategoryGraph(PieChart categoryGraph) {
        this.categoryGraph = categoryGraph;
    }

    public void setGraphValueSelectedCallback(CategoryGraphValueSelectionCallback callback) {
        this.callback = callback;
    }

    public void setCategoryGraphData(List<MerchantTypeInsight> categoryGraphData) {
        this.categoryGraphData = categoryGraphData == null ? new ArrayList<>() : categoryGraphData;
    }

    public void setGrapAnimateState(boolean animate) {
        this.animate = animate;
    }

    public void setPieChartInnerCircleClickCallback(PieChartClickCallback innerCircleCallback) {
        this.innerCircleCallback = innerCircleCallback;
        if (categoryGraph != null) {
            categoryGraph.setClickListener(innerCircleCallback);
        }
    }

    /** Sets up the doughnut: its hole, no rotation by drag, and slice selection. */
    public void configCategoryGraph() {
        if (categoryGraph == null) {
            return;
        }
        categoryGraph.setHoleRadius(HOLE_RADIUS_PERCENT);
        categoryGraph.setRotationEnabled(false);
        categoryGraph.setOnChartValueSelectedListener(this);
        categoryGraph.setClickListener(innerCircleCallback);
        categoryGraph.setInnerCircleClickDisabled(innerCircleCallback == null);
    }

    /** Whether a tapped slice is selected and moves out (off where the graph only opens the details). */
    public void showTriangleSelector(boolean show) {
        this.showSelector = show;
        if (categoryGraph != null) {
            categoryGraph.setHighlightPerTapEnabled(show);
        }
    }

    /** Draws the merchant types of the data set last given. */
    public void buildGraph() {
        if (categoryGraph == null) {
            return;
        }
        List<ChartEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (MerchantTypeInsight insight : categoryGraphData) {
            if (insight == null || insight.getInsights() == null) {
                continue;
            }
            entries.add(new ChartEntry(Math.abs(insight.getInsights().getTotalSpend()), insight.getMerchantName(), insight));
            colors.add(insight.getMerchantColor());
        }
        PieDataSet dataSet = new PieDataSet(entries);
        dataSet.setColors(colors);
        dataSet.setSelectionShift(showSelector ? SELECTION_SHIFT : 0f);
        categoryGraph.setData(new PieChartData(dataSet));
        if (animate) {
            categoryGraph.setAlpha(0f);
            categoryGraph.animate().alpha(1f).setDuration(400).start();
        }
    }

    /**
     * Selects the slice of the merchant type and tells the callback; false when the graph has no
     * slice of that type.
     */
    public boolean highlightMerchant(String merchantCode) {
        if (categoryGraph == null || merchantCode == null || categoryGraph.getData() == null) {
            return false;
        }
        PieDataSet dataSet = categoryGraph.getData().getDataSet();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Object data = dataSet.getEntryForIndex(i).getData();
            if (data instanceof MerchantTypeInsight
                    && merchantCode.equals(((MerchantTypeInsight) data).getTypeCode())) {
                categoryGraph.highlightValue(new ChartHighlight(i, dataSet.getEntryForIndex(i).getValue(), 0), true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onValueSelected(ChartEntry entry, ChartHighlight highlight) {
        if (callback != null && entry.getData() instanceof MerchantTypeInsight) {
            callback.onCategoryGraphValueSelected((MerchantTypeInsight) entry.getData());
        }
    }

    @Override
    public void onNothingSelected() {
        // A second tap clears the slice's selection; the merchant type shown stays.
    }
}
