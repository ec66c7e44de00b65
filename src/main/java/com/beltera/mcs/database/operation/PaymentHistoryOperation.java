/*
 * Stores or clears payment-history rows through a content provider. addToPaymentHistory reads a
 * payment key from params, then a response code from a nested map in data. When the code is 0 and
 * the list under data is non-empty, it inserts one row per list entry holding the subscriber
 * credentials, the key, the entry as JSON and the current time. In every other case with non-null
 * data it calls deleteOlderData, which removes rows matching the same key and credentials.
 * doInBackground runs this before the superclass work, and the paymentKey field carries the key
 * from the read step to both the insert and delete paths.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.PaymentHistoryProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class PaymentHistoryOperation extends OndotDatabaseAsync {

    /**
     * Set only inside addToPaymentHistory and read by each insert and by deleteOlderData, so it
     * stays null until params supply the key.
     */
    private String paymentKey;

    /**
     * Unlike the other constructor, this one assigns none of params, data, listener or
     * operationId.
     */
    public PaymentHistoryOperation() {

    }

    @Override
    public String doInBackground(Context... context) {

        try {

            // Payment rows are written or deleted before the superclass work. Only
            // PaymentHistoryOperationException becomes a null result; any other exception
            // propagates.
            addToPaymentHistory(context[0]);

            return super.doInBackground(context);
        } catch (PaymentHistoryOperationException exception) {

            return null;
        }
    }

    /**
     * params supplies the payment key and data supplies the response that addToPaymentHistory
     * reads.
     */
    public PaymentHistoryOperation(String operationId, Map<String, Object> additionalParamsParam, Map<String, Object> additionalDataParam,
                                   ConnectorResponseListener listenerParam) {

        params = additionalParamsParam;
        data = additionalDataParam;
        listener = listenerParam;
        this.operationId = operationId;
    }

    /**
     * Any failure, such as null or "abc", yields -1. The caller treats -1 like any non-zero code
     * and deletes older rows.
     */
    private Integer parseIntSafely(String integer) {

        try {

            return Integer.parseInt(integer);

        } catch (Exception exception) {

            return -1;
        }
    }

    /**
     * Nothing is inserted or deleted when data is null, though paymentKey may still be set from
     * params.
     */
    public void addToPaymentHistory(Context context) {

        ContentValues contentValues = new ContentValues();

        // Every map key is resolved through StringLookup; the branches around each lookup only pick its arguments.
        Map<String, Object> paramsMap = params;
        int infoBranch = 15;
        int listSeed = 1;
        if (paramsMap != null) {
            int branch;
            int keyIndex;
            // Integer.parseInt("0") is zero, so the else branch always runs here and keyIndex
            // becomes -46; the same test recurs below.
            if (Integer.parseInt("0") != 0) {
                branch = 8;
                keyIndex = 1;
            } else {
                keyIndex = -46;
                branch = 15;
            }
            int seed;
            int multiplier;
            int divisor;
            if (branch != 0) {
                seed = StringLookup.seed();
                multiplier = 5;
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            }
            // paymentKey is assigned only when params contains this key; otherwise it keeps its
            // previous value.
            if (paramsMap.containsKey(StringLookup.decode(keyIndex,
                    seed * multiplier % divisor == 0 ? ""
                    : LabelStringDecoder.decode("", 68)))) {
                int dividend;
                int keyBranch;
                int quotientDivisor;
                Map<String, Object> source;
                if (Integer.parseInt("0") != 0) {
                    dividend = 256;
                    keyBranch = 13;
                    quotientDivisor = 0;
                    source = null;
                } else {
                    source = params;
                    quotientDivisor = 75;
                    keyBranch = 14;
                    dividend = 320;
                }
                int paymentKeyIndex;
                int paymentKeySeed;
                if (keyBranch != 0) {
                    // 320 / 75 truncates to 4 in integer division, which becomes the lookup index.
                    paymentKeyIndex = dividend / quotientDivisor;
                    paymentKeySeed = StringLookup.seed();
                } else {
                    paymentKeyIndex = 1;
                    paymentKeySeed = 1;
                }
                // String.valueOf turns a null map value into the text "null" rather than leaving
                // paymentKey null.
                paymentKey = String.valueOf(source.get(StringLookup.decode(paymentKeyIndex,
                        paymentKeySeed * 2 % paymentKeySeed == 0 ? ""
                        : StringLookup.decode(74, ""))));
            }
        }

        Map<String, Object> dataMap = data;
        if (dataMap != null) {

            int keyIndex;
            int branch;
            if (Integer.parseInt("0") != 0) {
                keyIndex = 1;
                branch = 6;
            } else {
                keyIndex = 101;
                branch = 7;
            }
            int seed;
            int multiplier;
            int divisor;
            if (branch != 0) {
                seed = StringLookup.seed();
                multiplier = 5;
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            }
            // Without this entry, responseCode is set to -1 and the method ends in
            // deleteOlderData.
            boolean hasBasicInfo = dataMap.containsKey(StringLookup.decode(keyIndex,
                    seed * multiplier % divisor != 0 ? LabelStringDecoder.decode("", 52)
                    : ""));
            int listKeyIndex = 3;
            int responseCode;
            if (hasBasicInfo) {

                Map<String, Object> basicInfoSource = data;
                int infoKeyIndex;
                if (Integer.parseInt("0") != 0) {
                    infoBranch = 13;
                    infoKeyIndex = 1;
                } else {
                    infoKeyIndex = 6;
                }
                int infoSeed;
                int infoDivisor;
                int infoMultiplier;
                if (infoBranch != 0) {
                    infoSeed = StringLookup.seed();
                    infoDivisor = infoSeed;
                    infoMultiplier = 3;
                } else {
                    infoSeed = 1;
                    infoDivisor = 1;
                    infoMultiplier = 1;
                }
                // The nested map is cast raw. One of its values is converted with toString and
                // parsed, so a non-numeric value gives -1.
                Map basicInfo = (Map) basicInfoSource.get(StringLookup.decode(infoKeyIndex,
                        infoSeed * infoMultiplier % infoDivisor == 0 ? ""
                        : LabelStringDecoder.decode("", 98)));

                int codeSeed = StringLookup.seed();
                responseCode = parseIntSafely(basicInfo.get(StringLookup.decode(6,
                        codeSeed * 5 % codeSeed == 0 ? ""
                        : LabelStringDecoder.decode("", 33))).toString());
            } else {
                responseCode = -1;
            }

            // Only a code of exactly 0 leads to inserts. Any other value, including -1 from a
            // missing entry or failed parse, deletes older rows.
            if (responseCode == 0) {

                Map<String, Object> historySource = data;
                int listBranch;
                if (Integer.parseInt("0") != 0) {
                    listBranch = 11;
                    listKeyIndex = 1;
                } else {
                    listBranch = 13;
                }
                int listMultiplier;
                int listDivisor;
                if (listBranch != 0) {
                    listSeed = StringLookup.seed();
                    listMultiplier = 5;
                    listDivisor = listSeed;
                } else {
                    listMultiplier = 1;
                    listDivisor = 1;
                }
                List<Map> paymentHistory = (List<Map>) historySource.get(StringLookup.decode(listKeyIndex,
                        listSeed * listMultiplier % listDivisor == 0 ? ""
                        : StringLookup.decode(111, "")));

                // An empty list clears stored rows instead of inserting anything.
                if (!paymentHistory.isEmpty()) {

                    for (Map paymentHistoryItems : paymentHistory) {

                        String paymentString = null;

                        try {

                            // If this throws JSONException, paymentString stays null and the row
                            // is still inserted with a null payment value.
                            paymentString = OnDotAppUtils.mapToJSON(paymentHistoryItems).toString();

                        } catch (JSONException exception) {

                        }

                        // One ContentValues object serves all iterations. Its four values are put
                        // again before each insert, giving one row per list entry.
                        int subscriberSeed = StringLookup.seed();
                        contentValues.put(StringLookup.decode(41,
                                subscriberSeed * 2 % subscriberSeed == 0 ? ""
                                : LabelStringDecoder.decode("", 46)),
                                MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                        int paymentKeySeed = StringLookup.seed();
                        contentValues.put(StringLookup.decode(5,
                                paymentKeySeed * 2 % paymentKeySeed != 0
                                ? StringLookup.decode(13, "")
                                : ""), paymentKey);
                        int paymentSeed = StringLookup.seed();
                        contentValues.put(StringLookup.decode(4,
                                paymentSeed * 5 % paymentSeed == 0 ? ""
                                : LabelStringDecoder.decode("", 93)),
                                paymentString);
                        // Current time in milliseconds since the epoch, taken separately for each
                        // entry.
                        int timeSeed = StringLookup.seed();
                        contentValues.put(StringLookup.decode(-63,
                                timeSeed * 3 % timeSeed == 0 ? ""
                                : LabelStringDecoder.decode("", 44)), new Date().getTime());
                        ContentResolver contentResolver;
                        Uri uri;
                        if (Integer.parseInt("0") != 0) {
                            contentResolver = null;
                            uri = null;
                        } else {
                            contentResolver = context.getContentResolver();
                            uri = PaymentHistoryProvider.CONTENT_URI;
                        }
                        contentResolver.insert(uri, contentValues);
                    }

                } else {

                    deleteOlderData(context);
                }

            } else {

                deleteOlderData(context);
            }
        }
    }

    /**
     * Deletes rows selected by paymentKey and the subscriber credentials. It depends on paymentKey
     * having been set by an earlier addToPaymentHistory call on this object.
     */
    public void deleteOlderData(Context context) {

        int seed;
        int divisor;
        int keyIndex;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            keyIndex = 1;
        } else {
            seed = StringLookup.seed();
            keyIndex = 525;
            divisor = seed;
        }
        String selection = StringLookup.decode(keyIndex,
                seed * 2 % divisor != 0 ? LabelStringDecoder.decode("", 2)
                : "");
        ContentResolver contentResolver;
        if (Integer.parseInt("0") != 0) {
            contentResolver = null;
            selection = null;
        } else {
            contentResolver = context.getContentResolver();
        }
        // Selection arguments bind in order to the selection's placeholders, so paymentKey must
        // stay first and the credentials second.
        contentResolver.delete(PaymentHistoryProvider.CONTENT_URI, selection,
                new String[]{paymentKey, MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials()});
    }
}
