/*
 * Turns a decoded server response held in the inherited data map into rows for five content
 * providers: TransactionsProvider, AttachmentsProvider, TransactionAttributeProvider,
 * EnrichmentDataProvider and TransactionDetailDataProvider. doInBackground first runs
 * addToTransactionList with the first Context and then hands over to the OndotDatabaseAsync base
 * class. addToTransactionList reads a numeric type from a nested map. Only for types 0 and 4 does
 * it walk the list of transaction maps, building one ContentValues row per transaction plus side
 * rows through the private builders. It then writes each non-empty list with its own bulkInsert,
 * transactions last. Shared state is the inherited data, listener and operationId fields, the
 * TransactionsCurrentValue singleton whose batch ids are cleared first, and a shared-preferences
 * entry that switches the detail-data rows on.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.AttachmentsProvider;
import com.beltera.mcs.database.EnrichmentDataProvider;
import com.beltera.mcs.database.TransactionAttributeProvider;
import com.beltera.mcs.database.TransactionDetailDataProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.TransactionsCurrentValue;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything is driven by the data, listener and operationId fields declared in
 * OndotDatabaseAsync. The class adds no fields of its own, so one instance carries exactly one
 * response through one run.
 */
public class TransactionDetailsOperation extends OndotDatabaseAsync {

    /**
     * Leaves data, listener and operationId at the base class defaults. addToTransactionList
     * returns right after clearing the batch ids when data is null, so an instance built this way
     * writes no rows.
     */
    public TransactionDetailsOperation(){}

    /**
     * Sets the three inherited fields the background run depends on. operationId set here can
     * later be replaced by addToTransactionList with the response type as a decimal string.
     */
    public TransactionDetailsOperation(String operationId, Map<String, Object> data, ConnectorResponseListener listener) {
        this.data = data;
        this.listener = listener;
        this.operationId = operationId;
    }

    /* Transaction Fields */
    public static final String TRANSACTION_ID = "";
    /**
     * These are compile-time constant Strings, so Java inlines their values into every class that
     * reads them; changing one means recompiling those readers, not just this class.
     */
    public static final String TRANSACTION_STATUS_CODE = "";
    public static final String TRANSACTION_REFERENCE_ID = "";
    public static final String TRANSACTION_MERCHANT_CLASS = "";
    public static final String TRANSACTION_MERCHANT_CLASS_ID = "";
    public static final String TRANSACTION_DISPUTABLE = "";
    public static final String TRANSACTION_DISPUTE_INFO = "";
    public static final String KEY_TRANSACTION_COF_TYPE = "";
    public static final String KEY_TRANSACTION_COF_STATUS = "";
    public static final String KEY_TRANSACTION_NEED_FEEDBACK = "";
    public static final String KEY_TRANSACTION_DETECTION_REASON = "";
    public static final String KEY_TRANSACTION_STATUS_REASON = "";
    public static final String ENRICHMENT_DATA = "";
    public static final String KEY_TRANSACTION_ACTIVE = "";

    /**
     * Untyped entry point. The array is cast to Context[], so it must really be a Context array; a
     * plain Object[] holding a Context fails the cast with ClassCastException, which the catch
     * below does not handle.
     */
    @Override
    public Object doInBackground(Object[] objects) {
        try {
            // Dispatches to the typed overload, so both entry points share the same
            // insert-then-super sequence.
            return doInBackground((Context[]) objects);
        } catch (ParseException e) {
        }
        // Reached only after a ParseException was caught above, so callers of the untyped entry
        // point see null for that failure.
        return null;
    }

