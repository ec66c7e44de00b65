/*
 * Holds one mutable record, shared by every caller of getSharedInstance, of the overseas-worker
 * transaction open on screen: its id, time, memo, whether it has an attachment, and whether the
 * list has more pages. The setters are not synchronized, so each field keeps whatever the last
 * writer stored until it is overwritten.
 */
package com.beltera.mcs.model;

/**
 * The overseas-worker transaction open on screen and the paging state of its list.
 */
public class OFWTransactoinsCurrentValue {

    private String currentTransactionId;
    private long currentTransactionTime;
    private String currentMemo;
    private boolean haveAttachment;
    private boolean haveNext;

    /**
     * Null until the first getSharedInstance call; after that every caller gets this same object
     * back.
     */
    private static OFWTransactoinsCurrentValue sharedInstance;

    /**
     * Checking and creating inside one synchronized method keeps two threads from each building an
     * instance on first use.
     */
    public static synchronized OFWTransactoinsCurrentValue getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new OFWTransactoinsCurrentValue();
        }
        return sharedInstance;
    }

    public String getCurrentTransactionId() {
        return currentTransactionId;
    }

    public void setCurrentTransactionId(String currentTransactionId) {
        this.currentTransactionId = currentTransactionId;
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

    public boolean getHaveAttachment() {
        return haveAttachment;
    }

    public void setHaveAttachment(boolean haveAttachment) {
        this.haveAttachment = haveAttachment;
    }

    public boolean getHaveNext() {
        return haveNext;
    }

    public void setHaveNext(boolean haveNext) {
        this.haveNext = haveNext;
    }
}
