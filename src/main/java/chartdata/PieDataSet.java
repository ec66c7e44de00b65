package chartdata;

import java.util.List;

/**
 * The slices of a pie chart: selectionShift is how far (px) the selected slice moves out,
 * sliceSpace the gap (px) between slices.
 */
public class PieDataSet extends ChartDataSet {
    private float selectionShift = 18f;
    private float sliceSpace = 0f;

    public PieDataSet(List<ChartEntry> entries) {
        super(entries);
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }
}
