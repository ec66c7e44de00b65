/*
 * Mutable bean carrying the fees search's criteria. The card reference, search text, single
 * amount, amount bounds and date bounds are all Strings, and four booleans name which kinds of
 * search apply. Nothing here parses the strings or keeps the booleans mutually exclusive, so any
 * mix of flags can be set at once; each flag starts false.
 */
package com.beltera.mcs.model;

/**
 * What the fees search asks for: text, an amount, an amount range or a date range.
 */
public class FeesSearchModel {

    private String cardReferenceId;
    private String searchText;
    /**
     * Amounts and dates are plain Strings with no format enforced here, and they stay null until
     * set.
     */
    private String amount;
    /**
     * fromAmount and toAmount are never compared here, so a lower bound above the upper one is
     * kept as given.
     */
    private String fromAmount;
    private String toAmount;
    private String startDate;
    private String endDate;
    /**
     * A fresh instance selects no kind of search until a setter turns one of the four flags on.
     */
    private boolean textSearch;
    private boolean amountSearch;
    private boolean amountRangeSearch;
    private boolean dateRangeSearch;

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(String cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFromAmount() {
        return fromAmount;
    }

    public void setFromAmount(String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public String getToAmount() {
        return toAmount;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isTextSearch() {
        return textSearch;
    }

    public void setTextSearch(boolean textSearch) {
        this.textSearch = textSearch;
    }

    public boolean isAmountSearch() {
        return amountSearch;
    }

    public void setAmountSearch(boolean amountSearch) {
        this.amountSearch = amountSearch;
    }

    public boolean isAmountRangeSearch() {
        return amountRangeSearch;
    }

    public void setAmountRangeSearch(boolean amountRangeSearch) {
        this.amountRangeSearch = amountRangeSearch;
    }

    public boolean isDateRangeSearch() {
        return dateRangeSearch;
    }

    public void setDateRangeSearch(boolean dateRangeSearch) {
        this.dateRangeSearch = dateRangeSearch;
    }
}
