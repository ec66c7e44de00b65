package com.syleto.graph.myspend.listener;

/**
 * Told when the user taps the hole in the middle of a pie chart, a slice, or the chart outside
 * its slices.
 */
public interface PieChartClickCallback {
    void onInnerCircleClick();

    void onOuterClick();

    void onSliceClick();
}
