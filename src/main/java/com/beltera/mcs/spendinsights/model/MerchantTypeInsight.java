/*
 * Binds one merchant type's entry of a month through Jackson, and skips unknown keys. The matching
 * @JsonProperty on the field, getter and setter fixes each JSON key. The last three fields are
 * @JsonIgnore, so Jackson neither reads nor writes them, and they stay null or 0 until the device
 * sets them after parsing.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The spend of one merchant type within a monthly insight (monthlyInsightId names that month).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantTypeInsight {

    /**
     * Uses the same JSON key as MonthlyInsight's insightsId.
     */
    @JsonProperty("insightsId")
    private String insightsId;

    @JsonProperty("typeCode")
    private String typeCode;

    @JsonProperty("monthlyInsightId")
    private String monthlyInsightId;

    /**
     * Null when the response omits the key, so check for null before reading totals through it.
     */
    @JsonProperty("insights")
    private Insights insights;

    @JsonProperty("insightsId")
    public String getInsightsId() {
        return insightsId;
    }

    @JsonProperty("insightsId")
    public void setInsightsId(String insightsId) {
        this.insightsId = insightsId;
    }

    @JsonProperty("typeCode")
    public String getTypeCode() {
        return typeCode;
    }

    @JsonProperty("typeCode")
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @JsonProperty("monthlyInsightId")
    public String getMonthlyInsightId() {
        return monthlyInsightId;
    }

    @JsonProperty("monthlyInsightId")
    public void setMonthlyInsightId(String monthlyInsightId) {
        this.monthlyInsightId = monthlyInsightId;
    }

    @JsonProperty("insights")
    public Insights getInsights() {
        return insights;
    }

    @JsonProperty("insights")
    public void setInsights(Insights insights) {
        this.insights = insights;
    }

    /** The merchant type's display name and graph colours, set on the device. */
    @JsonIgnore
    private String merchantName;

    /**
     * Stays 0 until setMerchantColor is called. Being an int, it has no null to test for an unset
     * colour.
     */
    @JsonIgnore
    private int merchantColor;

    @JsonIgnore
    private int merchantSecondaryColor;

    @JsonIgnore
    public String getMerchantName() {
        return merchantName;
    }

    @JsonIgnore
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @JsonIgnore
    public int getMerchantColor() {
        return merchantColor;
    }

    @JsonIgnore
    public void setMerchantColor(int merchantColor) {
        this.merchantColor = merchantColor;
    }

    @JsonIgnore
    public int getMerchantSecondaryColor() {
        return merchantSecondaryColor;
    }

    @JsonIgnore
    public void setMerchantSecondaryColor(int merchantSecondaryColor) {
        this.merchantSecondaryColor = merchantSecondaryColor;
    }
}
