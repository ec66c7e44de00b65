package highlight;

/**
 * A selected value of a chart: the entry's index in its data set, its value and the data set's
 * index.
 */
public final class ChartHighlight {
    private final int index;
    private final float value;
    private final int dataSetIndex;

    public ChartHighlight(int index, float value, int dataSetIndex) {
        this.index = index;
        this.value = value;
        this.dataSetIndex = dataSetIndex;
    }

    public int getIndex() {
        return index;
    }

    public float getValue() {
        return value;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** Same entry of the same data set. */
    public boolean equalTo(ChartHighlight other) {
        return other != null && other.index == index && other.dataSetIndex == dataSetIndex;
    }
}
