/*
 * Loads the landing screen's accounts, cards, subscriber summary and click-to-call entries from
 * content providers through the host activity's LoaderManager, and hands the resulting model lists
 * to the host. registerLoaderManager stores the activity, takes it as the callback when it
 * implements LandingScreenDatabaseCallback, and starts the click-to-call, account and card
 * loaders. The LoaderManager then calls onCreateLoader to build a CursorLoader for each id. When a
 * query returns, onLoadFinished turns its rows into models by loader id and passes the list to the
 * callback. Each account row also triggers a direct attribute query, which getDisplayableAmount
 * resolves against group assets into a balance. restartLoader relies on registerLoaderManager
 * having stored the host activity first.
 */
package com.beltera.mcs.spendinsights.controller;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.ClickToCallProvider;
import com.beltera.mcs.database.SubscribersSummary;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.utils.HashMapComparator;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

/**
 * This class encapsulates the logic for sending content loading request to the content provider
 * used by the application and manages loader instances for the various data types such as
 * account, card, summary and click to call
 */
public class CardListManager implements LoaderManager.LoaderCallbacks {

    // Loader instance ids
    public static final int ACCOUNT_LIST_LOADER = 0;
    public static final int CARD_LIST_LOADER = 1;
    public static final int SUMMARY_LOADER = 2;
    public static final int CLICK_TO_CALL_LOADER = 3;
    /**
     * Null until registerLoaderManager or restartLoader obtains it; destroyLoader checks for null
     * so it does nothing before registration.
     */
    private LoaderManager loaderManager;
    /**
     * Supplies the context for loaders and asset lookups and the content resolver for the
     * per-account attribute query; set only by registerLoaderManager.
     */
    private FragmentActivity hostActivity;
    /**
     * Assigned only when the host activity implements the callback interface; receives each
     * finished list tagged with the loader id that produced it.
     */
    private LandingScreenDatabaseCallback callback;

    /**
     * Columns requested by the account loader; rows are read back by column name, so the order
     * here does not affect the reads in onLoadFinished.
     */
    static final String[] accountProjection = new String[]{
            StringLookup.decode(3, ""),
            StringLookup.decode(451, ""),
            StringLookup.decode(-78, ""),
            StringLookup.decode(65, ""),
            StringLookup.decode(20, ""),
            StringLookup.decode(6, ""),
            StringLookup.decode(4, ""),
            StringLookup.decode(713, ""),
            StringLookup.decode(3843, "")
    };

    /**
     * Columns requested by the card loader; each column read in the card branch of onLoadFinished
     * is looked up by name in the returned cursor.
     */
    static final String[] cardProjection = new String[]{
            StringLookup.decode(5, ""),
            StringLookup.decode(-21, ""),
            StringLookup.decode(5, ""),
            StringLookup.decode(5, ""),
            StringLookup.decode(45, ""),
            StringLookup.decode(2475, ""),
            StringLookup.decode(9, ""),
            StringLookup.decode(387, ""),
            StringLookup.decode(4, ""),
            StringLookup.decode(189, ""),
            StringLookup.decode(194, ""),
            StringLookup.decode(1189, ""),
            StringLookup.decode(441, ""),
            StringLookup.decode(-65, ""),
            StringLookup.decode(589, ""),
            StringLookup.decode(5, ""),
            StringLookup.decode(146, ""),
            StringLookup.decode(6, ""),
            StringLookup.decode(5, ""),
            StringLookup.decode(-80, "")
    };

    /**
     * Columns requested by the subscriber summary loader.
     */
    static final String[] summaryProjection = new String[]{
            StringLookup.decode(6, ""),
            StringLookup.decode(16, ""),
            StringLookup.decode(-38, ""),
            StringLookup.decode(45, "")
    };

    /**
     * Columns requested by the click-to-call loader, which reads an id and a number per row.
     */
    static final String[] clickToCallProjection = new String[]{
            StringLookup.decode(6, ""),
            StringLookup.decode(5, "")
    };

