package com.beltera.mcs.database;

/*
 * Counts the rows of one list insertion: the operation sets the total before it inserts and the
 * running count with each row, and the providers notify their dependent tables once the last row
 * is in (counts >= totalCounts).
 */
public class InsertionCount {

    private static InsertionCount instance;

    private int counts;
    private int totalCounts;

    private InsertionCount() {
    }

    public static synchronized InsertionCount getInstance() {
        if (instance == null) {
            instance = new InsertionCount();
        }
        return instance;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }

    public void resetValues() {
        counts = 0;
        totalCounts = 0;
    }
}
