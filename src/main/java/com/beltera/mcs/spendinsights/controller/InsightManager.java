package com.beltera.mcs.spendinsights.controller;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.database.TransactionDetailDataProvider;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.transaction.TransactionDetailDataParseTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the stored transactions that the spend-insights screens show, one loader per request
 * id: 101 the transactions of the selected month and merchant types (what), 104 of the selected
 * month (when), 105 of the selected month's places (where), 102 the latest transactions of the
 * landing screen. The transactions come back through
 * {@link MySpendDatabaseCallback#onDatabaseDataCollected(int, Object, int, String)} with the
 * request id, the list, the selected month and the card id.
 * It also keeps the monthly insights of the last twelve months that the graphs are built from.
 */
public class InsightManager implements LoaderManager.LoaderCallbacks<Cursor> {

    /** The landing screen's latest transactions: loaded when registered, all stored transactions. */
    public static final int LATEST_TRANSACTIONS_LOADER = 102;

    private static Map<String, MonthlyInsight> monthlyInsightData = new LinkedHashMap<>();

    private FragmentActivity hostActivity;
    private LoaderManager loaderManager;
    private final Map<Integer, MySpendDatabaseCallback> callbacks = new HashMap<>();
    private final Map<Integer, Selection> selections = new HashMap<>();
    private final List<OnDotAsyncTask> runningTasks = Collections.synchronizedList(new ArrayList<>());

    /** The transactions asked for on one loader. */
    private static final class Selection {
        final List<String> transactionIds;
        final int month;
        final String cardId;

        Selection(List<String> transactionIds, int month, String cardId) {
            this.transactionIds = transactionIds;
            this.month = month;
            this.cardId = cardId;
        }
    }

    /** The monthly insights by month number and year ("" + month + year). */
    public static Map<String, MonthlyInsight> getMonthlyInsightData() {
        return monthlyInsightData;
    }

    public static void setMonthlyInsightData(Map<String, MonthlyInsight> data) {
        monthlyInsightData = data == null ? new LinkedHashMap<>() : data;
    }

    public void registerLoaderManager(int id, FragmentActivity hostActivity, MySpendDatabaseCallback callback) {
        this.hostActivity = hostActivity;
        this.loaderManager = LoaderManager.getInstance(hostActivity);
        callbacks.put(id, callback);
        if (id == LATEST_TRANSACTIONS_LOADER) {
            loaderManager.initLoader(id, null, this);
        }
    }

    public void unRegisterLoaderManager(int id, FragmentActivity hostActivity) {
        callbacks.remove(id);
        selections.remove(id);
        if (hostActivity != null) {
            LoaderManager.getInstance(hostActivity).destroyLoader(id);
        }
    }

    /**
     * Loads the stored transactions with the given ids for the selected month and card and hands
     * them to the callback under the request id. No ids give an empty list at once.
     */
    public void setSelectedTransactionIds(int id, List<Long> transactionIds, int selectedMonth,
                                          String cardId, MySpendDatabaseCallback callback) {
        callbacks.put(id, callback);
        if (transactionIds == null || transactionIds.isEmpty()) {
            selections.remove(id);
            if (callback != null) {
                callback.onDatabaseDataCollected(id, new ArrayList<OndotTransaction>(), selectedMonth, cardId);
            }
            return;
        }
        List<String> ids = new ArrayList<>();
        for (Long transactionId : transactionIds) {
            if (transactionId != null) {
                ids.add(String.valueOf(transactionId));
            }
        }
        selections.put(id, new Selection(ids, selectedMonth, cardId));
        restartLoader(id);
    }

    public boolean hasLoaderCreated() {
        return loaderManager != null && loaderManager.getLoader(LATEST_TRANSACTIONS_LOADER) != null;
    }

    public void restartLoader(int id) {
        if (loaderManager == null) {
            if (hostActivity == null) {
                return;
            }
            loaderManager = LoaderManager.getInstance(hostActivity);
        }
        loaderManager.restartLoader(id, new Bundle(), this);
    }

    /** Cancels the parsing of loaded transactions that has not finished. */
    public void stopAllTasks() {
        synchronized (runningTasks) {
            for (OnDotAsyncTask task : runningTasks) {
                task.cancel(true);
            }
            runningTasks.clear();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(hostActivity, TransactionDetailDataProvider.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        final int id = loader.getId();
        final MySpendDatabaseCallback callback = callbacks.get(id);
        if (callback == null || cursor == null) {
            return;
        }
        Selection selection = selections.get(id);
        if (selection == null && id != LATEST_TRANSACTIONS_LOADER) {
            return;
        }
        final List<String> ids = selection == null ? null : selection.transactionIds;
        final int month = selection == null ? -1 : selection.month;
        final String cardId = selection == null ? null : selection.cardId;
        final Context context = hostActivity.getApplicationContext();
        final OnDotAsyncTask[] task = new OnDotAsyncTask[1];
        task[0] = new TransactionDetailDataParseTask(context, cursor, ids, transactions -> {
            runningTasks.remove(task[0]);
            callback.onDatabaseDataCollected(id, transactions, month, cardId);
        }, false);
        runningTasks.add(task[0]);
        task[0].execute();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The cursor is owned by the loader; nothing is kept from it.
    }
}