    /**
     *
     * @param loader loader created in onCreateLoader callback
     * @param data Returned data of type {@link Object}
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The raw LoaderCallbacks signature passes an Object, so it is cast to Cursor and routed
        // to the typed overload; that exception type is swallowed, and that load then delivers no
        // list.
        try {
            onLoadFinished(loader, (Cursor) data);
        } catch (com.beltera.mcs.controller.ArrayOutOfBoundsException e) {
            // Ignored
        }
    }

    /**
     * Method extracts Cursor data, reads subscriber accounts, cards, summary and
     * click to call entries and hands the collected lists of model objects for accounts,
     * cards and click to call to the registered callback
     *
     * @param loader loader whose id selects the type of data in the cursor
     * @param cursor data Cursor instance
     */
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // This is called when query returns the cursor
        if (cursor != null) {
            List<ClickToCallModel> clickToCallList;
            List<OndotAccount> accountList;
            List<OndotCard> cardList;
            HashMap<String,String> summary;
            // The loader id chooses how rows are mapped; an id outside the four constants leaves
            // the cursor untouched.
            switch (loader.getId()) {
                case ACCOUNT_LIST_LOADER:  // Accounts
                    accountList = new ArrayList<>();
                    OndotAccount account;
                    // A fresh cursor sits before its first row, so moveToNext visits each row
                    // once; an empty cursor still delivers an empty list to the callback.
                    while (cursor.moveToNext()) {
                        account = new OndotAccount();
                        account.init();
                        String act_refId = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(135, "")));
                        String act_name = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(43, "")));
                        String act_type = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(53, "")));
                        String act_status = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(1539, "")));
                        String currencyCodeFromResponse = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(5, "")));
                        String holderName = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(1617, "")));
                        String displayName = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(87, "")));
                        String groupId = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(4, "")));
                        // The account type code is turned into a display label from the group's
                        // assets, using the group id read from the same row.
                        String typeName = OnDotAppUtils.getDisplayLabelFromAsset(
                                hostActivity.getApplicationContext(),
                                act_type,
                                StringLookup.decode(16, ""), StringLookup.decode(459, ""), groupId);

                        String titleName = OnDotAppUtils.getDisplayLabelFromAsset(
                                hostActivity.getApplicationContext(),
                                act_status,
                                StringLookup.decode(1173, ""), StringLookup.decode(585, ""), groupId);

                        // The currency code is turned into a display symbol for the account's
                        // group.
                        String currencySymbol = OnDotAppUtils
                                .getDisplayCurrencyFromAsset(hostActivity.getApplicationContext(),
                                        currencyCodeFromResponse,
                                        groupId);

                        String[] projection = new String[]{
                                StringLookup.decode(102, ""),
                                StringLookup.decode(125, "")
                        };
                        // The account reference id is appended directly to the provider URI
                        // string, so each account gets its own attribute URI.
                        Uri uri = Uri.parse(AccountAttributeProvider.CONTENT_URI + "" + act_refId);
                        // Runs one synchronous query per account row inside this loop;
                        // getDisplayableAmount closes this cursor whenever it is non-null.
                        Cursor balceCursor = hostActivity.getContentResolver().query(uri, projection, null, null, null);

                        // Null when the group has no amount assets, the query returned null, or no
                        // matched asset qualifies.
                        String accBalance = getDisplayableAmount(balceCursor, groupId);

                        account.setAccountReferenceId(act_refId);
                        // The display name is stored as the account name, while the column read
                        // into act_name is stored as the account number.
                        account.setactName(displayName);
                        account.setactState(titleName);
                        account.setactNumber(act_name);
                        // Issuer name and current balance are set to empty strings, and the
                        // enabled and alert flags to false, for every account.
                        account.setIssuerName("");
                        account.setactType(typeName);
                        account.setactHolderName(holderName);
                        account.setAccountBalance(accBalance);
                        account.setCurrentBalance("");
                        account.setCurrencySymbol(currencySymbol);
                        account.setisActEnabled(false);
                        account.setAlertEnabled(false);
                        account.setActGroupId(groupId);
                        accountList.add(account);
                    }
                    // The cursor is closed once all rows are read, before the list is handed to
                    // the callback.
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                    // The loader id tells the callback which kind of list it is receiving.
                    callback.onCursorDataCollected(ACCOUNT_LIST_LOADER, accountList);
                    break;
                case CARD_LIST_LOADER:   // Cards
                    cardList = new ArrayList<>();
                    OndotCard card;
                    while (cursor.moveToNext()) {
                        card = new OndotCard();
                        card.init();
                        String card_id = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(119, "")));
                        String card_number = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(6, "")));
                        String username = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(4, "")));
                        String card_type = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(116, "")));
                        String dispute_enabled = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(6, "")));
                        // The card's on/off value is chosen between two lookup values by whether
                        // this column's text equals the empty string, ignoring case.
                        String is_on = dispute_enabled.equalsIgnoreCase("")
                                ? StringLookup.decode(2499, "") : StringLookup.decode(-21, "");
                        String card_group_id = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(-15, "")));
                        String currencyFromResp = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(48, "")));
                        String resolvedDue = OnDotAppUtils
                                .getDisplayCurrencyFromAsset(hostActivity, currencyFromResp,
                                        card_group_id);
                        // Integer flag columns: only a stored 1 counts as true, and any other
                        // value gives false.
                        boolean isPayableStatus = cursor.getInt(cursor
                                .getColumnIndex(StringLookup.decode(98, ""))) == 1;
                        boolean paymentEnabled = cursor.getInt(cursor
                                .getColumnIndex(StringLookup.decode(135, ""))) == 1;
                        // The status message is read only when the card is payable or has payment
                        // enabled; otherwise it stays null.
                        String statusMessage = null;
                        if (isPayableStatus || paymentEnabled) {
                            statusMessage = cursor.getString(cursor
                                    .getColumnIndex(StringLookup.decode(89, "")));
                        }
                        // Boolean.parseBoolean gives true only for the text "true" in any case;
                        // null or any other text gives false.
                        boolean payOffEnabledStatus = Boolean.parseBoolean(cursor
                                .getString(cursor.getColumnIndex(StringLookup.decode(6, ""))));
                        String oneTimepaymentScheduleDate = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(693, "")));
                        String amountDue = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(109, "")));
                        String statementMonth = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(1653, "")));
                        boolean autoPayDeactivate = Boolean.parseBoolean(cursor
                                .getString(cursor.getColumnIndex(StringLookup.decode(799, ""))));
                        String autoPayDate = cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(71, "")));
                        boolean payPalEligible = cursor.getInt(cursor
                                .getColumnIndex(StringLookup.decode(261, ""))) == 1;
                        int operationalStatusCode = cursor.getInt(cursor
                                .getColumnIndex(StringLookup.decode(875, "")));
                        card.setcardId(card_id);
                        card.setCardNumber(card_number);
                        card.setcardType(card_type);
                        card.setcardUserName(username);
                        card.setIsCardOn(is_on);
                        // Both eligibility flags and the possibly null status message are passed
                        // together.
                        card.setEligibleWithPno(isPayableStatus, paymentEnabled, statusMessage);
                        card.setOperationalStatus(operationalStatusCode);
                        card.setCardGroupId(card_group_id);
                        card.setCurrencySymbol(resolvedDue);
                        card.setPayPalEligible(payPalEligible);
                        card.setSupportedFeature(cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(145, ""))));
                        card.setPaymentPayOffEnabled(payOffEnabledStatus);
                        card.setOneTimePaymentScheduledDate(oneTimepaymentScheduleDate);
                        card.setPaymentDueDate(statementMonth);
                        card.setAutoPayScheduledDate(autoPayDate);
                        // The auto-pay flag receives the parsed value of the column read into
                        // autoPayDeactivate unchanged.
                        card.setAutoPayOn(autoPayDeactivate);
                        card.setMinDuePayment(amountDue);
                        cardList.add(card);
                    }
                    // The card cursor is closed after the last row and before the list is
                    // delivered.
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                    callback.onCursorDataCollected(CARD_LIST_LOADER, cardList);
                    break;
                case SUMMARY_LOADER:   // Subscriber summary
                    // Each row copies four cursor columns into a new map under summary keys; the
                    // map is replaced on every row.
                    while (cursor.moveToNext()) {
                        summary = new HashMap<String, String>();
                        summary.put(StringLookup.decode(171, ""), cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(-43, ""))));
                        summary.put(StringLookup.decode(2067, ""), cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(174, ""))));
                        summary.put(StringLookup.decode(13, ""), cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(-86, ""))));
                        summary.put(StringLookup.decode(20, ""), cursor.getString(cursor
                                .getColumnIndex(StringLookup.decode(67, ""))));
                    }
                    break;
                case CLICK_TO_CALL_LOADER: // Click to Call configs
                    clickToCallList = new ArrayList<>();
                    // moveToFirst returns false on an empty cursor, so the do-while body runs only
                    // when at least one row exists.
                    if (cursor.moveToFirst()) {
                        do {
                            String clickToCallId = cursor.getString(cursor.getColumnIndex(StringLookup.decode(4, "")));
                            String ctcNum = cursor.getString(cursor.getColumnIndex(StringLookup.decode(8, "")));
                            ClickToCallModel clickToCallModel = ClickToCallModel.create(clickToCallId, ctcNum);
                            // Rows for which ClickToCallModel.create returns null are dropped from
                            // the list.
                            if (clickToCallModel != null) {
                                clickToCallList.add(clickToCallModel);
                            }
                        } while (cursor.moveToNext());
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                    callback.onCursorDataCollected(CLICK_TO_CALL_LOADER, clickToCallList);
                    break;
            }
        }
    }

    /**
     * Nothing to release here: lists are built and cursors closed inside onLoadFinished.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Method collects the amount assets of the subscriber group that match the account
     * attributes, sorts them and returns the raw attribute value of the first matching
     * asset with a non-negative priority
     *
     * @param balceCursor account attribute Cursor instance
     * @param groupId     subscriber group id
     * @return Amount string to be displayed, or null when none matches
     */
    public String getDisplayableAmount(Cursor balceCursor, String groupId) {
        // The amount assets matched against this account's attribute rows are collected here.
        ArrayList<HashMap<String, Object>> balanceArray = null;
        String balanceToDisplay = null;
        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
        // Amount asset settings for the subscriber group, keyed by attribute key; each value is a
        // map holding sign, id and priority fields.
        Map responseMap = assetsSingleton
                .getAssetsForCategoryWithGroupId(hostActivity,
                        StringLookup.decode(6, ""), groupId);
        // Without asset settings or a cursor there is nothing to match, so null is returned, and a
        // non-null cursor is still closed first.
        if (responseMap == null || responseMap.size() == 0 || balceCursor == null) {
            if (balceCursor != null && !balceCursor.isClosed()) {
                balceCursor.close();
            }
            return balanceToDisplay;
        }

        balanceArray = new ArrayList<>();

        // Raw attribute values by attribute key
        HashMap<String, String> rawAmountAttrMap = new HashMap<>();
        // Every attribute row is recorded by key, with a later duplicate key replacing the earlier
        // value, and a matching asset is added once per matching row.
        while (balceCursor.moveToNext()) {
            String responseGroupId = balceCursor.getString(balceCursor
                    .getColumnIndex(StringLookup.decode(19, "")));
            String responseGroupAmtVal = balceCursor.getString(balceCursor
                    .getColumnIndex(StringLookup.decode(4, "")));
            rawAmountAttrMap.put(responseGroupId, responseGroupAmtVal);
            if (responseMap.containsKey(responseGroupId)) {
                balanceArray.add((HashMap<String, Object>) responseMap.get(responseGroupId));
            }
        }

        // The cursor is closed before sorting so that every path through this method closes it.
        if (!balceCursor.isClosed()) {
            balceCursor.close();
        }

        // Sorting the matched amount asset elements
        Collections.sort(balanceArray, new HashMapComparator(StringLookup.decode(473, ""), true));

        // Integer.parseInt("0") is 0, so the condition is false and the else loop always runs.
        if (Integer.parseInt("0") != 0)
            ;
        else
            for (HashMap<String, Object> balanceAttr : balanceArray) {
                String amountSign = (String) balanceAttr
                        .get(StringLookup.decode(4, ""));
                String assetId = balanceAttr.get(StringLookup.decode(88, "")).toString();
                // The priority is cast from Integer, and entries with a negative priority are
                // skipped.
                int amountPriority = (Integer) balanceAttr.get(StringLookup.decode(163, ""));
                // The sign is compared ignoring case; only an entry with that sign and a priority
                // of zero or more ends the search.
                if (StringLookup.decode(106, "").equalsIgnoreCase(amountSign)
                        && amountPriority >= 0) {
                    balanceToDisplay = rawAmountAttrMap.get(assetId);
                    break;
                }
            }
        // Null when no sorted entry passes both checks.
        return balanceToDisplay;
    }

    /**
     * Method which creates loaders of content provider. Each loader is modelled according to
     * content provided by the URI param and given a specific id for each.
     *
     * @param id loader id
     * @param args not used
     * @return loader for the given id, or null for an unknown id
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri baseUri;
        switch (id) {
            case ACCOUNT_LIST_LOADER:
                // The account URI is the provider URI, then a lookup segment, then the number 3,
                // joined as text.
                baseUri = Uri.parse(new StringBuilder().
                        append(AccountProvider.CONTENT_URI).
                        append(StringLookup.decode(3, "")).
                        append(3).toString());
                return new CursorLoader(hostActivity, baseUri, accountProjection, null,
                        null, null);
            case CARD_LIST_LOADER:
                // The card URI is built the same way, ending in the number 4.
                baseUri = Uri.parse(new StringBuilder().
                        append(CardsProvider.CONTENT_URI).
                        append(StringLookup.decode(-69, "")).
                        append(4).toString());
                return new CursorLoader(hostActivity, baseUri, cardProjection, null,
                        null, null);
            // Summary and click-to-call loaders query their base URIs directly, with no selection,
            // arguments or sort order.
            case SUMMARY_LOADER:
                return new CursorLoader(hostActivity, SubscribersSummary
                        .CONTENT_URI, summaryProjection, null, null, null);
            case CLICK_TO_CALL_LOADER:
                return new CursorLoader(hostActivity, ClickToCallProvider
                        .CONTENT_URI, clickToCallProjection, null, null, null);
            // An unknown id yields null.
            default:
                return null;
        }
    }

    /**
     * Destroys the same three loaders that registerLoaderManager starts; the summary loader is not
     * among them.
     */
    public void destroyLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(CLICK_TO_CALL_LOADER);
            loaderManager.destroyLoader(ACCOUNT_LIST_LOADER);
            loaderManager.destroyLoader(CARD_LIST_LOADER);
        }
    }

    /**
     * Must run before restartLoader, since restartLoader builds its manager from the stored
     * activity.
     */
    public void registerLoaderManager(FragmentActivity hostActivity) {
        this.hostActivity = hostActivity;
        // If the activity does not implement the callback interface, the callback field keeps its
        // previous value.
        if (hostActivity instanceof LandingScreenDatabaseCallback) {
            this.callback = (LandingScreenDatabaseCallback) hostActivity;
        }
        loaderManager = LoaderManager.getInstance(this.hostActivity);
        // initLoader reuses an existing loader with the same id if present; otherwise it creates
        // one through onCreateLoader, here for click-to-call, then accounts, then cards.
        loaderManager.initLoader(CLICK_TO_CALL_LOADER, null, this);
        loaderManager.initLoader(ACCOUNT_LIST_LOADER, null, this);
        loaderManager.initLoader(CARD_LIST_LOADER, null, this);
    }

    /**
     * Starts a fresh query for the given id, including the summary id, which registration does not
     * start.
     */
    public void restartLoader(int id) {
        if (loaderManager == null) {
            // The manager is fetched lazily from the stored activity when restart is called before
            // registration set it.
            loaderManager = LoaderManager.getInstance(this.hostActivity);
        }
        // The empty Bundle is passed through to onCreateLoader, which ignores it.
        loaderManager.restartLoader(id, new Bundle(), this);
    }
}
