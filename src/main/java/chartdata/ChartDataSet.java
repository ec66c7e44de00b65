/*
 * Holds a copied list of chart entries with a colour list that is never empty, so any entry index
 * maps to a colour by wrapping. It also gives the sum, the largest and the smallest of the
 * entries' values.
 */
package chartdata;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entries of a chart with one colour each (colours repeat when there are fewer colours than
 * entries).
 */
public class ChartDataSet {
    private final List<ChartEntry> entries;
    private final List<Integer> colors = new ArrayList<>();

    public ChartDataSet(List<ChartEntry> entries) {
        // The list is copied, so later changes to the caller's list do not reach the chart; null
        // gives an empty set.
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        // Starting with one colour keeps getColor's modulo from dividing by zero.
        colors.add(Color.GRAY);
    }

    public List<ChartEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public ChartEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColors(List<Integer> newColors) {
        colors.clear();
        if (newColors != null) {
            colors.addAll(newColors);
        }
        if (colors.isEmpty()) {
            colors.add(Color.GRAY);
        }
    }

    public int getColor(int index) {
        // Indexes wrap around: with 3 colours, index 4 takes colour 4 % 3 = 1.
        return colors.get(index % colors.size());
    }

    /** The sum of the entries' values. */
    public float getValueSum() {
        float sum = 0f;
        for (ChartEntry entry : entries) {
            sum += entry.getValue();
        }
        return sum;
    }

    public float getMaxValue() {
        // Starting at 0 means all-negative values give 0, and an empty set gives 0.
        float max = 0f;
        for (ChartEntry entry : entries) {
            max = Math.max(max, entry.getValue());
        }
        return max;
    }

    public float getMinValue() {
        // Likewise all-positive values give 0 here.
        float min = 0f;
        for (ChartEntry entry : entries) {
            min = Math.min(min, entry.getValue());
        }
        return min;
    }
}
