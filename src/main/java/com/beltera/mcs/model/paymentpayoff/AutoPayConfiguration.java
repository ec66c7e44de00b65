/*
 * Carries a card's automatic payment setup as a mutable bean: whether it is on, its setup id, the
 * amount type in use, the amount types and frequencies offered, the payment details, the account
 * limit and a message for when no funding account exists. Each field has its own getter and
 * setter, and nothing is checked or derived here.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.util.List;

/**
 * The automatic payment setup of a card and its limits.
 */
public class AutoPayConfiguration {

    /**
     * Defaults to false and maximumNumberOfAccountsAllowed defaults to 0; every other field stays
     * null until its setter runs.
     */
    private boolean autoPayOn;
    private String autoPaySetupId;
    private String currentPaymentAmountType;
    private List<String> paymentAmountTypes;
    private List<String> frequencyList;
    private AutoPayPaymentDetails autoPayPaymentDetails;
    private int maximumNumberOfAccountsAllowed;
    private String noFundingAccountsMessage;

    public boolean isAutoPayOn() {
        return autoPayOn;
    }

    public void setAutoPayOn(boolean autoPayOn) {
        this.autoPayOn = autoPayOn;
    }

    public String getAutoPaySetupId() {
        return autoPaySetupId;
    }

    public void setAutoPaySetupId(String autoPaySetupId) {
        this.autoPaySetupId = autoPaySetupId;
    }

    public String getCurrentPaymentAmountType() {
        return currentPaymentAmountType;
    }

    public void setCurrentPaymentAmountType(String currentPaymentAmountType) {
        this.currentPaymentAmountType = currentPaymentAmountType;
    }

    public List<String> getPaymentAmountTypes() {
        return paymentAmountTypes;
    }

    /**
     * Stores the list passed in rather than a copy, so later changes to that list show through
     * getPaymentAmountTypes; setFrequencyList does the same.
     */
    public void setPaymentAmountTypes(List<String> paymentAmountTypes) {
        this.paymentAmountTypes = paymentAmountTypes;
    }

    public List<String> getFrequencyList() {
        return frequencyList;
    }

    public void setFrequencyList(List<String> frequencyList) {
        this.frequencyList = frequencyList;
    }

    public AutoPayPaymentDetails getAutoPayPaymentDetails() {
        return autoPayPaymentDetails;
    }

    public void setAutoPayPaymentDetails(AutoPayPaymentDetails autoPayPaymentDetails) {
        this.autoPayPaymentDetails = autoPayPaymentDetails;
    }

    public int getMaximumNumberOfAccountsAllowed() {
        return maximumNumberOfAccountsAllowed;
    }

    public void setMaximumNumberOfAccountsAllowed(int maximumNumberOfAccountsAllowed) {
        this.maximumNumberOfAccountsAllowed = maximumNumberOfAccountsAllowed;
    }

    public String getNoFundingAccountsMessage() {
        return noFundingAccountsMessage;
    }

    public void setNoFundingAccountsMessage(String noFundingAccountsMessage) {
        this.noFundingAccountsMessage = noFundingAccountsMessage;
    }
}