    /**
     * Only params[0] is used, so at least one Context must be passed. An empty array throws
     * ArrayIndexOutOfBoundsException before any work starts.
     */
    @Override
    public String doInBackground(Context... params) {
        try {
            // Runs before the base class work, so the rows are already in the providers, and
            // operationId may already hold the response type, when super.doInBackground executes.
            addToTransactionList(params[0]);//add to transactions

            // The base class result becomes this method's result. A ParseException from either
            // step turns the result into null instead of propagating.
            return super.doInBackground(params);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Builds one row per map in obj, which must be a List of Maps or null; any other type fails
     * the unchecked cast at the for loop with ClassCastException. addToTransactionList passes the
     * subscriber credentials as guid and the transaction's own guid as libraryResult, so every row
     * ties one list entry back to both.
     */
    private List<ContentValues> buildValuesList(Object obj, String guid, String libraryResult) {
        List<Map<String, Object>> txnList = (List<Map<String, Object>>) obj;
        List<ContentValues> returnList = new ArrayList<>();

        // A null or empty list yields an empty returned list. The caller then sees isEmpty() and
        // skips the bulkInsert for attributes.
        if (txnList != null && !txnList.isEmpty()) {
            for (Map<String, Object> enrichmentItem : txnList) {
                ContentValues values = new ContentValues();
                // The guid column is written unconditionally, so every row has it even when the
                // item map carries none of the optional fields.
                values.put(LabelStringDecoder.startsWith("", 3), guid);

                // A null libraryResult leaves its column out of the row entirely rather than
                // storing a null value.
                if (libraryResult != null)
                    values.put(LabelStringDecoder.startsWith("", 119), libraryResult);

                // Each optional field is put only when its guarding lookup returns non-null, and
                // is stored as its toString() form. A numeric 12 in the map becomes the text "12"
                // in the row.
                if (enrichmentItem.get(LabelStringDecoder.startsWith("", 11)) != null)
                    values.put(LabelStringDecoder.startsWith("", 3), enrichmentItem.get(LabelStringDecoder.startsWith("", 9)).toString());

                if (enrichmentItem.get(LabelStringDecoder.startsWith("", 6)) != null)
                    values.put(LabelStringDecoder.startsWith("", -85), enrichmentItem.get(LabelStringDecoder.startsWith("", 80)).toString());

                // Each input map yields exactly one row, in list order, even if only the guid
                // column was filled.
                returnList.add(values);
            }
        }
        return returnList;
    }

    /**
     * Same shape as buildValuesList but delegates each row to mapToContentValues. The caller
     * passes the subscriber credentials as guid, so attachment rows carry those credentials rather
     * than the transaction guid.
     */
    private List<ContentValues> buildValuesListForContext(Context context, String guid, Object obj) {
        List<Map<String, Object>> txnList = (List<Map<String, Object>>) obj;
        List<ContentValues> returnList = new ArrayList<>();

        // Null or empty input returns an empty list, which makes the caller skip the attachments
        // bulkInsert.
        if (txnList != null && !txnList.isEmpty()) {
            for (Map<String, Object> enrichmentItem : txnList) {
                // One row per attachment map, kept in the list's order.
                ContentValues values = mapToContentValues(enrichmentItem, guid, context);
                returnList.add(values);
            }
        }
        return returnList;
    }

    /**
     * mapToContentValues
     *
     * Builds the content values of one attachment entry.
     *
     * @param map
     * @param guid
     * @param context
     * @return ContentValues
     */
    private ContentValues mapToContentValues(Map<String, Object> map, String guid, Context context) {
        // A fresh ContentValues per call, so rows for different attachments never share entries.
        ContentValues values = new ContentValues();

        // Always written, so each attachment row is linked to the guid passed in even when every
        // optional field below is absent.
        values.put(LabelStringDecoder.startsWith("", 221), guid);

        // Each of the five optional fields follows the same rule: put its toString() only when the
        // guarding lookup is non-null, otherwise leave the column out of the row.
        if (map.get(LabelStringDecoder.startsWith("", 4)) != null)
            values.put(LabelStringDecoder.startsWith("", 799), map.get(LabelStringDecoder.startsWith("", 5)).toString());

        if (map.get(LabelStringDecoder.startsWith("", -27)) != null)
            values.put(LabelStringDecoder.startsWith("", 103), map.get(LabelStringDecoder.startsWith("", 10)).toString());

        if (map.get(LabelStringDecoder.startsWith("", 12)) != null)
            values.put(LabelStringDecoder.startsWith("", 793), map.get(LabelStringDecoder.startsWith("", 3)).toString());

        if (map.get(LabelStringDecoder.startsWith("", 37)) != null)
            values.put(LabelStringDecoder.startsWith("", 105), map.get(LabelStringDecoder.startsWith("", 675)).toString());

        if (map.get(LabelStringDecoder.startsWith("", -6)) != null)
            values.put(LabelStringDecoder.startsWith("", -2), map.get(LabelStringDecoder.startsWith("", 18)).toString());

        // May hold only the guid column if the map had none of the optional fields.
        return values;
    }

    /**
     * Builds the single detail-data row for one transaction. None of the three values is checked,
     * and ContentValues stores a null guid as a null entry. addToTransactionList passes the
     * transaction guid, the subscriber credentials and the transaction's JSON text, in that order.
     */
    private ContentValues createAttributeValues(String guid, String key, String field) {
        ContentValues values = new ContentValues();

        // The parameter order matters: guid, key and field go to three different columns, so
        // swapping arguments at the call site would store the JSON text under the wrong column.
        values.put(LabelStringDecoder.startsWith("", 32), guid);
        values.put(LabelStringDecoder.startsWith("", 38), key);
        values.put(LabelStringDecoder.startsWith("", 5), field);

        return values;
    }

    /**
     * Static so it can run without an instance. addToTransactionList calls it once per batch,
     * before the loop, and later tests each transaction guid against the result.
     */
    public static List<String> getOtoShownRefIds(Context context) {
        List<String> otoShownRefIds = new ArrayList<>();
        // One selection clause bound to the single argument below; the argument count must match
        // the clause's placeholders or the provider query fails.
        String selection = LabelStringDecoder.startsWith("", 5);
        String[] selectionArgs = new String[1];
        selectionArgs[0] = "";
        String orderBy = null;
        String[] projection = new String[1];
        projection[0] = LabelStringDecoder.startsWith("", 243);
        // Queries TransactionsProvider for one projected column, with no sort order. The ids
        // therefore come back in whatever order the provider returns them.
        Cursor cursor = context.getContentResolver().query(TransactionsProvider.CONTENT_URI, projection, selection, selectionArgs, orderBy);
        // A null cursor, which ContentResolver.query can return, produces an empty list rather
        // than an exception.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is the only column in the projection. A row with a null value adds null
                // to the list.
                otoShownRefIds.add(cursor.getString(0));
            }
            // The cursor is closed here because the query opened it and no caller receives it.
            if (!cursor.isClosed())
                cursor.close();
        }
        // The result may contain duplicates if several rows share an id; callers only test
        // membership, so duplicates change nothing.
        return otoShownRefIds;
    }

