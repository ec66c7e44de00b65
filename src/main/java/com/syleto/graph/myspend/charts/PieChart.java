/*
 * Draws a round chart whose geometry comes from getSliceAngles, which both onDraw and
 * getIndexForAngle use, so hit-testing matches what is drawn. getIndexForAngle removes the
 * rotation and walks the running total of sweeps. onDraw shrinks the radius by the selection shift
 * so a pushed-out slice still fits. It then draws each slice as a filled wedge from the rotation
 * angle, and paints the hole and the centre text over the middle.
 */
package com.syleto.graph.myspend.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import chartdata.ChartDataSet;
import chartdata.PieChartData;
import chartdata.PieDataSet;
import chartutils.PointValue;

/**
 * Pie (doughnut) chart: one slice a value, sized by its share of the sum, drawn clockwise from
 * the rotation angle; the selected slice moves out by the data set's selection shift, and the
 * middle shows the hole with an optional centre text.
 */
public class PieChart extends PieRadarChartBase<PieChartData> {

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private CharSequence centerText;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(Color.WHITE);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(chartutils.ViewUtils.convertDpToPixel(14f));
    }

    @Override
    protected ChartDataSet getDataSet() {
        return data == null ? null : data.getDataSet();
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** The sweep of each slice in degrees, in entry order. */
    public float[] getSliceAngles() {
        ChartDataSet set = getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return new float[0];
        }
        float sum = set.getValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            // Each sweep is the value's share of the sum: values 30 and 10 (sum 40) give 270° and
            // 90°. A zero sum gives all zeros, so nothing is drawn and no angle hits a slice.
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / Math.abs(sum) * 360f;
        }
        return angles;
    }

    @Override
    public int getIndexForAngle(float angle) {
        // Example: rotation 270 with a tap at 0° (three o'clock) gives a relative angle of 90.
        // With sweeps of 270 and 90, that falls in slice 0 because 90 < 270.
        float relative = normalizeAngle(angle - getRotationAngle());
        float[] angles = getSliceAngles();
        float end = 0f;
        for (int i = 0; i < angles.length; i++) {
            end += angles[i];
            if (relative < end) {
                return i;
            }
        }
        // Returned when the angle lies past the last sweep, for example when every sweep is zero.
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        PointValue center = getCenterOffsets();
        float shift = set.getSelectionShift();
        // Every slice uses the reduced radius, so the selected slice, moved out by the shift,
        // still stays inside the circle.
        float radius = getRadius() - shift;
        if (radius <= 0) {
            return;
        }
        float[] angles = getSliceAngles();
        float start = getRotationAngle();
        for (int i = 0; i < angles.length; i++) {
            float offset = 0f;
            if (highlighted != null && highlighted.getIndex() == i) {
                offset = shift;
            }
            // The selected slice moves along its middle angle; a slice from 270 with sweep 90 has
            // its middle at 315°, so it moves right and up on screen, where y grows downward.
            double middle = Math.toRadians(start + angles[i] / 2f);
            float cx = center.x + (float) Math.cos(middle) * offset;
            float cy = center.y + (float) Math.sin(middle) * offset;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            slicePaint.setColor(set.getColor(i));
            // The gap is applied only to slices wider than it, so a thin slice never gets a
            // negative sweep; half the gap goes at each edge.
            float space = angles[i] > set.getSliceSpace() ? set.getSliceSpace() : 0f;
            // Passing true for useCenter joins the arc to the centre, which draws a wedge rather
            // than a ring segment.
            canvas.drawArc(oval, start + space / 2f, angles[i] - space, true, slicePaint);
            start += angles[i];
        }
        // The hole size is a percent of the reduced radius, such as 50% of 100 px giving 50 px. It
        // is drawn at the unshifted centre.
        float holeRadiusPx = radius * getHoleRadius() / 100f;
        if (holeRadiusPx > 0) {
            canvas.drawCircle(center.x, center.y, holeRadiusPx, holePaint);
        }
        if (centerText != null && centerText.length() > 0) {
            // Ascent is negative, so subtracting half of ascent plus descent centres the text
            // vertically on the centre point.
            float y = center.y - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), center.x, y, centerTextPaint);
        }
    }
}
