/*
 * Declares one callback delivering a list of transactions along with the selected year as int and
 * the month as String.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.model.OndotTransaction;

import java.util.List;

public interface TransactionDetailLoaderCallback {
    void onTransactionDataReceived(List<OndotTransaction> transactions, int selectedYear, String selectedMonth);
}