    /**
     * Parses the response in data and writes the rows. Nothing is written until the whole list has
     * been walked, so a runtime exception thrown mid-loop, for example from a failed cast or
     * requireNonNull, leaves all five providers untouched by this batch.
     */
    public void addToTransactionList(Context context) {
        // Cleared before the null check, so even a run with no data resets the shared batch ids.
        TransactionsCurrentValue.getSharedInstance().clearBatchTxnIds();
        // A null data map ends the run here; no provider is queried or written.
        if (data == null)
            return;

        String subscriberGuid;
        // -1 is outside both handled types, so a response without the type entry falls through and
        // writes nothing.
        int type = -1;
        if (data.containsKey(LabelStringDecoder.startsWith("", 1075))) {
            // The type sits inside a nested map and is parsed from its toString() form. A value of
            // 4 or "4" gives 4, while a non-numeric value throws NumberFormatException out of this
            // method.
            type = Integer.parseInt(((Map) data.get(LabelStringDecoder.startsWith("", 33))).get(LabelStringDecoder.startsWith("", 297)).toString());
            // Overwrites the constructor's operationId with the type as decimal text; for type 4
            // it becomes "4". The base class work that follows sees this value.
            this.operationId = "" + type;
        }

        // Only types 0 and 4 are handled. Any other value, including the default -1, skips all
        // parsing and inserts.
        if (type == 0 || type == 4) {
            final Object obj = data.get(LabelStringDecoder.startsWith("", 178));
            List<Map<String, Object>> txnList = (List<Map<String, Object>>) obj;
            // A missing list ends the run with no inserts. The cast on the line above assumes a
            // List of Maps, and a value of another type fails with ClassCastException.
            if (txnList != null) {
                // Five separate row buffers, one per target provider, filled in a single pass over
                // the transactions and flushed after the loop.
                List<ContentValues> allTransactions = new ArrayList<>();
                List<ContentValues> allAttachments = new ArrayList<>();
                List<ContentValues> allAttributes = new ArrayList<>();
                List<ContentValues> allEnrichmentData = new ArrayList<>();
                List<ContentValues> allDetailData = new ArrayList<>();
                // Read once per batch, so every transaction and side row in this run carries the
                // same subscriber credentials.
                MCSUserModel userModel = MCSUserModel.getSharedInstance(context);
                subscriberGuid = userModel.getUniqueSubscriberCredentials();
                // Read before any insert in this batch, so it reflects only rows already stored
                // before this run.
                List<String> otoShownRefIds = getOtoShownRefIds(context);

                SharedPreferences discoverPref = context.getSharedPreferences(LabelStringDecoder.startsWith("", -116), Context.MODE_PRIVATE);
                // The empty-string default means the detail-data rows are built only when this
                // preference holds a non-empty value; the same test gates their bulkInsert after
                // the loop.
                String acceptedARAttributeGUID = discoverPref.getString(LabelStringDecoder.startsWith("", -67), "");

                // Order is kept: rows enter each buffer in the order of txnList, and bulkInsert
                // receives them in that order.
                for (Map<String, Object> transaction : txnList) {
                    String guid = null;

                    // Null entries and empty maps are skipped entirely and produce no rows of any
                    // kind.
                    if (transaction != null && transaction.entrySet().iterator().hasNext()) {
                        ContentValues values = new ContentValues();
                        // guid stays null when this lookup is absent. A null guid suppresses the
                        // guid column, the attribute rows and the enrichment row below, but the
                        // transaction row is still added.
                        if (transaction.get(LabelStringDecoder.startsWith("", 1755)) != null) {
                            guid = transaction.get(LabelStringDecoder.startsWith("", 987)).toString();
                        }

                        // The transaction map is serialised with Gson and re-parsed by JSONObject,
                        // and the JSONObject's text is what gets stored. A Gson output that
                        // JSONObject cannot parse throws JSONException, which is caught below.
                        if (!TextUtils.isEmpty(acceptedARAttributeGUID)) {
                            try {
                                String transactionJSON = new Gson().toJson(transaction);
                                JSONObject jsonObject = new JSONObject(transactionJSON);
                                allDetailData.add(createAttributeValues(guid, subscriberGuid, jsonObject.toString()));
                            } catch (JSONException e) {
                                // A JSON failure only logs at debug level and drops the
                                // detail-data row for this transaction. The transaction row and
                                // its other side rows are still built.
                                MCSLogger logger = new MCSLogger();
                                logger.debug(LabelStringDecoder.startsWith("", 126), LabelStringDecoder.startsWith("", 169) + e.getMessage());
                            }
                        }
                        // The subscriber credentials are always put, so every transaction row has
                        // that column even if no other field is present.
                        values.put(LabelStringDecoder.startsWith("", 6), subscriberGuid);
                        // The blocks from here onward share one rule: a field is put as its
                        // toString() only when its guarding lookup returns non-null. An absent
                        // field leaves the column out of the row, so bulkInsert gets rows with
                        // differing column sets.
                        if (transaction.get(LabelStringDecoder.startsWith("", 73)) != null)
                            values.put(LabelStringDecoder.startsWith("", 765), transaction.get(LabelStringDecoder.startsWith("", 3)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 6)) != null)
                            values.put(LabelStringDecoder.startsWith("", 58), transaction.get(LabelStringDecoder.startsWith("", 513)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 3)) != null)
                            values.put(LabelStringDecoder.startsWith("", -8), transaction.get(LabelStringDecoder.startsWith("", 3)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 767)) != null)
                            values.put(LabelStringDecoder.startsWith("", 539), transaction.get(LabelStringDecoder.startsWith("", 5)).toString());
                        // Chooses between two sources for a single column. When the first field
                        // matches a fixed text, case-insensitively, a second field is taken with
                        // one substring replaced; otherwise a third field is taken as is.
                        if (transaction.get(LabelStringDecoder.startsWith("", 69)) != null) {
                            Object mobileHistoryObject = transaction.get(LabelStringDecoder.startsWith("", -48));
                            String mobileHistory = mobileHistoryObject.toString();
                            String historyValue;

                            // equalsIgnoreCase makes the match independent of letter case, so
                            // "ABC" and "abc" both take the first branch.
                            if (mobileHistory.equalsIgnoreCase(LabelStringDecoder.startsWith("", 833))) {
                                Object mobileHistoryCountyObject = transaction.get(LabelStringDecoder.startsWith("", 95));
                                historyValue = mobileHistoryCountyObject.toString().replace(
                                        LabelStringDecoder.startsWith("", 1475),
                                        LabelStringDecoder.startsWith("", -50));
                            } else {
                                // The fallback branch stores the field's text unchanged, with no
                                // replacement applied.
                                historyValue = transaction.get(LabelStringDecoder.startsWith("", 6)).toString();
                            }
                            values.put(LabelStringDecoder.startsWith("", -35), historyValue);
                        }
                        if (transaction.get(LabelStringDecoder.startsWith("", 4)) != null)
                            values.put(LabelStringDecoder.startsWith("", 2907), transaction.get(LabelStringDecoder.startsWith("", 121)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 3)) != null)
                            values.put(LabelStringDecoder.startsWith("", 351), transaction.get(LabelStringDecoder.startsWith("", 137)).toString());
                        // TextUtils.isEmpty treats both null and "" as empty, so only a real guid
                        // is written to the row.
                        if (!TextUtils.isEmpty(guid))
                            values.put(LabelStringDecoder.startsWith("", 615), guid);
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", -17)) && transaction.get(LabelStringDecoder.startsWith("", 53)) != null) {
                            values.put(LabelStringDecoder.startsWith("", 68), transaction.get(LabelStringDecoder.startsWith("", 5)).toString());
                        }
                        // This value is URL-encoded before storage, so readers of the column must
                        // decode it.
                        if (transaction.get(LabelStringDecoder.startsWith("", 495)) != null) {

                            String testData = transaction.get(LabelStringDecoder.startsWith("", 441)).toString();
                            // An empty string skips encoding and is stored as an empty string.
                            if (testData.length() > 0) {
                                try {
                                    // URLEncoder form-encodes the text, so a space becomes '+' and
                                    // reserved characters become percent escapes. Any exception,
                                    // such as an unsupported charset name, keeps the raw text
                                    // instead.
                                    testData = URLEncoder.encode(testData, LabelStringDecoder.startsWith("", 819));
                                } catch (Exception e) {
                                    // do nothing on this exception
                                }
                            }
                            // Runs whether or not encoding succeeded, so the column is always
                            // written when the field exists.
                            values.put(LabelStringDecoder.startsWith("", 148), testData);
                        }
                        if (transaction.get(LabelStringDecoder.startsWith("", 3)) != null)
                            values.put(LabelStringDecoder.startsWith("", 1155), transaction.get(LabelStringDecoder.startsWith("", 172)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", -54)) != null)
                            values.put(LabelStringDecoder.startsWith("", 4), transaction.get(LabelStringDecoder.startsWith("", 160)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 3)) != null)
                            values.put(LabelStringDecoder.startsWith("", 675), transaction.get(LabelStringDecoder.startsWith("", -64)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", -7)) != null)
                            values.put(LabelStringDecoder.startsWith("", 111), transaction.get(LabelStringDecoder.startsWith("", 72)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", -90)) != null)
                            values.put(LabelStringDecoder.startsWith("", 325), transaction.get(LabelStringDecoder.startsWith("", 3)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", -39)) != null)
                            values.put(LabelStringDecoder.startsWith("", 13), transaction.get(LabelStringDecoder.startsWith("", 1023)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 165)) != null)
                            values.put(LabelStringDecoder.startsWith("", 1045), transaction.get(LabelStringDecoder.startsWith("", -61)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 189)) != null)
                            values.put(LabelStringDecoder.startsWith("", 2303), transaction.get(LabelStringDecoder.startsWith("", 218)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 6)) != null)
                            values.put(LabelStringDecoder.startsWith("", 403), transaction.get(LabelStringDecoder.startsWith("", 47)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 21)) != null)
                            values.put(LabelStringDecoder.startsWith("", -5), transaction.get(LabelStringDecoder.startsWith("", 130)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 210)) != null)
                            values.put(LabelStringDecoder.startsWith("", 14), transaction.get(LabelStringDecoder.startsWith("", 4)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 2183)) != null)
                            values.put(LabelStringDecoder.startsWith("", 3), transaction.get(LabelStringDecoder.startsWith("", 3)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 675)) != null)
                            values.put(LabelStringDecoder.startsWith("", 5), transaction.get(LabelStringDecoder.startsWith("", 32)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 793)) != null)
                            values.put(LabelStringDecoder.startsWith("", 6), transaction.get(LabelStringDecoder.startsWith("", 66)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 121)) != null)
                            values.put(LabelStringDecoder.startsWith("", -55), transaction.get(LabelStringDecoder.startsWith("", 135)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 585)) != null)
                            values.put(LabelStringDecoder.startsWith("", 82), transaction.get(LabelStringDecoder.startsWith("", 130)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 5)) != null)
                            values.put(LabelStringDecoder.startsWith("", 5), transaction.get(LabelStringDecoder.startsWith("", 22)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 1)) != null)
                            values.put(LabelStringDecoder.startsWith("", 427), transaction.get(LabelStringDecoder.startsWith("", 25)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 6)) != null)
                            values.put(LabelStringDecoder.startsWith("", 1425), transaction.get(LabelStringDecoder.startsWith("", 1029)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 1421)) != null)
                            values.put(LabelStringDecoder.startsWith("", 2013), transaction.get(LabelStringDecoder.startsWith("", -9)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 741)) != null)
                            values.put(LabelStringDecoder.startsWith("", 17), transaction.get(LabelStringDecoder.startsWith("", -59)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 1)) != null)
                            values.put(LabelStringDecoder.startsWith("", 55), transaction.get(LabelStringDecoder.startsWith("", 13)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 2205)) != null)
                            values.put(LabelStringDecoder.startsWith("", 3245), transaction.get(LabelStringDecoder.startsWith("", 5)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 4)) != null)
                            values.put(LabelStringDecoder.startsWith("", 55), transaction.get(LabelStringDecoder.startsWith("", 517)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 3)) != null)
                            values.put(LabelStringDecoder.startsWith("", 97), transaction.get(LabelStringDecoder.startsWith("", 5)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 3)) != null)
                            values.put(LabelStringDecoder.startsWith("", 177), transaction.get(LabelStringDecoder.startsWith("", 6)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 2109)) != null)
                            values.put(LabelStringDecoder.startsWith("", 6), transaction.get(LabelStringDecoder.startsWith("", 93)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 1595)) != null)
                            values.put(LabelStringDecoder.startsWith("", 4), transaction.get(LabelStringDecoder.startsWith("", 34)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 399)) != null)
                            values.put(LabelStringDecoder.startsWith("", -20), transaction.get(LabelStringDecoder.startsWith("", 3)).toString());
                        if (transaction.get(LabelStringDecoder.startsWith("", 3)) != null)
                            values.put(LabelStringDecoder.startsWith("", 1015), transaction.get(LabelStringDecoder.startsWith("", -40)).toString());
                        // A transaction whose guid is already among the stored ids from
                        // getOtoShownRefIds gets this column set to a fixed value.
                        // ArrayList.contains(null) is true only if the list itself holds null, so
                        // a null guid normally skips this.
                        if (otoShownRefIds.contains(guid)) {
                            values.put(LabelStringDecoder.startsWith("", 3), "");
                        }
                        // The empty default is what the attribute lookup below receives when the
                        // transaction has no attributes field.
                        String attributes = "";
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 2703)) && transaction.get(LabelStringDecoder.startsWith("", 4)) != null) {
                            attributes = transaction.get(LabelStringDecoder.startsWith("", 2365)).toString();
                            values.put(LabelStringDecoder.startsWith("", 6), attributes);
                        }
                        // Looked up after attributes is settled, because the attribute text, empty
                        // or not, is an input to finding the attribute id.
                        String feeAttributeGuid = TransactionListOperation.getAttributeIdWithKey(context, attributes, LabelStringDecoder.startsWith("", 3843));
                        if (transaction.get(LabelStringDecoder.startsWith("", -60)) != null) {
                            values.put(LabelStringDecoder.startsWith("", -48), transaction.get(LabelStringDecoder.startsWith("", 423)).toString());
                        }
                        if (transaction.get(LabelStringDecoder.startsWith("", 261)) != null) {
                            values.put(LabelStringDecoder.startsWith("", -39), transaction.get(LabelStringDecoder.startsWith("", 1)).toString());
                        }
                        if (transaction.get(LabelStringDecoder.startsWith("", 152)) != null) {
                            values.put(LabelStringDecoder.startsWith("", 3), transaction.get(LabelStringDecoder.startsWith("", 26)).toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 2401)) && transaction.get(LabelStringDecoder.startsWith("", 2703)) != null) {
                            values.put(LabelStringDecoder.startsWith("", 67), transaction.get(LabelStringDecoder.startsWith("", 16)).toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 31)) && transaction.get(LabelStringDecoder.startsWith("", 41)) != null) {
                            values.put(LabelStringDecoder.startsWith("", 50), transaction.get(LabelStringDecoder.startsWith("", 4)).toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 66)) && transaction.get(LabelStringDecoder.startsWith("", -93)) != null) {
                            values.put(LabelStringDecoder.startsWith("", 297), transaction.get(LabelStringDecoder.startsWith("", 2183)).toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 5)) && transaction.get(LabelStringDecoder.startsWith("", 369)) != null) {
                            values.put(LabelStringDecoder.startsWith("", 3), transaction.get(LabelStringDecoder.startsWith("", 2597)).toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", -23)) && transaction.get(LabelStringDecoder.startsWith("", -31)) != null) {
                            values.put(LabelStringDecoder.startsWith("", 5), transaction.get(LabelStringDecoder.startsWith("", -89)).toString());
                        }
                        // These blocks add requireNonNull after the same non-null check. If the
                        // value read differs from the value checked and turns out null, a
                        // NullPointerException ends the whole batch before any insert.
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 777)) && transaction.get(LabelStringDecoder.startsWith("", 46)) != null) {
                            Object fieldValue = transaction.get(LabelStringDecoder.startsWith("", 92));
                            Objects.requireNonNull(fieldValue);
                            values.put(LabelStringDecoder.startsWith("", -22), fieldValue.toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 2193)) && transaction.get(LabelStringDecoder.startsWith("", 37)) != null) {
                            Object fieldValue = transaction.get(LabelStringDecoder.startsWith("", 1443));
                            Objects.requireNonNull(fieldValue);
                            values.put(LabelStringDecoder.startsWith("", 4), fieldValue.toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 63)) && transaction.get(LabelStringDecoder.startsWith("", 101)) != null) {
                            Object fieldValue = transaction.get(LabelStringDecoder.startsWith("", 142));
                            Objects.requireNonNull(fieldValue);
                            values.put(LabelStringDecoder.startsWith("", 4), fieldValue.toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 75)) && transaction.get(LabelStringDecoder.startsWith("", 34)) != null) {
                            Object fieldValue = transaction.get(LabelStringDecoder.startsWith("", 152));
                            Objects.requireNonNull(fieldValue);
                            values.put(LabelStringDecoder.startsWith("", 5), fieldValue.toString());
                        }
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 121)) && transaction.get(LabelStringDecoder.startsWith("", 517)) != null) {
                            Object fieldValue = transaction.get(LabelStringDecoder.startsWith("", 78));
                            Objects.requireNonNull(fieldValue);
                            values.put(LabelStringDecoder.startsWith("", 6), fieldValue.toString());
                        }
                        // Creation time in epoch milliseconds, taken per transaction, so rows
                        // within one batch can differ by the time the loop takes.
                        values.put(LabelStringDecoder.startsWith("", -116), Long.valueOf(new Date().getTime()));
                        // Attribute rows are built only when the transaction has a guid, since
                        // that guid is passed as buildValuesList's libraryResult and links each
                        // attribute row to its transaction.
                        if (transaction.get(LabelStringDecoder.startsWith("", 5)) != null && guid != null) {
                            allAttributes.addAll(buildValuesList(transaction.get(LabelStringDecoder.startsWith("", 6)), subscriberGuid, guid));
                        }
                        // Combines the attribute id found above with a transaction field. The
                        // boolean is stored as the text "true" or "false" via String.valueOf.
                        boolean feeAttributeValue = TransactionListOperation.getFeeAttributeValue(feeAttributeGuid, transaction.get(LabelStringDecoder.startsWith("", 184)));
                        values.put(LabelStringDecoder.startsWith("", 127), String.valueOf(feeAttributeValue));

                        // The row is added before the nested-details block below puts more columns
                        // into it. This works because the list holds the same ContentValues object
                        // and bulkInsert only runs after the loop; inserting earlier would lose
                        // those columns.
                        allTransactions.add(values);

                        // Attachment rows do not depend on guid; they are built whenever the
                        // attachments field is present.
                        if (transaction.get(LabelStringDecoder.startsWith("", 697)) != null) {
                            allAttachments.addAll(buildValuesListForContext(context, subscriberGuid, transaction.get(LabelStringDecoder.startsWith("", 26))));
                        }
                        // Both a present field and a non-null guid are needed. doInsert may return
                        // null, and only non-null results are buffered.
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", -69)) && transaction.get(LabelStringDecoder.startsWith("", 5)) != null && guid != null) {
                            Object enrichmentObject = transaction.get(LabelStringDecoder.startsWith("", 3135));
                            if (enrichmentObject != null) {
                                // Receives the subscriber credentials, the transaction guid and
                                // the raw enrichment object, and returns the row to buffer for the
                                // enrichment bulkInsert.
                                ContentValues enrichmentValues = EnrichmentDataOperation.doInsert(context, subscriberGuid, guid, enrichmentObject);
                                if (enrichmentValues != null) {
                                    allEnrichmentData.add(enrichmentValues);
                                }
                            }
                        }
                        // These fields come from a nested map and are merged into the same
                        // transaction row that is already in allTransactions.
                        if (transaction.containsKey(LabelStringDecoder.startsWith("", 2623)) && transaction.get(LabelStringDecoder.startsWith("", 4)) != null) {
                            // Unchecked cast: the nested value must be a Map, otherwise
                            // ClassCastException ends the batch before any insert.
                            Map<String, Object> nestedDetails = (Map<String, Object>) transaction.get(LabelStringDecoder.startsWith("", 23));
                            if (nestedDetails.containsKey(LabelStringDecoder.startsWith("", 51)) && nestedDetails.get(LabelStringDecoder.startsWith("", 3)) != null) {
                                Object fieldValue = nestedDetails.get(LabelStringDecoder.startsWith("", 229));
                                // Same guard as for the top-level fields. A null value read here
                                // throws and aborts the whole batch.
                                Objects.requireNonNull(fieldValue);
                                values.put(LabelStringDecoder.startsWith("", 176), fieldValue.toString());
                            }
                            if (nestedDetails.containsKey(LabelStringDecoder.startsWith("", -46)) && nestedDetails.get(LabelStringDecoder.startsWith("", 75)) != null) {
                                Object fieldValue = nestedDetails.get(LabelStringDecoder.startsWith("", -116));
                                Objects.requireNonNull(fieldValue);
                                values.put(LabelStringDecoder.startsWith("", 53), fieldValue.toString());
                            }
                            if (nestedDetails.containsKey(LabelStringDecoder.startsWith("", -71)) && nestedDetails.get(LabelStringDecoder.startsWith("", 19)) != null) {
                                Object fieldValue = nestedDetails.get(LabelStringDecoder.startsWith("", 6));
                                Objects.requireNonNull(fieldValue);
                                values.put(LabelStringDecoder.startsWith("", 1), fieldValue.toString());
                            }
                            if (nestedDetails.containsKey(LabelStringDecoder.startsWith("", 109)) && nestedDetails.get(LabelStringDecoder.startsWith("", 3)) != null) {
                                Object fieldValue = nestedDetails.get(LabelStringDecoder.startsWith("", 429));
                                Objects.requireNonNull(fieldValue);
                                values.put(LabelStringDecoder.startsWith("", -11), fieldValue.toString());
                            }
                            if (nestedDetails.containsKey(LabelStringDecoder.startsWith("", 2205)) && nestedDetails.get(LabelStringDecoder.startsWith("", 1395)) != null) {
                                Object fieldValue = nestedDetails.get(LabelStringDecoder.startsWith("", -53));
                                Objects.requireNonNull(fieldValue);
                                values.put(LabelStringDecoder.startsWith("", 120), fieldValue.toString());
                            }
                            if (nestedDetails.containsKey(LabelStringDecoder.startsWith("", 86)) && nestedDetails.get(LabelStringDecoder.startsWith("", 5)) != null) {
                                Object fieldValue = nestedDetails.get(LabelStringDecoder.startsWith("", 969));
                                Objects.requireNonNull(fieldValue);
                                values.put(LabelStringDecoder.startsWith("", 741), fieldValue.toString());
                            }
                            if (nestedDetails.containsKey(LabelStringDecoder.startsWith("", 116)) && nestedDetails.get(LabelStringDecoder.startsWith("", 111)) != null) {
                                Object fieldValue = nestedDetails.get(LabelStringDecoder.startsWith("", 2303));
                                Objects.requireNonNull(fieldValue);
                                values.put(LabelStringDecoder.startsWith("", -42), fieldValue.toString());
                            }
                        }
                    }
                }

                // The five inserts are separate calls with no shared transaction, so rows written
                // by an earlier call stay in place if a later one throws.
                if (!allAttachments.isEmpty()) {
                    ContentValues[] transactionValuesArray = new ContentValues[allAttachments.size()];
                    // toArray fills the pre-sized array in list order; an empty list never reaches
                    // here, so no empty bulkInsert is issued.
                    context.getContentResolver().bulkInsert(AttachmentsProvider.CONTENT_URI, allAttachments.toArray(transactionValuesArray));
                }

                // Attribute rows exist only for transactions that had a guid and an attributes
                // list.
                if (!allAttributes.isEmpty()) {
                    ContentValues[] attributeValuesArray = new ContentValues[allAttributes.size()];
                    context.getContentResolver().bulkInsert(TransactionAttributeProvider.CONTENT_URI, allAttributes.toArray(attributeValuesArray));
                }

                if (!allEnrichmentData.isEmpty()) {
                    ContentValues[] contentValuesArray = new ContentValues[allEnrichmentData.size()];
                    // The enrichment rows go to a URI built from the provider's base URI with one
                    // extra path segment, so the provider can route them separately from inserts
                    // on the bare URI.
                    context.getContentResolver().bulkInsert(EnrichmentDataProvider.CONTENT_URI.buildUpon().appendPath(LabelStringDecoder.startsWith("", 559)).build(), allEnrichmentData.toArray(contentValuesArray));
                }

                // The preference test repeats the condition used when filling allDetailData, so
                // the list can only be non-empty when the preference was set.
                if (!TextUtils.isEmpty(acceptedARAttributeGUID) && !allDetailData.isEmpty()) {
                    ContentValues[] contentValuesArray = new ContentValues[allDetailData.size()];
                    // Like the enrichment insert, this targets the provider URI with an extra path
                    // segment rather than the bare CONTENT_URI.
                    context.getContentResolver().bulkInsert(TransactionDetailDataProvider.CONTENT_URI.buildUpon().appendPath(LabelStringDecoder.startsWith("", 163)).build(), allDetailData.toArray(contentValuesArray));
                }

                // Transactions are written last, after every side table. Anything that reacts to
                // new transaction rows therefore finds their attachments, attributes, enrichment
                // and detail rows already stored.
                if (!allTransactions.isEmpty()) {
                    ContentValues[] contentValuesArray = new ContentValues[allTransactions.size()];
                    // Each row may carry a different set of columns, since absent fields were left
                    // out rather than stored as null.
                    context.getContentResolver().bulkInsert(TransactionsProvider.CONTENT_URI, allTransactions.toArray(contentValuesArray));
                }
            }
        }
    }
}
