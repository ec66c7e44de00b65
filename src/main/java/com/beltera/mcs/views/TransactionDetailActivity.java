/*
 * Pages through transaction details with a ViewPager2 that holds one TransactionDetailsFragment
 * per transaction. The starting reference id and time from the intent go into the shared
 * TransactionsCurrentValue. A CursorLoader and TransactionDetailDataParseTask fill
 * transactionList, optionally limited to the passed ids, and the pager then jumps to the current
 * transaction. Page changes update TransactionsCurrentValue. Memo and tag edits go through a
 * TransactionEditViewController, and overrides go through a TransactionDetailsViewController; both
 * share the single inherited controller field, which is swapped as needed.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.TransactionDetailsViewController;
import com.beltera.mcs.controller.TransactionEditViewController;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.push.actions.ActionablePushLocationSearchTask;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.TransactionDetailDataParseTask;
import com.beltera.mcs.views.transaction.TransactionDetailsFragment;
import com.beltera.mcs.views.transaction.TransactionRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the details of transactions: one {@link TransactionDetailsFragment} a page, the
 * transactions read from the local store (only the ids the caller passed, when it passed some),
 * opened at the transaction the caller named. The pages' slider buttons, memo, tag and bottom
 * actions come back here and go to the server through the edit and details controllers.
 */
