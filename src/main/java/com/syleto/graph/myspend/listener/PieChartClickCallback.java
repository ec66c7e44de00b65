package com.syleto.graph.myspend.listener;

/**
 * Told when the user taps the hole in the middle of a pie chart, a slice, or the chart outside
 * its slices.
 */
public interface PieChartClickCallback {
    void onInnerCircleClick();

    /** A tap on the chart outside its slices; only some screens act on it. */
    default void onOuterClick() {
    }

    /** A tap on a slice, after the slice is selected; only some screens act on it. */
    default void onSliceClick() {
    }
}
