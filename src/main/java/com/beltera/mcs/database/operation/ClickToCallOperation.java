/*
 * Refreshes the click-to-call rows of a content provider from a response map as a background
 * database operation. The constructor stores the response map, listener and operation id. On the
 * worker thread, doInBackground first rebuilds the table through parseClickToCallData and only
 * then hands over to the parent's doInBackground. The parse clears the provider's rows, reads a
 * nested status code and, when it is zero, turns each item of the first data set into one row,
 * inserted in a single bulk call. Each row also carries the current subscriber's credentials and
 * an insertion timestamp.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.ClickToCallProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Runs as an OndotDatabaseAsync task, so the map and listener set in the constructor are used
 * later on a background thread.
 */
public class ClickToCallOperation extends OndotDatabaseAsync {
    @Override
    public String doInBackground(Context... args) {
        try {
            // The table is rewritten before the parent step runs, so whatever the parent does
            // afterwards already sees the new rows.
            parseClickToCallData(args[0]);
            // When parsing throws ClickToCallOperationNullPointerException, this call is skipped
            // and null is returned instead of the parent's result.
            return super.doInBackground(args);
        } catch (ClickToCallOperationNullPointerException e) {
            return null;
        }
    }

    /**
     * Fills fields declared in OndotDatabaseAsync; nothing here copies the map, so later changes
     * by the caller are seen when the task runs.
     */
    public ClickToCallOperation(String operationId, Map<String, Object> data, ConnectorResponseListener listener) {
        this.data = data;
        this.listener = listener;
        this.operationId = operationId;
    }