public class TransactionDetailActivity extends BaseActivity implements
        TransactionDetailDataParseTask.OnTransactionDetailDataParseListener {

    /**
     * These keys are used both as intent extras from the list screen and as field names in the
     * edit and override requests.
     */
    public static final String EXTRA_TRANSACTION_REFERENCE_ID = "transactionReferenceId";
    public static final String EXTRA_TRANSACTION_TIME = "transactionTime";
    public static final String EXTRA_TRANSACTION_IDS = "transactionIds";
    public static final String KEY_MEMO = "memo";
    public static final String KEY_TAG = "tag";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";

    private static final int LOADER_TRANSACTIONS = 0;

    private ViewPager2 viewPager;
    private TransactionPagerAdapter viewPagerAdapter;
    private final List<OndotTransaction> transactionList = new ArrayList<>();
    /**
     * Null or empty means every stored transaction is shown, not a chosen subset.
     */
    private ArrayList<String> transactionIds;
    private String referenceId;

    public static class ParseException extends RuntimeException {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the transactions provider; onLoadFinished then starts parsing.
        LoaderManager.getInstance(this).initLoader(LOADER_TRANSACTIONS, null, this);
    }

    @Override
    public void buildUserInterface() {
        View mainView = LayoutInflater.from(this).inflate(R.layout.activity_transaction_detail, null);
        setMainContent(mainView);
        Intent intent = getIntent();
        referenceId = intent.getStringExtra(EXTRA_TRANSACTION_REFERENCE_ID);
        transactionIds = intent.getStringArrayListExtra(EXTRA_TRANSACTION_IDS);
        // The shared current transaction is set only when an id was passed. The time defaults to 0
        // when the extra is missing.
        if (!TextUtils.isEmpty(referenceId)) {
            TransactionsCurrentValue.getSharedInstance().setCurrentTransactionReferenceId(referenceId);
            TransactionsCurrentValue.getSharedInstance()
                    .setCurrentTransactionTime(intent.getLongExtra(EXTRA_TRANSACTION_TIME, 0L));
        }
        // Tells the repository whether the list is restricted to the passed ids.
        TransactionRepository.get().setRequestTransactionIDs(transactionIds != null && !transactionIds.isEmpty());

        viewPager = mainView.findViewById(R.id.transaction_detail_pager);
        viewPagerAdapter = new TransactionPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps TransactionsCurrentValue pointing at the visible page. The bounds check skips
        // positions that are not yet in transactionList.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position >= 0 && position < transactionList.size()) {
                    OndotTransaction transaction = transactionList.get(position);
                    TransactionsCurrentValue current = TransactionsCurrentValue.getSharedInstance();
                    current.setCurrentTransactionReferenceId(transaction.getTransactionReferenceId());
                    current.setCurrentTransactionTime(transaction.getTransDate());
                }
            }
        });
    }

    @Override
    public void requestData() {
        // The details controller is created here only if no controller exists yet; sendEdit and
        // requestOverrideTransaction swap it later.
        if (controller == null) {
            controller = new TransactionDetailsViewController(this, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(this, TransactionsProvider.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data == null) {
            return;
        }
        // The last argument is true only when no ids were passed, the same condition under which
        // the repository was told the list is not limited.
        new TransactionDetailDataParseTask(this, data, transactionIds, this,
                transactionIds == null || transactionIds.isEmpty()).execute();
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onTransactionDataParsed(List<OndotTransaction> transactions) {
        // Clears and refills the list in place, because the pager adapter reads this same list
        // object.
        transactionList.clear();
        if (transactions != null) {
            transactionList.addAll(transactions);
        }
        TransactionRepository.get().setTransactions(transactionList);
        // The adapter is created in buildUserInterface, so data parsed before that is stored but
        // not shown.
        if (viewPagerAdapter == null) {
            return;
        }
        viewPagerAdapter.notifyDataSetChanged();
        String current = TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId();
        // findTransactionIndex returns 0 when the id is missing. The bounds check therefore only
        // fails for an empty list: with size 0, index 0 is not below 0, so the page is not moved.
        int index = findTransactionIndex(this, current, transactionList);
        if (index >= 0 && index < transactionList.size()) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /** Position of the transaction with referenceId in list; 0 when it is not there. */
    public static int findTransactionIndex(TransactionDetailActivity activity, String referenceId, List<?> list) {
        // Items that are not OndotTransaction are skipped, and a null id or a null list falls
        // through to 0.
        if (referenceId != null && list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                if (item instanceof OndotTransaction
                        && referenceId.equals(((OndotTransaction) item).getTransactionReferenceId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the live list, not a copy, so callers see later refills.
     */
    public static List<OndotTransaction> getTransactionList(TransactionDetailActivity activity) {
        return activity.transactionList;
    }

    public TransactionPagerAdapter getViewPagerAdapter() {
        return viewPagerAdapter;
    }

    public void onRightSliderButtonClicked(View rightArrowButton, View leftArrowButton) {
        // On the last page, for example page 4 of 5, next is 5, which is not below the count of 5,
        // so nothing moves.
        int next = viewPager.getCurrentItem() + 1;
        if (next < viewPagerAdapter.getItemCount()) {
            viewPager.setCurrentItem(next, true);
        }
    }

    public void onLeftSliderButtonClicked(View rightArrowButton, View leftArrowButton) {
        // On the first page, previous is -1, so nothing moves.
        int previous = viewPager.getCurrentItem() - 1;
        if (previous >= 0) {
            viewPager.setCurrentItem(previous, true);
        }
    }

    /** The pages' bottom action buttons ask the user to confirm before the transaction is reported. */
    public View.OnClickListener getOnBottomListClick() {
        // Each tap opens a confirmation dialog handled by TransactionEditConfirmListener. Its two
        // message texts come from StringLookup and LabelStringDecoder.
        return v -> showBlockingMessage(new TransactionEditConfirmListener(this),
                StringLookup.lastIndexOf(4, ""), LabelStringDecoder.startsWith("", 5),
                getString(android.R.string.ok), getString(android.R.string.cancel), null);
    }

    private OndotTransaction currentTransaction() {
        // Returns null when there is no pager or the current position is outside the list, for
        // example before any data has been parsed.
        int position = viewPager != null ? viewPager.getCurrentItem() : -1;
        return position >= 0 && position < transactionList.size() ? transactionList.get(position) : null;
    }

    /**
     * Every edit request carries the transaction's reference id and time under the shared keys.
     */
    private Map<String, Object> editFields(OndotTransaction transaction) {
        Map<String, Object> fields = new HashMap<>();
        fields.put(EXTRA_TRANSACTION_REFERENCE_ID, transaction.getTransactionReferenceId());
        fields.put(EXTRA_TRANSACTION_TIME, transaction.getTransDate());
        return fields;
    }

    private void sendEdit(Map<String, Object> fields) {
        // Replaces any other controller, such as the details controller, and resumes the new one
        // right away before it is used.
        if (!(controller instanceof TransactionEditViewController)) {
            controller = new TransactionEditViewController(this, this);
            controller.onResume();
        }
        // The request name is produced by LabelStringDecoder.
        controller.requestData(LabelStringDecoder.decode("", 141), fields);
    }

    /** Saves the memo the user typed on the current page. */
    public void sendEditTransactionRequest(String memo) {
        OndotTransaction transaction = currentTransaction();
        if (transaction == null) {
            return;
        }
        // The memo is updated on the local object before the request is sent, so the page shows it
        // without a reload.
        transaction.setMemo(memo);
        Map<String, Object> fields = editFields(transaction);
        fields.put(KEY_MEMO, memo);
        sendEdit(fields);
    }

    /** Tags the current transaction (0 clears the tag); sends only a change. */
    public void validateTagAndSendRequest(int tag) {
        OndotTransaction transaction = currentTransaction();
        if (transaction == null) {
            return;
        }
        // The tag is compared as a string. For example, tag 3 becomes "3", and if gettag() already
        // returns "3", no request is sent.
        String value = String.valueOf(tag);
        if (value.equals(transaction.gettag())) {
            return;
        }
        transaction.settag(value);
        Map<String, Object> fields = editFields(transaction);
        fields.put(KEY_TAG, value);
        sendEdit(fields);
    }

    public void requestOverrideTransaction(String transactionReferenceId, String dateValue, Location location) {
        // The details controller replaces the edit controller when one was set by sendEdit.
        if (!(controller instanceof TransactionDetailsViewController)) {
            controller = new TransactionDetailsViewController(this, this);
            controller.onResume();
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put(EXTRA_TRANSACTION_REFERENCE_ID, transactionReferenceId);
        // Unlike editFields, the time here is the caller's string rather than a long.
        fields.put(EXTRA_TRANSACTION_TIME, dateValue);
        // Latitude and longitude are sent only when a location was provided.
        if (location != null) {
            fields.put(KEY_LATITUDE, location.getLatitude());
            fields.put(KEY_LONGITUDE, location.getLongitude());
        }
        // The request name comes from StringLookup.
        controller.requestData(StringLookup.lookup(54, ""), fields);
    }

    /** One {@link TransactionDetailsFragment} a transaction. */
    public class TransactionPagerAdapter extends FragmentStateAdapter {
        /**
         * Maps each reference id to a stable page id so FragmentStateAdapter can keep or drop
         * fragments correctly when the list is refilled.
         */
        private final Map<String, Long> itemIds = new HashMap<>();

        TransactionPagerAdapter() {
            super(TransactionDetailActivity.this);
        }

        private long idOf(OndotTransaction transaction) {
            String key = transaction.getTransactionReferenceId();
            Long id = itemIds.get(key);
            if (id == null) {
                // New ids are handed out in the order transactions are first seen: the first is 0,
                // the second is 1, and so on. Entries are never removed, so an id stays the same
                // when its transaction moves to another position.
                id = (long) itemIds.size();
                itemIds.put(key, id);
            }
            return id;
        }

        @Override
        public long getItemId(int position) {
            return idOf(transactionList.get(position));
        }

        @Override
        public boolean containsItem(long itemId) {
            // This is a linear scan over the current list. It also assigns ids to transactions not
            // yet seen, through idOf.
            for (OndotTransaction transaction : transactionList) {
                if (idOf(transaction) == itemId) {
                    return true;
                }
            }
            return false;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            TransactionDetailsFragment fragment = new TransactionDetailsFragment();
            // The fragment is given both its position and the transaction at that position, read
            // from the current list.
            fragment.setDataPosition(position);
            return fragment.update(transactionList.get(position));
        }

        @Override
        public int getItemCount() {
            // The page count follows transactionList, so it is 0 until parsing completes.
            return transactionList.size();
        }
    }
}
