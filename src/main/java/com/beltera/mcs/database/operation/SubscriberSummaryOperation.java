/*
 * Copies credit entries from a nested response map into the subscribers-summary content provider,
 * one row per credit, before the inherited background work runs. The map given to the constructor
 * is read in stages: a nested status map must yield a status of 0, then a list of summaries is
 * walked, and each summary's list of credits is turned into ContentValues and inserted through the
 * context's content resolver. Every map key and column name is produced at run time by
 * StringLookup.lastIndexOf or LabelStringDecoder.startsWith rather than written as a literal.
 * After the inserts, or after an early stop, control passes to the superclass doInBackground,
 * whose result is returned.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.SubscribersSummary;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Reuses the data, listener and operationId fields and the doInBackground of OndotDatabaseAsync,
 * adding only the insert step ahead of the base work.
 */
public class SubscriberSummaryOperation extends OndotDatabaseAsync {
    /**
     * Sets no fields; only the three-argument constructor supplies the data map that the insert
     * step reads.
     */
    public SubscriberSummaryOperation() {}

    /**
     * The data map must hold both the status map and the summary list for any row to be written.
     */
    public SubscriberSummaryOperation(String operationId, Map<String, Object> data, ConnectorResponseListener listener) {
        this.data = data;
        this.listener = listener;
        this.operationId = operationId;
    }

