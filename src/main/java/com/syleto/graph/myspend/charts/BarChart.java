/*
 * Pairs a GestureDetector with a fractional scroll position counted in bars. Drags turn pixels
 * into bars through the slot width and move the window, and clampScroll keeps it inside the data.
 * Taps turn x into an index with getIndexForX and select through Chart.highlightValue. onDraw
 * places each bar in a slot of width content/visibleBarCount, shifted by scrollPosition, and skips
 * bars that fall off the view. New data and a new bar count both re-clamp the scroll position.
 */
package com.syleto.graph.myspend.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import chartdata.BarChartData;
import chartdata.ChartDataSet;
import chartutils.ViewUtils;
import highlight.ChartHighlight;

/**
 * Bar chart with a window of visibleBarCount bars: a drag scrolls the window along the bars,
 * scrollToIndex brings a bar into it, and a tap on a bar selects it (a tap on the selected bar
 * clears the selection). Bars grow up from the zero line, negative values down from it; each has
 * its label under the chart.
 */
public class BarChart extends Chart<BarChartData> {

    private int visibleBarCount = 6;
    /** Index of the first bar in the window, fractional while dragging. */
    private float scrollPosition = 0f;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final GestureDetector gestureDetector;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlightPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ViewUtils.convertDpToPixel(12f));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report the scrolls and taps
                // that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Keeps a scrolling parent from taking over the drag; onTouchEvent releases it on
                // up or cancel.
                disableScroll();
                // distanceX is the previous x minus the current x, so a drag to the left moves
                // forward: with a 100 px slot, a 50 px drag adds 0.5 bars.
                scrollBy(distanceX / getBarSlotWidth());
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!isHighlightPerTapEnabled()) {
                    return false;
                }
                int index = getIndexForX(e.getX());
                ChartHighlight current = getHighlighted();
                // A tap outside every bar, or on the bar already selected, clears the selection.
                if (index < 0 || (current != null && current.getIndex() == index)) {
                    highlightValue(null, true);
                } else {
                    highlightValue(new ChartHighlight(index, getDataSet().getEntryForIndex(index).getValue(), 0), true);
                }
                return true;
            }
        });
    }

    @Override
    protected ChartDataSet getDataSet() {
        return data == null ? null : data.getDataSet();
    }

    @Override
    public void setData(BarChartData data) {
        super.setData(data);
        // super.setData has already cleared the selection and invalidated; the new data may have
        // fewer bars, so the old position is clamped again.
        scrollPosition = clampScroll(scrollPosition);
    }

    public void setVisibleBarCount(int count) {
        // Kept at least 1 so getBarSlotWidth never divides by zero.
        visibleBarCount = Math.max(1, count);
        scrollPosition = clampScroll(scrollPosition);
        invalidate();
    }

    public int getVisibleBarCount() {
        return visibleBarCount;
    }

    public void setHighlightColor(int color) {
        highlightPaint.setColor(color);
        invalidate();
    }

    public void setLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    /** Moves the window the least that shows the bar at index (a window at the ends stays in range). */
    public void scrollToIndex(int index) {
        ChartDataSet set = getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        // Out-of-range indices are clamped first, so a negative index shows the first bar and a
        // too-large one shows the last.
        int target = Math.max(0, Math.min(index, set.getEntryCount() - 1));
        float position = scrollPosition;
        // Example: position 2 with 6 visible bars shows 2..7; target 10 moves the window to 10 - 6
        // + 1 = 5, which shows 5..10.
        if (target < position) {
            position = target;
        } else if (target > position + visibleBarCount - 1) {
            position = target - visibleBarCount + 1;
        }
        scrollPosition = clampScroll(position);
        invalidate();
    }

    private void scrollBy(float bars) {
        scrollPosition = clampScroll(scrollPosition + bars);
        invalidate();
    }

    private float clampScroll(float position) {
        ChartDataSet set = getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        // The last valid start index: 10 bars with 6 visible allow 0..4, and fewer bars than the
        // window allow only 0.
        float max = Math.max(0, count - visibleBarCount);
        return Math.max(0f, Math.min(max, position));
    }

    private float getBarSlotWidth() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // At least 1 px, so a view that has not been laid out yet does not produce a zero divisor
        // for the scroll and index maths.
        return Math.max(1f, width / visibleBarCount);
    }

    /** The bar under an x position, or -1. */
    public int getIndexForX(float x) {
        ChartDataSet set = getDataSet();
        if (set == null) {
            return -1;
        }
        // Example: no padding, 100 px slots and scroll 1.5; x = 250 gives floor(2.5 + 1.5) = 4.
        int index = (int) Math.floor((x - getPaddingLeft()) / getBarSlotWidth() + scrollPosition);
        return index >= 0 && index < set.getEntryCount() ? index : -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            enableScroll();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ChartDataSet set = getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        // A strip of 1.5 times the text size is reserved under the bars for labels.
        float labelHeight = labelPaint.getTextSize() * 1.5f;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float max = set.getMaxValue();
        float min = set.getMinValue();
        // When all values are equal the range would be 0, so 1 is used to avoid dividing by zero.
        float range = max - min == 0f ? 1f : max - min;
        // The scale puts max at top and min at bottom. Example: max 100, min -50, top 0 and bottom
        // 300 give range 150 and a zero line at 200.
        float zeroY = top + (bottom - top) * (max / range);
        float slot = getBarSlotWidth();
        // Each bar takes 60% of its slot and is centred in it by the half-gap offset.
        float barWidth = slot * 0.6f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float left = getPaddingLeft() + (i - scrollPosition) * slot + (slot - barWidth) / 2f;
            // Bars wholly outside the view are skipped and not drawn.
            if (left + barWidth < 0 || left > getWidth()) {
                continue;
            }
            float value = set.getEntryForIndex(i).getValue();
            // With the example scale, a value of 50 maps to 300 × (50/150) = 100.
            float valueY = top + (bottom - top) * ((max - value) / range);
            // Using min and max of the two y values lets a negative value grow down from the zero
            // line.
            bar.set(left, Math.min(valueY, zeroY), left + barWidth, Math.max(valueY, zeroY));
            boolean selected = highlighted != null && highlighted.getIndex() == i;
            barPaint.setColor(set.getColor(i));
            // The selected bar is drawn with the highlight paint in place of its own colour.
            canvas.drawRect(bar, selected ? highlightPaint : barPaint);
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) {
                // The label is centred under its bar, with its baseline a quarter of the label
                // strip above the bottom padding.
                canvas.drawText(label, left + barWidth / 2f, getHeight() - getPaddingBottom() - labelHeight / 4f, labelPaint);
            }
        }
    }
}
