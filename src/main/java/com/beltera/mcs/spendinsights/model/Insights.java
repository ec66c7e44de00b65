package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The spend figures of one insight: the total spent, the number of transactions and their ids.
 * The ids stay null when the response has none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Insights {

    @JsonProperty("totalSpend")
    private float totalSpend;

    @JsonProperty("numberOfTransactions")
    private int numberOfTransactions;

    @JsonProperty("transactionIds")
    private List<Long> transactionIds;

    @JsonProperty("totalSpend")
    public float getTotalSpend() {
        return totalSpend;
    }

    @JsonProperty("totalSpend")
    public void setTotalSpend(float totalSpend) {
        this.totalSpend = totalSpend;
    }

    @JsonProperty("numberOfTransactions")
    public int getNumberOfTransactions() {
        return numberOfTransactions;
    }

    @JsonProperty("numberOfTransactions")
    public void setNumberOfTransactions(int numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    @JsonProperty("transactionIds")
    public List<Long> getTransactionIds() {
        return transactionIds;
    }

    @JsonProperty("transactionIds")
    public void setTransactionIds(List<Long> transactionIds) {
        this.transactionIds = transactionIds;
    }

    /** The total spend as the server sent it, unformatted. */
    @JsonIgnore
    public float getTotalSpendNoFormat() {
        return totalSpend;
    }

    /** An insight with neither transactions nor spend, such as a month's placeholder. */
    @JsonIgnore
    public boolean isEmptyValue() {
        return numberOfTransactions == 0 && totalSpend == 0;
    }
}
