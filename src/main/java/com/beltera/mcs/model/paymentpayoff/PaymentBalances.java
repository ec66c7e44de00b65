/*
 * Carries the paid card's six balance and date figures as plain strings through getters and
 * setters. No arithmetic or date handling happens here, so amounts keep whatever format the setter
 * received. Every field stays null until it is set.
 */
package com.beltera.mcs.model.paymentpayoff;

/**
 * The balances of the card being paid: current, statement and minimum due.
 */
public class PaymentBalances {

    private String currentBalance;
    private String statementBalance;
    /**
     * Pairs with minDueDate below; the class does not link or check the two.
     */
    private String minDueAmount;
    private String minDueDate;
    private String lastStatementDate;
    /**
     * The date the balances above were read, kept apart from the statement date.
     */
    private String balanceAsOfDate;

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getStatementBalance() {
        return statementBalance;
    }

    public void setStatementBalance(String statementBalance) {
        this.statementBalance = statementBalance;
    }

    public String getMinDueAmount() {
        return minDueAmount;
    }

    public void setMinDueAmount(String minDueAmount) {
        this.minDueAmount = minDueAmount;
    }

    public String getMinDueDate() {
        return minDueDate;
    }

    public void setMinDueDate(String minDueDate) {
        this.minDueDate = minDueDate;
    }

    public String getLastStatementDate() {
        return lastStatementDate;
    }

    public void setLastStatementDate(String lastStatementDate) {
        this.lastStatementDate = lastStatementDate;
    }

    public String getBalanceAsOfDate() {
        return balanceAsOfDate;
    }

    public void setBalanceAsOfDate(String balanceAsOfDate) {
        this.balanceAsOfDate = balanceAsOfDate;
    }
}
