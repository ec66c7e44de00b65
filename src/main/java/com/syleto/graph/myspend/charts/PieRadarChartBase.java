package com.syleto.graph.myspend.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.syleto.graph.myspend.listener.PieChartClickCallback;
import com.syleto.graph.myspend.listener.PieRadarChartTouchListener;

import chartdata.ChartDataSet;
import chartutils.PointValue;
import highlight.ChartHighlight;

/**
 * Base of the round charts: a circle centred in the view that the user can spin (with a fling that
 * slows down by the friction coefficient), values picked by the angle of a tap, and a hole whose
 * taps may go to a click listener instead.
 */
public abstract class PieRadarChartBase<T> extends Chart<T> {

    /** Rotation as set, any number of turns. */
    private float rawRotationAngle = 270f;
    /** Rotation in 0..360. */
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float holeRadius = 50f;
    private boolean innerCircleClickDisabled = true;
    private PieChartClickCallback clickListener;
    protected final PieRadarChartTouchListener touchListener;

    public PieRadarChartBase(Context context) {
        super(context);
        touchListener = new PieRadarChartTouchListener(this);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchListener = new PieRadarChartTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchListener.onTouch(this, event);
    }

    @Override
    public void computeScroll() {
        touchListener.decelerate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float getRawRotationAngle() {
        return rawRotationAngle;
    }

    public void setRotationAngle(float angle) {
        rawRotationAngle = angle;
        rotationAngle = normalizeAngle(angle);
        invalidate();
    }

    static float normalizeAngle(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** Kept in 0..0.999: 0 stops a fling at once, values near 1 let it spin long. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** The hole's radius in percent of the chart's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public boolean isInnerCircleClickDisabled() {
        return innerCircleClickDisabled;
    }

    public void setInnerCircleClickDisabled(boolean disabled) {
        innerCircleClickDisabled = disabled;
    }

    public PieChartClickCallback getClickListener() {
        return clickListener;
    }

    /** Taps in the hole go to this listener (and the hole's taps stop selecting slices). */
    public void setClickListener(PieChartClickCallback listener) {
        clickListener = listener;
        innerCircleClickDisabled = listener == null;
    }

    /** The centre of the area inside the padding. */
    public PointValue getCenterOffsets() {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return PointValue.getInstance(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f);
    }

    /** The largest circle's diameter that fits inside the padding. */
    public float getDiameter() {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(contentWidth, contentHeight));
    }

    public float getRadius() {
        return getDiameter() / 2f;
    }

    /** The angle of the point around the centre: 0 at three o'clock, growing clockwise, in 0..360. */
    public float getAngleForPoint(float x, float y) {
        PointValue center = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - center.y, x - center.x));
        return normalizeAngle((float) angle);
    }

    /** The entry under the given angle (taking the rotation into account), or -1. */
    public abstract int getIndexForAngle(float angle);

    /** The value under a touch point, or null outside the circle. */
    public ChartHighlight getHighlightByTouchPoint(float x, float y) {
        PointValue center = getCenterOffsets();
        float dx = x - center.x;
        float dy = y - center.y;
        if (Math.sqrt(dx * dx + dy * dy) > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        ChartDataSet set = getDataSet();
        if (index < 0 || set == null) {
            return null;
        }
        return new ChartHighlight(index, set.getEntryForIndex(index).getValue(), 0);
    }
}
