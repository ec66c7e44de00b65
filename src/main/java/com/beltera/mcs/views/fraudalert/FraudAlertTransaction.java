/*
 * Holds one fraud alert transaction as plain strings and flags behind getters and setters, serving
 * both as the data received for an alert and as a row of the alert list. Only setEnriched does
 * more than store its argument: it turns a null Boolean into false.
 */
package com.beltera.mcs.views.fraudalert;

/**
 * One transaction a fraud alert asks the user about: its ids and times, the response given,
 * the amount and the merchant (with the enriched merchant name and logo when there is one).
 * As a row of the fraud alert list it also carries what the row shows (the merchant's place, the
 * date and time) and whether it is a date header, a divider, selectable and selected.
 */
public class FraudAlertTransaction {

    /**
     * Ids and times are kept as the strings received; nothing in this class parses or checks them.
     */
    private String fraudAlertTransactionReferenceId;
    private String fraudAlertTransactionTime;
    private String transactionReferenceId;
    private String fraudTransactionDetails;
    /**
     * The user's answer for this transaction, kept as a code string.
     */
    private String fraudResponseCode;
    private String fraudAlertTransactionUpdateTime;
    /**
     * The amount is text, so this class does no rounding or currency arithmetic; the currency code
     * is stored beside it.
     */
    private String transactionAmount;
    private String transactionCurrencyCode;
    private String merchantName;
    private String merchantCity;
    private String merchantState;
    private String merchantCountry;
    private String merchantCountryCode;
    /**
     * The enriched name and logo URL are held apart from the merchant's own name and place fields,
     * which keep their values.
     */
    private String enrichedMerchantName;
    private String enrichedMerchantUrl;
    private boolean enriched;
    /**
     * Display text for the list row, stored separately from the raw alert times above.
     */
    private String merchantPlace;
    private String transactionDate;
    private String transactionTime;
    /**
     * Row-kind and selection flags. All are false on a new object, so a fresh instance is a plain,
     * unselected row without a checkbox until a setter changes that.
     */
    private boolean header;
    private boolean divider;
    private boolean checkBoxVisible;
    private boolean transactionSelected;

    public String getFraudAlertTransactionReferenceId() {
        return fraudAlertTransactionReferenceId;
    }

    public void setFraudAlertTransactionReferenceId(String fraudAlertTransactionReferenceId) {
        this.fraudAlertTransactionReferenceId = fraudAlertTransactionReferenceId;
    }

    public String getFraudAlertTransactionTime() {
        return fraudAlertTransactionTime;
    }

    public void setFraudAlertTransactionTime(String fraudAlertTransactionTime) {
        this.fraudAlertTransactionTime = fraudAlertTransactionTime;
    }

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }

    public void setTransactionReferenceId(String transactionReferenceId) {
        this.transactionReferenceId = transactionReferenceId;
    }

    public String getFraudTransactionDetails() {
        return fraudTransactionDetails;
    }

    public void setFraudTransactionDetails(String fraudTransactionDetails) {
        this.fraudTransactionDetails = fraudTransactionDetails;
    }

    public String getFraudResponseCode() {
        return fraudResponseCode;
    }

    public void setFraudResponseCode(String fraudResponseCode) {
        this.fraudResponseCode = fraudResponseCode;
    }

    public String getFraudAlertTransactionUpdateTime() {
        return fraudAlertTransactionUpdateTime;
    }

    public void setFraudAlertTransactionUpdateTime(String fraudAlertTransactionUpdateTime) {
        this.fraudAlertTransactionUpdateTime = fraudAlertTransactionUpdateTime;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionCurrencyCode() {
        return transactionCurrencyCode;
    }

    public void setTransactionCurrencyCode(String transactionCurrencyCode) {
        this.transactionCurrencyCode = transactionCurrencyCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public String getMerchantState() {
        return merchantState;
    }

    public void setMerchantState(String merchantState) {
        this.merchantState = merchantState;
    }

    public String getMerchantCountry() {
        return merchantCountry;
    }

    public void setMerchantCountry(String merchantCountry) {
        this.merchantCountry = merchantCountry;
    }

    public String getMerchantCountryCode() {
        return merchantCountryCode;
    }

    public void setMerchantCountryCode(String merchantCountryCode) {
        this.merchantCountryCode = merchantCountryCode;
    }

    public String getEnrichedMerchantName() {
        return enrichedMerchantName;
    }

    public void setEnrichedMerchantName(String enrichedMerchantName) {
        this.enrichedMerchantName = enrichedMerchantName;
    }

    public String getEnrichedMerchantUrl() {
        return enrichedMerchantUrl;
    }

    public void setEnrichedMerchantUrl(String enrichedMerchantUrl) {
        this.enrichedMerchantUrl = enrichedMerchantUrl;
    }

    public boolean isEnriched() {
        return enriched;
    }

    /**
     * Takes a boxed Boolean: null and false both store false, so isEnriched never has to unbox a
     * null. For example, setEnriched(null) followed by isEnriched() returns false.
     */
    public void setEnriched(Boolean enriched) {
        this.enriched = enriched != null && enriched;
    }

    public String getMerchantPlace() {
        return merchantPlace;
    }

    public void setMerchantPlace(String merchantPlace) {
        this.merchantPlace = merchantPlace;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isDivider() {
        return divider;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public boolean isCheckBoxVisible() {
        return checkBoxVisible;
    }

    public void setCheckBoxVisible(boolean checkBoxVisible) {
        this.checkBoxVisible = checkBoxVisible;
    }

    public boolean isTransactionSelected() {
        return transactionSelected;
    }

    public void setTransactionSelected(boolean transactionSelected) {
        this.transactionSelected = transactionSelected;
    }
}
