/*
 * Holds the list of monthly insights that Jackson reads from the "monthlyInsights" key, and skips
 * any unknown keys.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The monthly insights over all of the subscriber's cards.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AggregatedInsights {

    /**
     * The list is null until Jackson sees the key or setMonthlyInsights is called, and the setter
     * stores the caller's list as is.
     */
    @JsonProperty("monthlyInsights")
    private List<MonthlyInsight> monthlyInsights;

    @JsonProperty("monthlyInsights")
    public List<MonthlyInsight> getMonthlyInsights() {
        return monthlyInsights;
    }

    @JsonProperty("monthlyInsights")
    public void setMonthlyInsights(List<MonthlyInsight> monthlyInsights) {
        this.monthlyInsights = monthlyInsights;
    }
}
