package com.syleto.graph.myspend.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.syleto.graph.myspend.listener.OnChartValueSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chartdata.ChartEntry;
import chartdata.PieChartData;
import chartdata.PieDataSet;
import highlight.ChartHighlight;

@RunWith(RobolectricTestRunner.class)
public class PieChartTest {

    private static void tap(PieChart chart, float x, float y) {
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A tap on the ring selects the slice under it (slices start at twelve o'clock and run
     * clockwise), a second tap clears it, and a tap in the hole goes to the click listener.
     */
    @Test
    public void tapsSelectSlicesAndTheHoleGoesToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PieChart chart = new PieChart(activity);
        chart.setData(new PieChartData(new PieDataSet(Arrays.asList(
                new ChartEntry(25f, "food"), new ChartEntry(75f, "travel")))));
        chart.layout(0, 0, 400, 400);
        List<String> heard = new ArrayList<>();
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(ChartEntry entry, ChartHighlight highlight) {
                heard.add(entry.getLabel());
            }

            @Override
            public void onNothingSelected() {
                heard.add("none");
            }
        });
        chart.setClickListener(() -> heard.add("hole"));

        tap(chart, 320, 80);    // half past one: inside the first quarter
        tap(chart, 30, 200);    // nine o'clock: the second slice
        tap(chart, 30, 200);    // same slice again: clears
        tap(chart, 200, 200);   // the hole

        assertEquals(Arrays.asList("food", "travel", "none", "hole"), heard);
        assertNull(chart.getHighlighted());
    }
}
