package com.syleto.graph.myspend.listener;

/**
 * Told when the user taps the hole in the middle of a pie chart.
 */
public interface PieChartClickCallback {
    void onInnerCircleClick();
}
