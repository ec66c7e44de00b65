package com.syleto.graph.myspend.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syleto.graph.myspend.listener.OnChartGestureListener;
import com.syleto.graph.myspend.listener.OnChartValueSelectedListener;

import chartdata.ChartDataSet;
import chartdata.ChartEntry;
import highlight.ChartHighlight;

/**
 * Base of the charts: the data shown, the selected value and the listeners told of selections and
 * gestures.
 */
public abstract class Chart<D> extends View {

    protected D data;
    protected ChartHighlight highlighted;
    protected boolean highlightPerTapEnabled = true;
    private OnChartValueSelectedListener valueSelectedListener;
    private OnChartGestureListener gestureListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public D getData() {
        return data;
    }

    /** Shows new data; the selection is cleared. */
    public void setData(D data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    /** The data set the chart draws, or null while it has no data. */
    protected abstract ChartDataSet getDataSet();

    public ChartHighlight getHighlighted() {
        return highlighted;
    }

    /**
     * Selects a value (null clears the selection) and redraws; with callListener the
     * value-selected listener hears of it.
     */
    public void highlightValue(ChartHighlight highlight, boolean callListener) {
        ChartDataSet set = getDataSet();
        if (highlight != null && (set == null || highlight.getIndex() < 0 || highlight.getIndex() >= set.getEntryCount())) {
            highlight = null;
        }
        highlighted = highlight;
        if (callListener && valueSelectedListener != null) {
            if (highlight == null) {
                valueSelectedListener.onNothingSelected();
            } else {
                ChartEntry entry = set.getEntryForIndex(highlight.getIndex());
                valueSelectedListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.valueSelectedListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    /** Lets the parent scroll again after a drag on the chart. */
    public void enableScroll() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /** Keeps the parent from scrolling while the chart is dragged. */
    public void disableScroll() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
