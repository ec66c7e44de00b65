/*
 * Declares a single failure callback with no arguments, so implementers receive no error detail.
 */
package com.beltera.mcs.spendinsights.interfaces;

public interface TransactionDetailRequestCallback {
    void onTransactionDetailRequestFailed();
}
