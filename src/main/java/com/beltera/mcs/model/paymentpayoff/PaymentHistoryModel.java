/*
 * Describes one entry of a card's payment history with thirteen fields read and written through
 * plain accessors. Amounts, dates and status are strings stored exactly as given, so any
 * formatting or comparison happens elsewhere. The one boolean flag says whether the entry may be
 * cancelled. Apart from that flag, every field stays null until set.
 */
package com.beltera.mcs.model.paymentpayoff;

/**
 * A payment in the card's payment history.
 */
public class PaymentHistoryModel {

    /**
     * Identifies the payment; nothing here checks that it is unique or non-null.
     */
    private String paymentId;
    /**
     * The history keeps separate posted, scheduled and cancel dates; the class sets none of them
     * from another.
     */
    private String paymentPostedDate;
    private String paymentScheduledDate;
    private String paymentCancelDate;
    private String paymentAmount;
    /**
     * Free text; no set of allowed status values is enforced here.
     */
    private String paymentStatus;
    private String paymentTransactionType;
    /**
     * A primitive, so it is false until set; its getter uses the get prefix rather than is.
     */
    private boolean cancelPaymentAllowed;
    private String fundingAccountNickName;
    /**
     * Kept alongside paymentId; the class does not derive one from the other.
     */
    private String confirmationNumber;
    private String paymentMemo;
    private String fiName;
    /**
     * Stored apart from paymentAmount; this class never joins the symbol to the amount.
     */
    private String currencySymbol;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentPostedDate() {
        return paymentPostedDate;
    }

    public void setPaymentPostedDate(String paymentPostedDate) {
        this.paymentPostedDate = paymentPostedDate;
    }

    public String getPaymentScheduledDate() {
        return paymentScheduledDate;
    }

    public void setPaymentScheduledDate(String paymentScheduledDate) {
        this.paymentScheduledDate = paymentScheduledDate;
    }

    public String getPaymentCancelDate() {
        return paymentCancelDate;
    }

    public void setPaymentCancelDate(String paymentCancelDate) {
        this.paymentCancelDate = paymentCancelDate;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentTransactionType() {
        return paymentTransactionType;
    }

    public void setPaymentTransactionType(String paymentTransactionType) {
        this.paymentTransactionType = paymentTransactionType;
    }

    public boolean getCancelPaymentAllowed() {
        return cancelPaymentAllowed;
    }

    public void setCancelPaymentAllowed(boolean cancelPaymentAllowed) {
        this.cancelPaymentAllowed = cancelPaymentAllowed;
    }

    public String getFundingAccountNickName() {
        return fundingAccountNickName;
    }

    public void setFundingAccountNickName(String fundingAccountNickName) {
        this.fundingAccountNickName = fundingAccountNickName;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getPaymentMemo() {
        return paymentMemo;
    }

    public void setPaymentMemo(String paymentMemo) {
        this.paymentMemo = paymentMemo;
    }

    public String getFiName() {
        return fiName;
    }

    public void setFiName(String fiName) {
        this.fiName = fiName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
