/*
 * Holds one process-wide, mutable record of the transaction list's state: the open transaction
 * (id, reference id, time, memo), whether more pages follow, how many items came back, and whether
 * a search or filter is running. Callers reach it through getSharedInstance, which creates the
 * single instance on first call. They then read and overwrite its fields through plain setters, so
 * a value one caller sets is the value every other caller reads next.
 */
package com.beltera.mcs.model;

import java.util.HashSet;
import java.util.Set;

/**
 * The transaction open on screen, the paging state of the transaction list and whether a search
 * or filter is running.
 */
public class TransactionsCurrentValue {

    private String currentTransactionId;
    private String currentTransactionReferenceId;
    private long currentTransactionTime;
    private String currentMemo;
    private boolean haveNext;
    /**
     * Starts at 0, and each boolean flag here starts false, until a setter changes it.
     */
    private int noOfTransactionReturned;
    private boolean searching;
    private boolean filteringTransaction;

    /**
     * Null until the first getSharedInstance call; after that this class never replaces or resets
     * it.
     */
    private static TransactionsCurrentValue sharedInstance;

    /** Ids of the transactions fetched in the current batch. */
    private final Set<String> batchTxnIds = new HashSet<>();

    /**
     * Synchronized so that concurrent first calls still end up with one instance rather than each
     * building its own.
     */
    public static synchronized TransactionsCurrentValue getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TransactionsCurrentValue();
        }
        return sharedInstance;
    }

    /**
     * Returns the set itself, not a copy, so callers add ids to it directly; it empties only
     * through clearBatchTxnIds.
     */
    public Set<String> getBatchTxnIds() {
        return batchTxnIds;
    }

    public void clearBatchTxnIds() {
        batchTxnIds.clear();
    }

    public String getCurrentTransactionId() {
        return currentTransactionId;
    }

    public void setCurrentTransactionId(String currentTransactionId) {
        this.currentTransactionId = currentTransactionId;
    }

    public String getCurrentTransactionReferenceId() {
        return currentTransactionReferenceId;
    }

    public void setCurrentTransactionReferenceId(String currentTransactionReferenceId) {
        this.currentTransactionReferenceId = currentTransactionReferenceId;
    }

    public long getCurrentTransactionTime() {
        return currentTransactionTime;
    }

    public void setCurrentTransactionTime(long currentTransactionTime) {
        this.currentTransactionTime = currentTransactionTime;
    }

    public String getCurrentMemo() {
        return currentMemo;
    }

    public void setCurrentMemo(String currentMemo) {
        this.currentMemo = currentMemo;
    }

    public boolean getHaveNext() {
        return haveNext;
    }

    public void setHaveNext(boolean haveNext) {
        this.haveNext = haveNext;
    }

    public int getNoOfTransactionReturned() {
        return noOfTransactionReturned;
    }

    public void setNoOfTransactionReturned(int noOfTransactionReturned) {
        this.noOfTransactionReturned = noOfTransactionReturned;
    }

    public boolean isSearching() {
        return searching;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    public boolean isFilteringTransaction() {
        return filteringTransaction;
    }

    public void setFilteringTransaction(boolean filteringTransaction) {
        this.filteringTransaction = filteringTransaction;
    }
}
