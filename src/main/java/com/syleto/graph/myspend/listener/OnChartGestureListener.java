package com.syleto.graph.myspend.listener;

import android.view.MotionEvent;

/**
 * Told when a touch gesture on a chart starts and ends.
 */
public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent event, ChartTouchListener.ChartGesture lastGesture);

    void onChartGestureEnd(MotionEvent event, ChartTouchListener.ChartGesture lastGesture);
}
