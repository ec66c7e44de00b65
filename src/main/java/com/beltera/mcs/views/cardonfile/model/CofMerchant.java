/*
 * Holds one card-on-file merchant as mutable fields with plain getters and setters and no
 * validation. Every field stays null until it is set. RecurringMerchantRecyclerAdapter reads the
 * id, name, currency symbol, last transaction and recurring merchant list to build one list row.
 */
package com.beltera.mcs.views.cardonfile.model;

import java.util.List;

/**
 * A merchant that keeps the user's card on file, read from the card-on-file merchants table.
 */
public class CofMerchant {
    /**
     * The adapter puts this id into view tags, into details-screen extras, and into the status
     * text lookup.
     */
    private String cofMerchantId;
    private String enrichedMerchantName;
    private String merchantEmail;
    private String merchantType;
    private String merchantPhone;
    private String merchantWebsite;
    private String merchantLogo;
    /**
     * These are boxed Booleans, so each may be null. Unboxing a null from isActive or
     * isNeedCofFeedback into a boolean throws NullPointerException.
     */
    private Boolean active;
    private Boolean needCofFeedback;
    private String statusReason;
    private String detectionReason;
    /**
     * When set, this replaces the default_currency resource as the symbol for every amount in the
     * merchant's list row.
     */
    private String currencySymbol;
    /**
     * May be null. The adapter then takes the icon from the first recurring merchant that has a
     * type code, and a merchant with no recurring merchants shows no date or amount.
     */
    private LastTransactionDetails lastTransactionDetails;
    /**
     * May be null or empty. With more than one entry the adapter shows each as a child row. With
     * exactly one, that entry's data fills the parent row.
     */
    private List<RecurringMerchant> recurringMerchants;

    public String getCofMerchantId() {
        return cofMerchantId;
    }

    public void setCofMerchantId(String cofMerchantId) {
        this.cofMerchantId = cofMerchantId;
    }

    public String getEnrichedMerchantName() {
        return enrichedMerchantName;
    }

    public void setEnrichedMerchantName(String enrichedMerchantName) {
        this.enrichedMerchantName = enrichedMerchantName;
    }

    public String getMerchantEmail() {
        return merchantEmail;
    }

    public void setMerchantEmail(String merchantEmail) {
        this.merchantEmail = merchantEmail;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getMerchantWebsite() {
        return merchantWebsite;
    }

    public void setMerchantWebsite(String merchantWebsite) {
        this.merchantWebsite = merchantWebsite;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean isNeedCofFeedback() {
        return needCofFeedback;
    }

    public void setNeedCofFeedback(Boolean needCofFeedback) {
        this.needCofFeedback = needCofFeedback;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getDetectionReason() {
        return detectionReason;
    }

    public void setDetectionReason(String detectionReason) {
        this.detectionReason = detectionReason;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public LastTransactionDetails getLastTransactionDetails() {
        return lastTransactionDetails;
    }

    public void setLastTransactionDetails(LastTransactionDetails lastTransactionDetails) {
        this.lastTransactionDetails = lastTransactionDetails;
    }

    public List<RecurringMerchant> getRecurringMerchants() {
        return recurringMerchants;
    }

    public void setRecurringMerchants(List<RecurringMerchant> recurringMerchants) {
        this.recurringMerchants = recurringMerchants;
    }
}