    /**
     * Inserts the subscriber summaries before running the base operation.
     */
    @Override
    public String doInBackground(Context... contexts) {
        // Only contexts[0] is used for the insert, while the whole array goes on to the base
        // class. If SubscriberSummaryOperation$ArrayOutOfBoundsException is thrown from either
        // call, null is returned, and when it comes from the insert step the base operation never
        // runs.
        try {
            insertSubscriberSummaries(contexts[0]);
            return super.doInBackground(contexts);
        } catch (SubscriberSummaryOperation$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Takes the external subscriber summary data and inserts it into the database.
     *
     * @param context context used to reach the content resolver and the user model
     */
    private void insertSubscriberSummaries(Context context) {
        // A single ContentValues instance is reused for every row written below.
        ContentValues values = new ContentValues();
        Map<String, Object> data = this.data;
        // With no data map, nothing is inserted and the provider is never touched.
        if (data != null) {
            int seed = Integer.parseInt("0");
            int factor = 4;
            int branch;
            int keyId;
            // Integer.parseInt("0") yields 0, so the else branch runs, giving keyId -5 and branch
            // 12.
            if (seed != 0) {
                branch = 4;
                keyId = 1;
            } else {
                keyId = -5;
                branch = 12;
            }
            int check;
            int divisor;
            int multiplier;
            // Because branch is 12, check and divisor both take the StringLookup.lastIndexOf()
            // result and multiplier is 3; these choose the second argument of the status-key
            // lookup below.
            if (branch != 0) {
                check = StringLookup.lastIndexOf();
                divisor = check;
                multiplier = 3;
            } else {
                check = 1;
                divisor = 1;
                multiplier = 1;
            }
            // Status of the response; anything other than 0 stops the insert
            int status;
            if (data.containsKey(StringLookup.lastIndexOf(keyId,
                    check * multiplier % divisor == 0 ? ""
                    : LabelStringDecoder.startsWith("", 27)))) {
                Map<String, Object> source = this.data;
                int innerBranch;
                int innerKeyId;
                // Again parseInt gives 0, so innerKeyId is 2491 and innerBranch 3; as innerBranch
                // is nonzero, innerCheck comes from StringLookup.lastIndexOf() and factor keeps
                // its value of 4.
                if (Integer.parseInt("0") != 0) {
                    innerBranch = 5;
                    innerKeyId = 1;
                } else {
                    innerKeyId = 2491;
                    innerBranch = 3;
                }
                int innerCheck;
                if (innerBranch != 0) {
                    innerCheck = StringLookup.lastIndexOf();
                } else {
                    factor = 1;
                    innerCheck = 1;
                }
                // The value under the status key is itself a map; the field read from it goes
                // through toString and Integer.parseInt, so it may be stored either as a number or
                // as a numeric string.
                Map result = (Map) source.get(StringLookup.lastIndexOf(innerKeyId,
                        innerCheck * factor % innerCheck != 0
                        ? LabelStringDecoder.startsWith("", 106)
                        : ""));
                int statusCheck = StringLookup.lastIndexOf();
                status = Integer.parseInt(result.get(StringLookup.lastIndexOf(41,
                        statusCheck * 2 % statusCheck != 0
                        ? StringLookup.lastIndexOf(7, "")
                        : "")).toString());
            } else {
                // A missing status entry is treated like a failed status.
                status = -1;
            }
            if (status != 0) {
                // This return skips only the inserts; doInBackground still goes on to call the
                // base operation.
                return;
            }
            Map<String, Object> source = this.data;
            int listBranch;
            int listKeyId;
            // parseInt gives 0, so listKeyId is 6 and listBranch 13, and the lookup below uses
            // listCheck, listDivisor and a listMultiplier of 2.
            if (Integer.parseInt("0") != 0) {
                listBranch = 14;
                listKeyId = 1;
            } else {
                listBranch = 13;
                listKeyId = 6;
            }
            int listCheck;
            int listDivisor;
            int listMultiplier;
            if (listBranch != 0) {
                listCheck = StringLookup.lastIndexOf();
                listDivisor = listCheck;
                listMultiplier = 2;
            } else {
                listCheck = 1;
                listDivisor = 1;
                listMultiplier = 1;
            }
            // The summaries list is read from the top-level data map, not from the nested status
            // map.
            List summaries = (List) source.get(StringLookup.lastIndexOf(listKeyId,
                    listCheck * listMultiplier % listDivisor == 0 ? ""
                    : LabelStringDecoder.startsWith("", 84)));
            // An empty list writes no rows.
            if (!summaries.isEmpty()) {
                for (Map summary : (List<Map>) summaries) {
                    // A null summary ends the whole method, so later summaries in the list are not
                    // processed, while rows already inserted for earlier summaries stay in the
                    // provider.
                    if (summary == null) {
                        return;
                    }
                    int creditsCheck;
                    int creditsDivisor;
                    int creditsKeyId;
                    // parseInt gives 0, so creditsKeyId is 2 and both creditsCheck and
                    // creditsDivisor take the lookup result.
                    if (Integer.parseInt("0") != 0) {
                        creditsCheck = 1;
                        creditsDivisor = 1;
                        creditsKeyId = 1;
                    } else {
                        creditsCheck = StringLookup.lastIndexOf();
                        creditsDivisor = creditsCheck;
                        creditsKeyId = 2;
                    }
                    String creditsKey = StringLookup.lastIndexOf(creditsKeyId,
                            creditsCheck * 2 % creditsDivisor != 0 ? LabelStringDecoder.startsWith("", 72) : "");
                    // A summary without the credits key, or with a null value under it, is skipped
                    // and the loop moves on to the next summary.
                    if (summary.containsKey(creditsKey) && summary.get(creditsKey) != null) {
                        List credits = (List) summary.get(creditsKey);
                        if (credits != null && !credits.isEmpty()) {
                            for (Map credit : (List<Map>) credits) {
                                // Clearing is needed because the four field copies below are each
                                // conditional; without it, a credit missing a field would inherit
                                // the previous credit's value for that column.
                                values.clear();
                                // Common column: the subscriber the row belongs to
                                int userCheck = StringLookup.lastIndexOf();
                                // The subscriber column is the only one set on every row
                                // regardless of the credit's contents, and its value is fetched
                                // from the shared MCSUserModel for each credit.
                                values.put(StringLookup.lastIndexOf(3,
                                        userCheck * 2 % userCheck != 0
                                        ? StringLookup.lastIndexOf(16,
                                        "") : ""),
                                        MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                int firstCheck = StringLookup.lastIndexOf();
                                // Each of the four blocks below tests one credit key for a
                                // non-null value, then computes a column name and stores that
                                // credit value's toString under it; the key tested and the key
                                // read are computed by separate lookups, and a failed test leaves
                                // that column out of the row.
                                if (credit.get(StringLookup.lastIndexOf(6,
                                        firstCheck * 4 % firstCheck != 0
                                        ? StringLookup.lastIndexOf(114, "") : ""))
                                        != null) {
                                    int firstKeyCheck = StringLookup.lastIndexOf();
                                    String column = StringLookup.lastIndexOf(-17,
                                            firstKeyCheck * 4 % firstKeyCheck == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 96));
                                    int firstValueCheck = StringLookup.lastIndexOf();
                                    values.put(column,
                                            credit.get(StringLookup.lastIndexOf(3,
                                            firstValueCheck * 4 % firstValueCheck != 0
                                            ? LabelStringDecoder.startsWith("", 108) : ""))
                                            .toString());
                                }
                                int secondCheck = StringLookup.lastIndexOf();
                                // Second optional field; the column and value key come from
                                // lookups called with 559 and -74.
                                if (credit.get(StringLookup.lastIndexOf(82,
                                        secondCheck * 2 % secondCheck != 0
                                        ? LabelStringDecoder.startsWith("",
                                        48) : "")) != null) {
                                    int secondKeyCheck = StringLookup.lastIndexOf();
                                    String column = StringLookup.lastIndexOf(559,
                                            secondKeyCheck * 4 % secondKeyCheck != 0
                                            ? LabelStringDecoder.startsWith("", 105)
                                            : "");
                                    int secondValueCheck = StringLookup.lastIndexOf();
                                    values.put(column,
                                            credit.get(StringLookup.lastIndexOf(-74,
                                            secondValueCheck * 4 % secondValueCheck == 0 ? ""
                                            : LabelStringDecoder.startsWith("",
                                            72))).toString());
                                }
                                int thirdCheck = StringLookup.lastIndexOf();
                                // Third optional field; the column and value key come from lookups
                                // called with 3 and 85.
                                if (credit.get(StringLookup.lastIndexOf(779,
                                        thirdCheck * 4 % thirdCheck != 0
                                        ? StringLookup.lastIndexOf(104,
                                        "") : "")) != null) {
                                    int thirdKeyCheck = StringLookup.lastIndexOf();
                                    String column = StringLookup.lastIndexOf(3,
                                            thirdKeyCheck * 5 % thirdKeyCheck == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 73));
                                    int thirdValueCheck = StringLookup.lastIndexOf();
                                    values.put(column,
                                            credit.get(StringLookup.lastIndexOf(85,
                                            thirdValueCheck * 5 % thirdValueCheck != 0
                                            ? StringLookup.lastIndexOf(68, "")
                                            : "")).toString());
                                }
                                int fourthCheck = StringLookup.lastIndexOf();
                                // Fourth optional field; the column and value key come from
                                // lookups called with 5 and 2173.
                                if (credit.get(StringLookup.lastIndexOf(19,
                                        fourthCheck * 5 % fourthCheck != 0
                                        ? LabelStringDecoder.startsWith("", 45) : ""))
                                        != null) {
                                    int fourthKeyCheck = StringLookup.lastIndexOf();
                                    String column = StringLookup.lastIndexOf(5,
                                            fourthKeyCheck * 5 % fourthKeyCheck == 0 ? ""
                                            : LabelStringDecoder.startsWith("",
                                            49));
                                    int fourthValueCheck = StringLookup.lastIndexOf();
                                    values.put(column,
                                            credit.get(StringLookup.lastIndexOf(2173,
                                            fourthValueCheck * 2 % fourthValueCheck != 0
                                            ? LabelStringDecoder.startsWith("",
                                            92) : "")).toString());
                                }
                                // Stamp the credit entry with the time of this update
                                int timestampCheck = StringLookup.lastIndexOf();
                                // The millisecond time from Date.getTime is put into the credit
                                // map itself, not into values, so it is not part of the inserted
                                // row and instead changes the entry inside the caller's data map.
                                credit.put(StringLookup.lastIndexOf(6,
                                        timestampCheck * 5 % timestampCheck == 0 ? ""
                                        : LabelStringDecoder.startsWith("",
                                        45)), new Date().getTime());
                                (Integer.parseInt("0") != 0 ? null : context.getContentResolver())
                                        .insert(SubscribersSummary.CONTENT_URI, values);
                            }
                        }
                    }
                }
            }
        }
    }
}
