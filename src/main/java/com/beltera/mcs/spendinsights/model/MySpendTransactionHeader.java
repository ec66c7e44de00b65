package com.beltera.mcs.spendinsights.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The group header of a spend-insights transaction list: a month (when grouped by month), a
 * merchant type (when grouped by merchant) or a region of the map (location clusters), with the
 * number, total and ids of the transactions under it. Two headers are one group when they name
 * the same region, month and merchant type, so they can key the maps of grouped transactions.
 */
public class MySpendTransactionHeader {

    private String region;
    private boolean locationCluster;
    private boolean groupedByMonth;
    private String monthName;
    private int month;
    private int year;
    private String merchantName;
    private String merchantCode;
    private String numberOfTransaction;
    private double totalSpend;
    private List<String> transactionIds = new ArrayList<>();
    private List<Long> transactionTime = new ArrayList<>();
    private boolean isOthers;
    private boolean emptyView;
    private boolean titleHeader;
    private String titleHeaderText;
    private String countryName;
    private String countryCode;

    /** A header for the transactions of one region (city, state or country) of the map. */
    public MySpendTransactionHeader(String region, boolean locationCluster) {
        this.region = region;
        this.locationCluster = locationCluster;
    }

    /** A header for the transactions of one month, grouped by month or by merchant type. */
    public MySpendTransactionHeader(boolean groupedByMonth, String monthName) {
        this.groupedByMonth = groupedByMonth;
        this.monthName = monthName;
    }

    public String getRegion() {
        return region;
    }

    public boolean isLocationCluster() {
        return locationCluster;
    }

    public void setLocationCluster(boolean locationCluster) {
        this.locationCluster = locationCluster;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getNumberOfTransaction() {
        return numberOfTransaction;
    }

    public void setNumberOfTransaction(String numberOfTransaction) {
        this.numberOfTransaction = numberOfTransaction;
    }

    public double getTotalSpend() {
        return totalSpend;
    }

    public void setTotalSpend(double totalSpend) {
        this.totalSpend = totalSpend;
    }

    public List<String> getTransactionIds() {
        return transactionIds;
    }

    public void setTransactionIds(List<String> transactionIds) {
        this.transactionIds = transactionIds;
    }

    public List<Long> getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(List<Long> transactionTime) {
        this.transactionTime = transactionTime;
    }

    public boolean getIsOthers() {
        return isOthers;
    }

    public void setIsOthers(boolean isOthers) {
        this.isOthers = isOthers;
    }

    public boolean isEmptyView() {
        return emptyView;
    }

    public void setEmptyView(boolean emptyView) {
        this.emptyView = emptyView;
    }

    public boolean isTitleHeader() {
        return titleHeader;
    }

    public void setTitleHeader(boolean titleHeader) {
        this.titleHeader = titleHeader;
    }

    public String getTitleHeader() {
        return titleHeaderText;
    }

    public void setTitleHeader(String titleHeaderText) {
        this.titleHeaderText = titleHeaderText;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MySpendTransactionHeader)) {
            return false;
        }
        MySpendTransactionHeader other = (MySpendTransactionHeader) o;
        return month == other.month && year == other.year
                && Objects.equals(region, other.region)
                && Objects.equals(monthName, other.monthName)
                && Objects.equals(merchantCode, other.merchantCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(region, monthName, merchantCode, month, year);
    }
}
