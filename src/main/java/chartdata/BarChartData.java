package chartdata;

/**
 * What a bar chart shows: one data set of bars, in order along the x axis.
 */
public class BarChartData {
    private final ChartDataSet dataSet;

    public BarChartData(ChartDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public ChartDataSet getDataSet() {
        return dataSet;
    }
}
