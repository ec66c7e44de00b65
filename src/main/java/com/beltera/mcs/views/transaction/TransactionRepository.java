package com.beltera.mcs.views.transaction;

import com.beltera.mcs.model.OndotTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The transactions the transaction detail screen pages through. The screen fills it once they are
 * parsed; each page's fragment reads its transaction by position.
 */
public final class TransactionRepository {

    private static final TransactionRepository INSTANCE = new TransactionRepository();

    private final List<OndotTransaction> transactions = new ArrayList<>();
    private boolean requestTransactionIDs;

    private TransactionRepository() {
    }

    public static TransactionRepository get() {
        return INSTANCE;
    }

    public synchronized void setTransactions(List<OndotTransaction> list) {
        transactions.clear();
        if (list != null) {
            transactions.addAll(list);
        }
    }

    public synchronized List<OndotTransaction> getTransactions() {
        return new ArrayList<>(transactions);
    }

    /** The transaction at position, or null when there is none. */
    public synchronized OndotTransaction getTransactionInfo(int position) {
        return position >= 0 && position < transactions.size() ? transactions.get(position) : null;
    }

    public synchronized int size() {
        return transactions.size();
    }

    /** True when the screen was opened with a list of transaction ids to show. */
    public boolean isRequestTransactionIDs() {
        return requestTransactionIDs;
    }

    public void setRequestTransactionIDs(boolean requestTransactionIDs) {
        this.requestTransactionIDs = requestTransactionIDs;
    }
}
