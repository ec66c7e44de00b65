/*
 * Turns a fraud-transaction payload held in the inherited data map into rows of the fraud
 * transactions content provider, on a background thread, before the parent task does its own work.
 * A status value of 2 in the payload skips storage and sends a package-local broadcast instead.
 * Otherwise each non-empty item map becomes one ContentValues row tagged with the current
 * subscriber. The subscriber's stored rows are counted before the batch is bulk-inserted, and a
 * surplus triggers one delete keyed by an item value.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.FraudTransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

/**
 * Works through the data, listener and operationId fields inherited from OndotDatabaseAsync; of
 * the two constructors, only the three-argument one fills them.
 */
public class FraudTransactionListOperation extends OndotDatabaseAsync {

    /**
     * Leaves the inherited fields as the superclass sets them; if data stays null, the sync step
     * returns without touching the provider.
     */
    public FraudTransactionListOperation() {
    }

    @Override
    public String doInBackground(Context... params) {
        try {
            // params must hold at least one Context. The sync runs first so the provider is
            // already updated when the superclass step runs.
            syncFraudTransactions(params[0]);
            return super.doInBackground(params);
        } catch (FraudTransactionListOperation$Exception e) {
        }
        // Reached only when the sync throws FraudTransactionListOperation$Exception; the
        // superclass step is then skipped and the task result is null.
        return null;
    }

    public FraudTransactionListOperation(String operationId, Map<String, Object> data, ConnectorResponseListener listener) {
        this.data = data;
        this.listener = listener;
        this.operationId = operationId;
    }