    /**
     * Walks data → status map → code, then data → list of data sets → first set → item list, and
     * writes one ContentValues per usable item.
     */
    public void parseClickToCallData(Context context) {
        // Integer.parseInt("0") is zero, so the delete targets ClickToCallProvider.CONTENT_URI
        // with no selection. It runs before any check on data, so old rows are cleared even when
        // data is null or the status is not zero.
        context.getContentResolver()
                .delete(Integer.parseInt("0") != 0 ? null : ClickToCallProvider.CONTENT_URI, null, null);
        // A null map leaves the table in its cleared state and inserts nothing.
        if (data != null) {
            int keyBase;
            Map<String, Object> responseData;
            int step;
            // parseInt("0") yields zero, so the else branch runs: responseData is data, keyBase
            // 49, step 13, giving keySeed 49 * 49 = 2401.
            if (Integer.parseInt("0") != 0) {
                keyBase = 0;
                responseData = null;
                step = 6;
            } else {
                responseData = data;
                keyBase = 49;
                step = 13;
            }
            int keySeed;
            int check;
            // step is 13, so keySeed and check come from this branch; the pair is then handed to
            // StringLookup.lastIndexOf to form the status key.
            if (step != 0) {
                keySeed = keyBase * keyBase;
                check = StringLookup.lastIndexOf();
            } else {
                keySeed = 1;
                check = 1;
            }
            int statusCode;
            // Without the status key, statusCode becomes -1 and the zero-status branch below is
            // skipped.
            if (responseData.containsKey(StringLookup.lastIndexOf(keySeed, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 112) : ""))) {
                Map<String, Object> statusSource = data;
                int statusStep;
                int statusSeed;
                if (Integer.parseInt("0") != 0) {
                    statusStep = 10;
                    statusSeed = 1;
                } else {
                    statusSeed = 31;
                    statusStep = 5;
                }
                int statusCheck;
                int statusFactor;
                int statusDivisor;
                if (statusStep != 0) {
                    statusCheck = StringLookup.lastIndexOf();
                    statusFactor = 2;
                    statusDivisor = statusCheck;
                } else {
                    statusCheck = 1;
                    statusDivisor = 1;
                    statusFactor = 1;
                }
                // The value under the status key is cast to a nested map without a type check; a
                // value of another type makes the cast throw ClassCastException.
                Map<String, Object> statusMap = (Map<String, Object>) statusSource.get(StringLookup.lastIndexOf(statusSeed, statusCheck * statusFactor % statusDivisor != 0 ? StringLookup.lastIndexOf(113, "") : ""));
                int codeCheck = StringLookup.lastIndexOf();
                // The code is read through toString and Integer.parseInt, so it may be stored as a
                // number or a decimal string; any other text makes parseInt throw
                // NumberFormatException.
                statusCode = Integer.parseInt(statusMap.get(StringLookup.lastIndexOf(71, codeCheck * 5 % codeCheck == 0 ? "" : LabelStringDecoder.startsWith("", 93))).toString());
            } else {
                // -1 stands for a missing status and keeps the insert branch from running.
                statusCode = -1;
            }
            // Entries are stored only for a successful (zero) status code
            if (statusCode == 0) {
                Map<String, Object> listSource = data;
                int listStep;
                int listSeed;
                if (Integer.parseInt("0") != 0) {
                    listStep = 12;
                    listSeed = 1;
                } else {
                    listStep = 5;
                    listSeed = 3;
                }
                int listCheck;
                int listDivisor;
                int listFactor;
                if (listStep != 0) {
                    listCheck = StringLookup.lastIndexOf();
                    listDivisor = listCheck;
                    listFactor = 3;
                } else {
                    listCheck = 1;
                    listDivisor = 1;
                    listFactor = 1;
                }
                // The list of data sets is found with seed 3 and the value from
                // StringLookup.lastIndexOf().
                List<Map<String, Object>> dataSets = (List<Map<String, Object>>) listSource.get(StringLookup.lastIndexOf(listSeed, listCheck * listFactor % listDivisor != 0 ? StringLookup.lastIndexOf(71, "") : ""));
                // A null or empty list means no rows are written, though the earlier delete has
                // already run.
                if (dataSets != null && !dataSets.isEmpty()) {
                    ArrayList<ContentValues> valuesArrayList = new ArrayList<>();
                    // Only the first data set is read; later entries of dataSets are ignored.
                    if (dataSets.get(0) != null) {
                        Map<String, Object> dataMap = dataSets.get(0);
                        if (dataMap != null) {
                            int itemsCheck = StringLookup.lastIndexOf();
                            // The items list sits inside the first data set; a null list skips
                            // both the loop and the bulk insert.
                            List<Map<String, Object>> items = (List<Map<String, Object>>) dataMap.get(StringLookup.lastIndexOf(3, itemsCheck * 3 % itemsCheck == 0 ? "" : StringLookup.lastIndexOf(111, "")));
                            if (items != null) {
                                for (Map<String, Object> item : items) {
                                    // Null items and items with no entries are skipped, so each
                                    // stored row comes from a map with at least one key.
                                    if (item != null && item.entrySet().iterator().hasNext()) {
                                        ContentValues values = new ContentValues();
                                        int subscriberCheck = StringLookup.lastIndexOf();
                                        // Every row is tagged with the current user's subscriber
                                        // credentials from MCSUserModel.
                                        values.put(StringLookup.lastIndexOf(94, subscriberCheck * 3 % subscriberCheck == 0 ? "" : LabelStringDecoder.startsWith("", 108)), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                        int firstCheck = StringLookup.lastIndexOf();
                                        // This column is set only when the item holds a non-null
                                        // value under the looked-up key; otherwise the row lacks
                                        // it.
                                        if (item.get(StringLookup.lastIndexOf(110, firstCheck * 5 % firstCheck != 0 ? StringLookup.lastIndexOf(125, "") : "")) != null) {
                                            int columnCheck = StringLookup.lastIndexOf();
                                            String column = StringLookup.lastIndexOf(6, columnCheck * 3 % columnCheck == 0 ? "" : StringLookup.lastIndexOf(25, ""));
                                            int valueCheck = StringLookup.lastIndexOf();
                                            // The column name and item key are resolved
                                            // separately, and the value is stored as its toString
                                            // form.
                                            values.put(column, item.get(StringLookup.lastIndexOf(1325, valueCheck * 3 % valueCheck == 0 ? "" : StringLookup.lastIndexOf(103, ""))).toString());
                                        }
                                        int secondCheck = StringLookup.lastIndexOf();
                                        // The nested value is converted to JSON only when present;
                                        // a JSONException is logged and the row is still stored
                                        // without this column.
                                        if (item.get(StringLookup.lastIndexOf(-51, secondCheck * 3 % secondCheck != 0 ? StringLookup.lastIndexOf(22, "") : "")) != null) {
                                            try {
                                                int jsonCheck = StringLookup.lastIndexOf();
                                                // OnDotAppUtils.mapToJSON turns the item value into
                                                // a JSON object whose text is stored in the column
                                                // resolved on the next lines.
                                                String resultJSONObject = OnDotAppUtils.mapToJSON(item.get(StringLookup.lastIndexOf(6, jsonCheck * 4 % jsonCheck != 0 ? LabelStringDecoder.startsWith("", 119) : ""))).toString();
                                                if (resultJSONObject != null) {
                                                    int resultCheck = StringLookup.lastIndexOf();
                                                    values.put(StringLookup.lastIndexOf(28, resultCheck * 2 % resultCheck == 0 ? "" : LabelStringDecoder.startsWith("", 113)), resultJSONObject);
                                                }
                                            } catch (JSONException e) {
                                                // A fresh logger is made for each failing item, and
                                                // the loop goes on with the next step for the same
                                                // row.
                                                MCSLogger logger = new MCSLogger();
                                                int tagStep;
                                                int tagSeed;
                                                if (Integer.parseInt("0") != 0) {
                                                    tagStep = 7;
                                                    tagSeed = 1;
                                                } else {
                                                    tagSeed = 31;
                                                    tagStep = 3;
                                                }
                                                int tagCheck;
                                                int tagFactor;
                                                int tagDivisor;
                                                if (tagStep != 0) {
                                                    tagCheck = StringLookup.lastIndexOf();
                                                    tagFactor = 5;
                                                    tagDivisor = tagCheck;
                                                } else {
                                                    tagCheck = 1;
                                                    tagDivisor = 1;
                                                    tagFactor = 1;
                                                }
                                                // tagSeed is 31 here because parseInt("0") is zero;
                                                // the result serves as the log tag.
                                                String tag = StringLookup.lastIndexOf(tagSeed, tagCheck * tagFactor % tagDivisor == 0 ? "" : StringLookup.lastIndexOf(59, ""));
                                                int messageStep;
                                                String number;
                                                StringBuilder builder;
                                                if (Integer.parseInt("0") != 0) {
                                                    messageStep = 4;
                                                    number = "0";
                                                    builder = null;
                                                } else {
                                                    // The else branch runs, so builder is non-null where
                                                    // it is used below; messageSeed then becomes 23 as
                                                    // messageStep is 14.
                                                    builder = new StringBuilder();
                                                    number = "0";
                                                    messageStep = 14;
                                                }
                                                int messageSeed;
                                                if (messageStep != 0) {
                                                    messageSeed = 23;
                                                    number = "0";
                                                } else {
                                                    messageSeed = 1;
                                                }
                                                int messageCheck;
                                                int messageDivisor;
                                                int messageFactor;
                                                if (Integer.parseInt(number) != 0) {
                                                    messageCheck = 1;
                                                    messageDivisor = 1;
                                                    messageFactor = 1;
                                                } else {
                                                    messageCheck = StringLookup.lastIndexOf();
                                                    messageFactor = 2;
                                                    messageDivisor = messageCheck;
                                                }
                                                // The message joins a looked-up prefix with the
                                                // exception text; e.getMessage() may be null, which
                                                // StringBuilder appends as "null".
                                                logger.debug(tag, builder.append(StringLookup.lastIndexOf(messageSeed, messageCheck * messageFactor % messageDivisor == 0 ? "" : LabelStringDecoder.startsWith("", 56))).append(e.getMessage()).toString());
                                            }
                                        }
                                        int timeCheck = StringLookup.lastIndexOf();
                                        // Each row gets the time of insertion in milliseconds
                                        // since the epoch from new Date().getTime().
                                        values.put(StringLookup.lastIndexOf(3, timeCheck * 3 % timeCheck == 0 ? "" : StringLookup.lastIndexOf(97, "")), new Date().getTime());
                                        // Rows are only collected here; nothing reaches the
                                        // provider until the loop ends.
                                        valuesArrayList.add(values);
                                    }
                                }
                                // An all-skipped item list produces no insert call at all.
                                if (!valuesArrayList.isEmpty()) {
                                    int size = valuesArrayList.size();
                                    ContentValues[] valuesArray;
                                    ContentResolver resolver;
                                    if (Integer.parseInt("0") != 0) {
                                        valuesArray = null;
                                        resolver = null;
                                    } else {
                                        // The array is sized to the list, so toArray fills it in
                                        // place instead of making another.
                                        valuesArray = new ContentValues[size];
                                        resolver = context.getContentResolver();
                                    }
                                    // One bulkInsert sends all rows together, in item order,
                                    // rather than making an insert call per item.
                                    resolver.bulkInsert(ClickToCallProvider.CONTENT_URI, valuesArrayList.toArray(valuesArray));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
