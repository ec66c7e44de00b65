/*
 * Shows stored transactions in a list and keeps them current. A CursorLoader reads the whole
 * transactions provider, and TransactionDetailDataParseTask turns the cursor into OndotTransaction
 * objects. onTransactionDataParsed then filters them by the optional card reference id, sorts them
 * newest first and feeds the shared list to the adapter. requestTransactions asks the server
 * through the controller, and a broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, triggers the same request. A tap passes the whole list's ids to the detail screen.
 */
package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.TransactionViewController;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.views.transaction.TransactionDetailDataParseTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The transaction list: the stored transactions (of one card or account when the caller names
 * it), newest first, refreshed from the server; a tap opens {@link TransactionDetailActivity} at
 * that transaction, paging through the listed ones. Picking Transactions in the menu while on
 * this screen sends the refresh broadcast instead of opening it again.
 */
public class TransactionActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        TransactionDetailDataParseTask.OnTransactionDetailDataParseListener {

    /**
     * This key serves two roles: it is the intent extra read in buildUserInterface and the
     * parameter name sent to the server in requestTransactions.
     */
    public static final String EXTRA_CARD_REFERENCE_ID = "cardReferenceId";

    private ListView transactionListView;
    private TextView emptyView;
    private TransactionListAdapter listAdapter;
    /**
     * The adapter is given this same list object, and onItemClick reads it to build the id list.
     * It is replaced in place, never reassigned.
     */
    private final List<OndotTransaction> transactions = new ArrayList<>();
    private String cardReferenceId;
    /**
     * This flag makes onDestroy unregister only a receiver that was actually registered, so the
     * receiver is never unregistered twice.
     */
    private boolean receiverRegistered;

    /** The menu's broadcast: reload from the server and show the top of the list. */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The list view is assigned only in buildUserInterface, so this check covers a
            // broadcast that arrives before the view exists.
            if (transactionListView != null) {
                transactionListView.setSelection(0);
            }
            requestTransactions();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loader id 0 with no arguments, so onCreateLoader below is called for it.
        LoaderManager.getInstance(this).initLoader(0, null, this);
        // The filter action and the permission suffix below both come from LabelStringDecoder.
        IntentFilter filter = new IntentFilter(LabelStringDecoder.startsWith("", 4));
        // The base screen registers it as not exported.
        registerReceiver(refreshReceiver, filter, getPackageName() + LabelStringDecoder.startsWith("", 91), null);
        receiverRegistered = true;
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(refreshReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_transaction, null);
        setMainContent(content);
        // A null or empty id means every card's transactions are requested and shown.
        cardReferenceId = getIntent().getStringExtra(EXTRA_CARD_REFERENCE_ID);
        transactionListView = content.findViewById(R.id.transaction_list);
        emptyView = content.findViewById(R.id.transaction_empty);
        transactionListView.setEmptyView(emptyView);
        listAdapter = new TransactionListAdapter(this, transactions);
        transactionListView.setAdapter(listAdapter);
        transactionListView.setOnItemClickListener(this);
        setTitleBar(true, true, true, getString(R.string.transactions));
    }

    @Override
    public void requestData() {
        // The controller field is inherited. It is created lazily here and again in
        // requestTransactions, because the refresh broadcast can call that method directly.
        if (controller == null) {
            controller = new TransactionViewController(this, this);
        }
        requestTransactions();
    }

    private void requestTransactions() {
        if (controller == null) {
            controller = new TransactionViewController(this, this);
        }
        Map<String, Object> parameters = new HashMap<>();
        // The card parameter is sent only for a non-empty id, so an empty map asks for every card.
        if (!TextUtils.isEmpty(cardReferenceId)) {
            parameters.put(EXTRA_CARD_REFERENCE_ID, cardReferenceId);
        }
        // The request name is produced by LabelStringDecoder.
        controller.requestData(LabelStringDecoder.decode("", -38), parameters);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No selection or sort order is passed, so every stored row is read; filtering and
        // ordering happen in onTransactionDataParsed.
        return new CursorLoader(this, TransactionsProvider.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            // No id list is passed, so the parse task is not limited to particular transactions.
            new TransactionDetailDataParseTask(this, data, null, this, true).execute();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onTransactionDataParsed(List<OndotTransaction> parsed) {
        List<OndotTransaction> shown = new ArrayList<>();
        if (parsed != null) {
            for (OndotTransaction transaction : parsed) {
                // For example, with cardReferenceId "A", rows for card "B" are dropped; with no
                // id, every row is kept.
                if (TextUtils.isEmpty(cardReferenceId) || cardReferenceId.equals(transaction.getCardReferenceId())) {
                    shown.add(transaction);
                }
            }
        }
        // Sorts by descending date. For dates 100 and 200, compare(200, 100) is positive, so the
        // 200 transaction comes first.
        shown.sort((a, b) -> Long.compare(b.getTransDate(), a.getTransDate()));
        // The field is refreshed in place, so the positions used in onItemClick match what the
        // adapter shows.
        transactions.clear();
        transactions.addAll(shown);
        if (listAdapter != null) {
            listAdapter.updateListItem(shown);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter rather than the list field, and a null item ends the
        // tap.
        OndotTransaction transaction = (OndotTransaction) parent.getAdapter().getItem(position);
        if (transaction == null) {
            return;
        }
        // The ids are collected in displayed order, so the detail screen can page through the same
        // sequence.
        ArrayList<String> ids = new ArrayList<>();
        for (OndotTransaction t : transactions) {
            ids.add(t.getTransactionReferenceId());
        }
        Intent intent = new Intent(this, TransactionDetailActivity.class);
        intent.putExtra(TransactionDetailActivity.EXTRA_TRANSACTION_REFERENCE_ID, transaction.getTransactionReferenceId());
        intent.putExtra(TransactionDetailActivity.EXTRA_TRANSACTION_TIME, transaction.getTransDate());
        intent.putStringArrayListExtra(TransactionDetailActivity.EXTRA_TRANSACTION_IDS, ids);
        startActivity(intent);
    }
}
