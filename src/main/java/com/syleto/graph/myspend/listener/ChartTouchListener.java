package com.syleto.graph.myspend.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.syleto.graph.myspend.charts.Chart;

import highlight.ChartHighlight;

/**
 * Base of the charts' touch handling: it keeps the chart, a gesture detector, the last gesture and
 * the touch mode, tells the chart's gesture listener when a gesture starts and ends, and selects or
 * clears a value on a tap.
 */
public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    public ChartGesture lastGesture = ChartGesture.NONE;
    /** 0 while idle; subclasses set their own modes (6 is rotating). */
    public int touchMode = 0;
    public ChartHighlight lastHighlighted;
    public final GestureDetector gestureDetector;
    public final T chart;

    public ChartTouchListener(T chart) {
        this.chart = chart;
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public void saveTouchStart(MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartGestureStart(event, lastGesture);
        }
    }

    public void endAction(MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartGestureEnd(event, lastGesture);
        }
    }

    /** A tap on the selected value, or on no value, clears the selection; any other selects it. */
    public void performHighlight(ChartHighlight highlight, MotionEvent event) {
        if (highlight == null || highlight.equalTo(lastHighlighted)) {
            chart.highlightValue(null, true);
            lastHighlighted = null;
        } else {
            chart.highlightValue(highlight, true);
            lastHighlighted = highlight;
        }
    }
}
