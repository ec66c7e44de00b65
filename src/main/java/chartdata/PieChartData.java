package chartdata;

/**
 * What a pie chart shows: one data set of slices.
 */
public class PieChartData {
    private final PieDataSet dataSet;

    public PieChartData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
