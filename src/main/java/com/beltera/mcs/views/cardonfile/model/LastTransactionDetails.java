package com.beltera.mcs.views.cardonfile.model;

/**
 * The last transaction seen at a card-on-file merchant, as the server sends it (parsed with Gson).
 */
public class LastTransactionDetails {
    private String merchantTypeCode;
    private String transactionAmount;
    private Long transactionDate;
    private String transactionStatusCode;

    public String getMerchantTypeCode() {
        return merchantTypeCode;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public Long getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }
}