    private void syncFraudTransactions(Context context) {
        // A null payload means no broadcast, no query and no writes.
        if (data != null) {
            // The condition is false, so operation is this instance and source is this operation's
            // own data map.
            OndotDatabaseAsync operation = Integer.parseInt("0") != 0 ? null : this;
            // Stays -1 when the status key is missing, which sends control to the storage branch.
            int status = -1;
            Map<String, Object> source = operation.data;
            // Each key is decoded behind an always-true check on a decoder value.
            int seed = LabelStringDecoder.seed();
            // The status is nested one map deep and read through toString before parsing, so a
            // stored "2" or Integer 2 both yield 2.
            if (source.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 20), 6)))
                status = Integer.parseInt(((Map<String, Object>) data.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? LabelStringDecoder.decode("", 69) : "", 225))).get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed == 0 ? "" : StringLookup.decode(69, ""), 5)).toString());

            // Status 2 ends the sync after the broadcast; no rows are queried, inserted or
            // deleted.
            if (status == 2) {
                Intent refreshIntent = new Intent(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : StringLookup.decode(106, ""), -74));
                // Limiting the intent to this app's package keeps receivers in other apps from
                // getting it.
                refreshIntent.setPackage(context.getPackageName());
                // Receivers must hold a permission whose name is the package name followed by a
                // decoded suffix.
                context.sendBroadcast(refreshIntent,
                        context.getPackageName() + LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 113), 3));
            } else {
                List<Object> fraudTransactionLookupObjects = (List<Object>) data.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? StringLookup.decode(106, "") : "", 205));

                // A missing item list skips the whole storage step, including the stale-row check.
                if (fraudTransactionLookupObjects != null) {
                    ArrayList<ContentValues> list = new ArrayList<ContentValues>();
                    // Ends holding the value from the last item that had the field checked below,
                    // or null if none did. For example, with three items where the first and third
                    // carry it, it holds the third item's value.
                    String uuidLooper = null;

                    for (Object listItem : fraudTransactionLookupObjects) {
                        Map<String, Object> map = null;
                        // Null entries leave map null and are skipped by the check below.
                        if (listItem != null)
                            map = (Map<String, Object>) listItem;

                        // An empty map adds no row, so list can end up shorter than the payload's
                        // item list.
                        if (map != null && map.entrySet().iterator().hasNext()) {
                            ContentValues cv = new ContentValues();
                            // Every row gets the subscriber credential; the count query below
                            // filters on that same value.
                            cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 37) : "", 5), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 22) : "", 61)) != null) {
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 72) : "", 3), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed != 0 ? StringLookup.decode(123, "") : "", 110)).toString());
                                uuidLooper = map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 89), 4)).toString();
                            }

                            // Unlike its neighbours, this field needs both the key to be present
                            // and a non-null value.
                            if (map.containsKey(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(98, ""), 6)) && map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 66), -65)) != null)
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 126), 80), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(53, ""), 117)).toString());

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : StringLookup.decode(91, ""), 5)) != null)
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : StringLookup.decode(116, ""), 5), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? StringLookup.decode(44, "") : "", 3021)).toString());

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 85) : "", 861)) != null)
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 3), 133), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed == 0 ? "" : StringLookup.decode(86, ""), 115)).toString());

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? StringLookup.decode(78, "") : "", 525)) != null)
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? LabelStringDecoder.decode("", 31) : "", 1539), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 11), -33)).toString());

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? StringLookup.decode(20, "") : "", -17)) != null) {
                                // The list is wrapped in a one-key map before serialization, so
                                // the stored column holds a JSON object rather than a bare array.
                                ArrayList<Map<String, String>> associatedTransactions = (ArrayList<Map<String, String>>) map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? StringLookup.decode(97, "") : "", 108));
                                HashMap<String, ArrayList<Map<String, String>>> dataWrapper = new HashMap<String, ArrayList<Map<String, String>>>();
                                dataWrapper.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 19), 1653), associatedTransactions);
                                // A new Gson instance per row; the result is plain JSON text
                                // stored as a string column.
                                String associatedTransactionsToStore = new Gson().toJson(dataWrapper);
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(99, ""), -47), associatedTransactionsToStore);
                            }

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? LabelStringDecoder.decode("", 121) : "", 26)) != null)
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 110), 5), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(18, ""), 2013)).toString());

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 74) : "", 13)) != null)
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 54) : "", 285), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed != 0 ? StringLookup.decode(105, "") : "", 1375)).toString());

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? StringLookup.decode(40, "") : "", 333)) != null) {
                                // Handled like the associated transactions above: wrapped under
                                // one key and stored as a JSON string.
                                ArrayList<Map<String, String>> rewards = (ArrayList<Map<String, String>>) map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(20, ""), 1107));
                                HashMap<String, ArrayList<Map<String, String>>> dataWrapper = new HashMap<String, ArrayList<Map<String, String>>>();
                                dataWrapper.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 20), 3), rewards);
                                String rewardsToStore = new Gson().toJson(dataWrapper);
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? StringLookup.decode(1, "") : "", -48), rewardsToStore);
                            }

                            if (map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 86), -48)) != null)
                                cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(85, ""), 4), map.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 36), 6)).toString());

                            // Milliseconds since the epoch, taken per row, so rows in one batch
                            // can differ by a few milliseconds.
                            cv.put(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed != 0 ? StringLookup.decode(35, "") : "", 4), new Date().getTime());

                            // Rows are only collected here; nothing is written until the count
                            // check below has run.
                            list.add(cv);
                        }
                    }

                    ContentResolver cr = context.getContentResolver();
                    // Counts the rows already stored for this subscriber. This happens before the
                    // insert, so the new rows are not in the count.
                    Cursor cursor = cr.query(FraudTransactionsProvider.CONTENT_URI, new String[] {
                            LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? LabelStringDecoder.decode("", 53) : "", 56)}, LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 117) : "", 297), new String[] {
                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials()}, null);
                    // A delete happens only when stored rows outnumber incoming ones. For example,
                    // 5 stored and 3 incoming triggers it, while 3 and 3 does not. When list is
                    // empty, uuidLooper is null, so nothing is deleted.
                    if (cursor != null && cursor.getCount() > list.size()) {
                        Uri fraudTransactionAssociatedUri = null;
                        if (uuidLooper != null)
                            fraudTransactionAssociatedUri = Uri.parse(FraudTransactionsProvider.CONTENT_URI + "" + uuidLooper);
                        if (fraudTransactionAssociatedUri != null)
                            context.getContentResolver().delete(fraudTransactionAssociatedUri, null, null);
                    }
                    // Closed whether or not a delete ran; a null cursor skips both the check and
                    // the close.
                    if (cursor != null)
                        cursor.close();

                    // An empty batch makes no insert call. Rows already stored are not removed
                    // before the insert, except by the single delete above.
                    if (!list.isEmpty())
                        context.getContentResolver().bulkInsert(FraudTransactionsProvider.CONTENT_URI, list.toArray(new ContentValues[list.size()]));
                }
            }
        }
    }
}
