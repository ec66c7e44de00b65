/*
 * Bundles one automatic payment plan as a serializable bean of thirteen string fields. These are
 * its setup id, amount and amount type, schedule (frequency, day of week or month, days before the
 * due date), plan start and end dates, status, and the funding account's nickname,
 * fundingAccountFiName and last four digits. Every value, numbers and dates included, is kept as
 * the text it was given, with no parsing or checks, and each has its own getter and setter.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.io.Serializable;

/**
 * The automatic payment details passed to the auto-pay screen.
 */
public class AutoPayDetailsModel implements Serializable {

    /**
     * Because the class is Serializable, each of these fields is written out with the object, and
     * all of them are String, which is itself serializable.
     */
    private String autoPaySetupId;
    private String paymentAmount;
    /**
     * A single string here, while AutoPayConfiguration holds its amount types as a list of
     * strings.
     */
    private String paymentAmountTypes;
    private String frequency;
    /**
     * dayOfWeek, dayOfMonth and daysBeforeDueDate are independent fields; nothing here makes one
     * exclude the others.
     */
    private String dayOfWeek;
    private String dayOfMonth;
    private String daysBeforeDueDate;
    private String planStartDate;
    private String planEndDate;
    private String status;
    private String fundingAccountNickName;
    private String fundingAccountFiName;
    private String fundingAccountLast4;

    /**
     * No constructor is declared, so every field starts null until its setter runs.
     */
    public String getAutoPaySetupId() {
        return autoPaySetupId;
    }

    public void setAutoPaySetupId(String autoPaySetupId) {
        this.autoPaySetupId = autoPaySetupId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentAmountTypes() {
        return paymentAmountTypes;
    }

    public void setPaymentAmountTypes(String paymentAmountTypes) {
        this.paymentAmountTypes = paymentAmountTypes;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getDaysBeforeDueDate() {
        return daysBeforeDueDate;
    }

    public void setDaysBeforeDueDate(String daysBeforeDueDate) {
        this.daysBeforeDueDate = daysBeforeDueDate;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFundingAccountNickName() {
        return fundingAccountNickName;
    }

    public void setFundingAccountNickName(String fundingAccountNickName) {
        this.fundingAccountNickName = fundingAccountNickName;
    }

    public String getFundingAccountFiName() {
        return fundingAccountFiName;
    }

    public void setFundingAccountFiName(String fundingAccountFiName) {
        this.fundingAccountFiName = fundingAccountFiName;
    }

    public String getFundingAccountLast4() {
        return fundingAccountLast4;
    }

    public void setFundingAccountLast4(String fundingAccountLast4) {
        this.fundingAccountLast4 = fundingAccountLast4;
    }
}
