/*
 * Binds one month of the insights response through Jackson by the @JsonProperty names, and skips
 * unknown keys. It adds two @JsonIgnore flags that only the device sets. Sorting by natural order
 * puts the latest year first and, within a year, the highest month number first. The ordering
 * ignores insightsId, category and perCardId, so two per-card insights of the same month compare
 * as 0 and keep their input order in a stable sort.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Objects;

/**
 * The spend of one month, for all cards (aggregated) or for one card (perCardId), with the
 * spend of each merchant type in that month.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MonthlyInsight implements Comparable<MonthlyInsight> {

    @JsonProperty("insightsId")
    private String insightsId;

    /**
     * Boxed, so it stays null when the key is absent. compareTo unboxes it whenever the two years
     * differ, so both years must be set in that case.
     */
    @JsonProperty("year")
    private Integer year;

    /**
     * An int, so a missing key reads as 0 rather than null.
     */
    @JsonProperty("monthNumber")
    private int monthNumber;

    @JsonProperty("month")
    private String month;

    @JsonProperty("category")
    private String category;

    /**
     * Also reads as 0 when the key is absent.
     */
    @JsonProperty("perCardId")
    private int perCardId;

    @JsonProperty("insights")
    private Insights insights;

    /**
     * Kept apart from insights, and null when the response has no pending figures.
     */
    @JsonProperty("pendingTransactionInsights")
    private PendingTransactionInsights pendingTransactionInsights;

    /**
     * Null when the key is absent, rather than an empty list.
     */
    @JsonProperty("merchantTypeInsights")
    private List<MerchantTypeInsight> merchantTypeInsights;

    @JsonProperty("insightsId")
    public String getInsightsId() {
        return insightsId;
    }

    @JsonProperty("insightsId")
    public void setInsightsId(String insightsId) {
        this.insightsId = insightsId;
    }

    @JsonProperty("year")
    public Integer getYear() {
        return year;
    }

    /**
     * Takes an int while the getter returns Integer, so the year can read as null but can never be
     * set back to null through this setter.
     */
    @JsonProperty("year")
    public void setYear(int year) {
        this.year = year;
    }

    @JsonProperty("monthNumber")
    public int getMonthNumber() {
        return monthNumber;
    }

    @JsonProperty("monthNumber")
    public void setMonthNumber(int monthNumber) {
        this.monthNumber = monthNumber;
    }

    @JsonProperty("month")
    public String getMonth() {
        return month;
    }

    @JsonProperty("month")
    public void setMonth(String month) {
        this.month = month;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("perCardId")
    public int getPerCardId() {
        return perCardId;
    }

    @JsonProperty("perCardId")
    public void setPerCardId(int perCardId) {
        this.perCardId = perCardId;
    }

    @JsonProperty("insights")
    public Insights getInsights() {
        return insights;
    }

    @JsonProperty("insights")
    public void setInsights(Insights insights) {
        this.insights = insights;
    }

    @JsonProperty("pendingTransactionInsights")
    public PendingTransactionInsights getPendingTransactionInsights() {
        return pendingTransactionInsights;
    }

    @JsonProperty("pendingTransactionInsights")
    public void setPendingTransactionInsights(PendingTransactionInsights pendingTransactionInsights) {
        this.pendingTransactionInsights = pendingTransactionInsights;
    }

    @JsonProperty("merchantTypeInsights")
    public List<MerchantTypeInsight> getMerchantTypeInsights() {
        return merchantTypeInsights;
    }

    @JsonProperty("merchantTypeInsights")
    public void setMerchantTypeInsights(List<MerchantTypeInsight> merchantTypeInsights) {
        this.merchantTypeInsights = merchantTypeInsights;
    }

    /** A placeholder month made on the device for a month without data. */
    @JsonIgnore
    private boolean defaultValue;

    /** A month after the current one, shown for the graph's layout only. */
    @JsonIgnore
    private boolean futureMonth;

    @JsonIgnore
    public boolean isDefaultValue() {
        return defaultValue;
    }

    @JsonIgnore
    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @JsonIgnore
    public boolean isFutureMonth() {
        return futureMonth;
    }

    @JsonIgnore
    public void setFutureMonth(boolean futureMonth) {
        this.futureMonth = futureMonth;
    }

    /** Orders the latest month first. */
    @Override
    public int compareTo(MonthlyInsight other) {
        if (!Objects.equals(year, other.year)) {
            // The arguments are reversed, so a later year gives a negative result and sorts first.
            return Integer.compare(other.year, year);
        }
        // Months use the same reversal. With months 3 and 5 of one year, compare(5, 3) is
        // positive, so month 5 sorts before month 3.
        return Integer.compare(other.monthNumber, monthNumber);
    }
}
