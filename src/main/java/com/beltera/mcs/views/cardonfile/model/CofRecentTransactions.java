/*
 * Holds one recent card-on-file transaction as text fields filled through setters. Only the time
 * is converted when it is read: getTransactionTime turns the stored text into epoch milliseconds
 * and returns 0 instead of throwing.
 */
package com.beltera.mcs.views.cardonfile.model;

/**
 * A recent transaction at a card-on-file merchant, read from the transactions table.
 */
public class CofRecentTransactions {
    private String transactionReferenceId;
    private String amount;
    private String currencyCode;
    /**
     * The three merchant names are kept side by side. Nothing here picks one over the others, so
     * the caller chooses which one to show.
     */
    private String enrichedMerchantName;
    private String parsedMerchantName;
    private String sourceMerchantName;
    /**
     * Kept as the text it was stored with. getTransactionTime converts it on each call and never
     * writes the result back.
     */
    private String transactionTime;
    private String transactionStatusCode;
    private String transactionTypeCode;
    private String groupId;

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }

    public void setTransactionReferenceId(String transactionReferenceId) {
        this.transactionReferenceId = transactionReferenceId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getEnrichedMerchantName() {
        return enrichedMerchantName;
    }

    public void setEnrichedMerchantName(String enrichedMerchantName) {
        this.enrichedMerchantName = enrichedMerchantName;
    }

    public String getParsedMerchantName() {
        return parsedMerchantName;
    }

    public void setParsedMerchantName(String parsedMerchantName) {
        this.parsedMerchantName = parsedMerchantName;
    }

    public String getSourceMerchantName() {
        return sourceMerchantName;
    }

    public void setSourceMerchantName(String sourceMerchantName) {
        this.sourceMerchantName = sourceMerchantName;
    }

    /**
     * @return the transaction's time in epoch milliseconds (the table keeps it as text), 0 when unknown
     */
    public long getTransactionTime() {
        try {
            // Trims before parsing, so " 1500 " reads as 1500L, and null reads as 0.
            return transactionTime == null ? 0L : Long.parseLong(transactionTime.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number within long range, such as "12.5" or "abc", also
            // reads as 0. So 0 means both missing and unreadable.
            return 0L;
        }
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionTypeCode() {
        return transactionTypeCode;
    }

    public void setTransactionTypeCode(String transactionTypeCode) {
        this.transactionTypeCode = transactionTypeCode;
    }

    public String getGroupId() {
        return groupId;
    }
}
