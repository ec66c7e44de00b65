/*
 * Holds four double amounts for a card's spend alerts and controls, each set on its own through a
 * setter with no range or sign check. Each amount starts at 0.0 until set, and the class itself
 * has no getters.
 */
package com.beltera.mcs.views.controlsalerts.model;

/**
 * The amounts a card's spend alerts and controls are set to.
 */
public class ControlAlertDynamicAttributeValue {

    /**
     * Alert and auth amounts are kept apart: each has a monthly spend, alerts add a minimum
     * transaction amount and auth adds a maximum one.
     */
    private double alertMonthlySpend;
    private double alertMinimumTransactionAmount;
    private double authMonthlySpend;
    private double authMaxTransactionAmount;

    public void setAlertMonthlySpend(double alertMonthlySpend) {
        this.alertMonthlySpend = alertMonthlySpend;
    }

    public void setAlertMinimumTransactionAmount(double alertMinimumTransactionAmount) {
        this.alertMinimumTransactionAmount = alertMinimumTransactionAmount;
    }

    public void setAuthMonthlySpend(double authMonthlySpend) {
        this.authMonthlySpend = authMonthlySpend;
    }

    public void setAuthMaxTransactionAmount(double authMaxTransactionAmount) {
        this.authMaxTransactionAmount = authMaxTransactionAmount;
    }
}
