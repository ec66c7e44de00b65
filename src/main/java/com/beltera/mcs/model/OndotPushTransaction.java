/*
 * Holds the details of the transaction a push refers to, as String fields only. They run from the
 * reference id and amount through location, terminal and trace ids, and masked card and account
 * numbers with their type labels, to a validity time. Getters and setters store and return values
 * unchanged; nothing is parsed, formatted or checked, so amounts, currencies and times are the
 * caller's to interpret. Several accessors use lower-case names, such as gettransAmount and
 * settranCurrency, which callers must match exactly.
 */
package com.beltera.mcs.model;

/**
 * The transaction an instant-access push is about.
 */
public class OndotPushTransaction {

    private String transactionReferenceId;
    /**
     * Amount and currency are separate texts. This class neither joins them nor parses the amount,
     * so a value like "12.50" stays a string.
     */
    private String transAmount;
    private String tranCurrency;
    private String transStatus;
    /**
     * tranType and tranSubType sit next to transactionTypeDisplay, and setting one does not update
     * the other.
     */
    private String tranType;
    private String tranSubType;
    private String transactionTypeDisplay;
    private String tranDescription;
    private String transMerchant;
    /**
     * City, state and country are separate texts; no combined address is built here.
     */
    private String city;
    private String state;
    private String country;
    /**
     * Terminal and trace ids are stored as given, with no format check.
     */
    private String terminalId;
    private String traceId;
    /**
     * Stored as received, with no masking applied here, so the getter returns exactly the text
     * that was set.
     */
    private String cardNumberMask;
    private String cardTypeLabel;
    private String primaryAccountNumberMask;
    private String primaryAccountTypeLabel;
    /**
     * The secondary account pair is independent of the primary pair and stays null unless its own
     * setters are called.
     */
    private String secondaryAccountNumberMask;
    private String secondaryAccountTypeLabel;
    /**
     * A String, not a number, so comparing it with the clock needs parsing by the caller.
     */
    private String validTime;

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }

    public void setTransactionReferenceId(String transactionReferenceId) {
        this.transactionReferenceId = transactionReferenceId;
    }

    /**
     * The lower-case getter name is part of this class's interface, and callers must use it
     * spelled exactly this way.
     */
    public String gettransAmount() {
        return transAmount;
    }

    public void settransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String gettranCurrency() {
        return tranCurrency;
    }

    public void settranCurrency(String tranCurrency) {
        this.tranCurrency = tranCurrency;
    }

    public String gettransStatus() {
        return transStatus;
    }

    public void settransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public String gettranType() {
        return tranType;
    }

    public void settranType(String tranType) {
        this.tranType = tranType;
    }

    public String gettranSubType() {
        return tranSubType;
    }

    public void settranSubType(String tranSubType) {
        this.tranSubType = tranSubType;
    }

    public String getTransactionTypeDisplay() {
        return transactionTypeDisplay;
    }

    public void setTransactionTypeDisplay(String transactionTypeDisplay) {
        this.transactionTypeDisplay = transactionTypeDisplay;
    }

    public String getTranDescription() {
        return tranDescription;
    }

    public void setTranDescription(String tranDescription) {
        this.tranDescription = tranDescription;
    }

    public String getTransMerchant() {
        return transMerchant;
    }

    public void setTransMerchant(String transMerchant) {
        this.transMerchant = transMerchant;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getCardNumberMask() {
        return cardNumberMask;
    }

    public void setCardNumberMask(String cardNumberMask) {
        this.cardNumberMask = cardNumberMask;
    }

    public String getCardTypeLabel() {
        return cardTypeLabel;
    }

    public void setCardTypeLabel(String cardTypeLabel) {
        this.cardTypeLabel = cardTypeLabel;
    }

    public String getPrimaryAccountNumberMask() {
        return primaryAccountNumberMask;
    }

    public void setPrimaryAccountNumberMask(String primaryAccountNumberMask) {
        this.primaryAccountNumberMask = primaryAccountNumberMask;
    }

    public String getPrimaryAccountTypeLabel() {
        return primaryAccountTypeLabel;
    }

    public void setPrimaryAccountTypeLabel(String primaryAccountTypeLabel) {
        this.primaryAccountTypeLabel = primaryAccountTypeLabel;
    }

    public String getSecondaryAccountNumberMask() {
        return secondaryAccountNumberMask;
    }

    public void setSecondaryAccountNumberMask(String secondaryAccountNumberMask) {
        this.secondaryAccountNumberMask = secondaryAccountNumberMask;
    }

    public String getSecondaryAccountTypeLabel() {
        return secondaryAccountTypeLabel;
    }

    public void setSecondaryAccountTypeLabel(String secondaryAccountTypeLabel) {
        this.secondaryAccountTypeLabel = secondaryAccountTypeLabel;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
