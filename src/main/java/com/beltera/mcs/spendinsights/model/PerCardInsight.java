/*
 * Jackson data holder for one card's insights: a card reference id, a spend limit, a currency code
 * and a list of monthly insights, filled through its setters during deserialization and read back
 * through its getters.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PerCardInsight {

    @JsonProperty("card_reference_id")
    private int cardReferenceId;
    private float spendLimit;
    private String userCurrencyCode;

    /**
     * Stays null, not empty, when the JSON omits the key, so callers must null-check before
     * iterating.
     */
    @JsonProperty("monthlyInsights")
    private List<MonthlyInsight> monthlyInsights = null;

    @JsonProperty("cardReferenceId")
    public int getCardReferenceId() {
        return cardReferenceId;
    }

    public float getSpendLimit() {
        return spendLimit;
    }

    public String getUserCurrencyCode() {
        return userCurrencyCode;
    }

    @JsonProperty("cardReferenceId")
    public void setCardReferenceId(int cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public void setSpendLimit(float spendLimit) {
        this.spendLimit = spendLimit;
    }

    public void setUserCurrencyCode(String userCurrencyCode) {
        this.userCurrencyCode = userCurrencyCode;
    }

    @JsonProperty("monthlyInsights")
    public List<MonthlyInsight> getMonthlyInsights() {

        return monthlyInsights;
    }

    @JsonProperty("monthlyInsights")
    public void setMonthlyInsights(List<MonthlyInsight> monthlyInsights) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through here.
        this.monthlyInsights = monthlyInsights;
    }

}
