/*
 * Groups a card's one-time payment options: the amount types offered, the scheduled one-time
 * payment, a cap on accounts and a message for when no funding account exists.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.util.List;

/**
 * The one-time payment setup of a card and its limits.
 */
public class OneTimePayConfiguration {

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * the getter; null until set.
     */
    private List<String> paymentAmountTypes;
    /**
     * Nested details of the scheduled payment; null when none was set.
     */
    private OneTimePaymentDetails oneTimePaymentDetails;
    /**
     * An int, so it reads 0 until set rather than null.
     */
    private int maximumNumberOfAccountsAllowed;
    private String noFundingAccountsMessage;

    public List<String> getPaymentAmountTypes() {
        return paymentAmountTypes;
    }

    public void setPaymentAmountTypes(List<String> paymentAmountTypes) {
        this.paymentAmountTypes = paymentAmountTypes;
    }

    public OneTimePaymentDetails getOneTimePaymentDetails() {
        return oneTimePaymentDetails;
    }

    public void setOneTimePaymentDetails(OneTimePaymentDetails oneTimePaymentDetails) {
        this.oneTimePaymentDetails = oneTimePaymentDetails;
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
