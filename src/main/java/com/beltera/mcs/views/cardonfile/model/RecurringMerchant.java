package com.beltera.mcs.views.cardonfile.model;

/**
 * A recurring payment at a card-on-file merchant (parsed with Gson from the merchant's row).
 */
public class RecurringMerchant {
    private String recurringMerchantId;
    private String recurringMerchantName;
    private LastTransactionDetails lastTransactionDetails;

    public String getRecurringMerchantId() {
        return recurringMerchantId;
    }

    public String getRecurringMerchantName() {
        return recurringMerchantName;
    }

    public LastTransactionDetails getLastTransactionDetails() {
        return lastTransactionDetails;
    }
}
