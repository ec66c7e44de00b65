/*
 * Jackson model for one entry of a response's data list, pairing an aggregated insight, a list of
 * per-card insights and a user currency code; the parser sets all three through the annotated
 * setters, and they are read back through the matching getters.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unmatched JSON keys are skipped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpendInsightsResponseDataList {

    @JsonProperty("aggregatedInsights")
    private AggregatedInsights aggregatedInsights;
    @JsonProperty("perCardInsights")
    private List<PerCardInsight> perCardInsights = null;
    @JsonProperty("userCurrencyCode")
    private String userCurrencyCode;

    @JsonProperty("aggregatedInsights")
    public AggregatedInsights getAggregatedInsights() {
        return aggregatedInsights;
    }

    @JsonProperty("perCardInsights")
    public List<PerCardInsight> getPerCardInsights() {
        return perCardInsights;
    }

    @JsonProperty("userCurrencyCode")
    public String getUserCurrencyCode() {
        return userCurrencyCode;
    }

    @JsonProperty("aggregatedInsights")
    public void setAggregatedInsights(AggregatedInsights aggregatedInsights) {
        this.aggregatedInsights = aggregatedInsights;
    }

    @JsonProperty("perCardInsights")
    public void setPerCardInsights(List<PerCardInsight> perCardInsights) {
        this.perCardInsights = perCardInsights;
    }

    @JsonProperty("userCurrencyCode")
    public void setUserCurrencyCode(String userCurrencyCode) {
        this.userCurrencyCode = userCurrencyCode;
    }

}
