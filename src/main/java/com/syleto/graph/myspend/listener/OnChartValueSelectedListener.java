package com.syleto.graph.myspend.listener;

import chartdata.ChartEntry;
import highlight.ChartHighlight;

/**
 * Told when the user selects a value of a chart, or clears the selection.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(ChartEntry entry, ChartHighlight highlight);

    void onNothingSelected();
}
