/*
 * Copies one record from a response map into the content provider at
 * RewardsPointsProvider.CONTENT_URI, then runs the superclass's background work. The constructor
 * stores the operation id, params, data and listener in inherited fields. doInBackground inserts
 * through the first Context's content resolver before it calls super.doInBackground. The insert
 * happens only when a count read from a nested status map parses to exactly 0. It takes the final
 * map of a list held in data and copies each field that is present and non-null into one
 * ContentValues row; nothing is written when data is null, the list is empty or no field was
 * copied.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.RewardsPointsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on OndotDatabaseAsync for the params, data, listener and operationId fields set in the
 * constructor, and for the work done in super.doInBackground.
 */
public class RewardsPointsListOperation extends OndotDatabaseAsync {

    /**
     * Turns the count text into an int, returning -1 for any exception, for example "abc" or
     * "3.5". Because -1 is not 0, an unreadable count makes insertRewardsPoints return without
     * inserting.
     */
    private Integer parseIntOrDefault(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Only assigns inherited fields; nothing is read or written until doInBackground runs. The
     * data map passed here is the source that insertRewardsPoints reads.
     */
    public RewardsPointsListOperation(String operationId, Map<String, Object> params, Map<String, Object> data, ConnectorResponseListener listener) {
        this.params = params;
        this.data = data;
        this.listener = listener;
        this.operationId = operationId;
    }

    /**
     * Expects at least one Context, and uses only the first one for the content resolver.
     */
    @Override
    public String doInBackground(Context... contexts) {
        try {
            // The insert runs first and synchronously, so any row it writes exists before the
            // superclass's background work starts; the superclass's string is what this method
            // returns.
            insertRewardsPoints(contexts[0]);
            return super.doInBackground(contexts);
        } catch (RewardsPointsListOperation$ArrayOutOfBoundsException ex) {
            // If this exception is thrown, the superclass call is skipped and the operation yields
            // null instead of a result string.
            return null;
        }
    }

    // Keys and column names are decoded at runtime; only the last entry of the list is stored.
    private void insertRewardsPoints(Context context) {
        if(data != null) {
            // Supplies the 1 stored for a true boolean field further down; false is stored as 0.
            int trueValue = 1;
            int updatesSeed;
            int updatesDivisor;
            int updatesFactor;
            // Integer.parseInt("0") returns 0, so this branch is skipped and the else branch takes
            // its seed from LabelStringDecoder.seed(). The same pattern repeats before each key
            // below, and its 1 values are never used.
            if (Integer.parseInt("0") != 0) {
                updatesSeed = 1;
                updatesDivisor = 1;
                updatesFactor = 1;
            } else {
                updatesSeed = LabelStringDecoder.seed();
                updatesDivisor = updatesSeed;
                updatesFactor = 4;
            }
            int updates;
            // When data has no entry under this key, updates becomes -1 and the check below
            // returns without inserting anything.
            if(data.containsKey(LabelStringDecoder.decode(updatesSeed * updatesFactor % updatesDivisor != 0 ? LabelStringDecoder.decode("", 43) : "", 713))) {
                int statusSeed;
                int statusDivisor;
                int statusFactor;
                if (Integer.parseInt("0") != 0) {
                    statusSeed = 1;
                    statusDivisor = 1;
                    statusFactor = 1;
                } else {
                    statusSeed = LabelStringDecoder.seed();
                    statusFactor = 3;
                    statusDivisor = statusSeed;
                }
                String statusKey;
                if (statusSeed * statusFactor % statusDivisor != 0) {
                    statusKey = StringLookup.decode(109, "");
                } else {
                    statusKey = "";
                }
                // The value is cast to a map without a type check. It must be non-null and hold
                // the count entry, because the next line calls toString on that entry.
                Map<String, Object> status = (Map<String, Object>) data.get(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(statusKey, 146) : statusKey);
                int countSeed = LabelStringDecoder.seed();
                // The count entry may be any object, because its toString text is what gets
                // parsed; an Integer 0 and a String "0" both give 0.
                updates = parseIntOrDefault(status.get(LabelStringDecoder.decode(countSeed * 5 % countSeed != 0 ? LabelStringDecoder.decode("", 67) : "", 259)).toString());
            } else {
                updates = -1;
            }
            // Only a count of exactly 0 lets the insert go ahead. For example, "0" continues, "2"
            // returns, and a missing key or unparsable text gives -1 and returns.
            if(updates != 0) {
                return;
            }

            int listSeed;
            int listDivisor;
            int listFactor;
            if (Integer.parseInt("0") != 0) {
                listSeed = 1;
                listDivisor = 1;
                listFactor = 1;
            } else {
                listSeed = LabelStringDecoder.seed();
                listDivisor = listSeed;
                listFactor = 3;
            }
            String listKey;
            // listKey starts as the empty string when listSeed * 3 is a multiple of listSeed,
            // which holds for a nonzero seed whose product does not overflow. Otherwise it comes
            // from StringLookup.
            if (listSeed * listFactor % listDivisor == 0) {
                listKey = "";
            } else {
                listKey = StringLookup.decode(86, "");
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 14;
            } else {
                // With the else branch taken, listKey goes through decode with -25 and step
                // becomes 6, so the check below reads the list from data instead of leaving it
                // null.
                listKey = LabelStringDecoder.decode(listKey, -25);
                step = 6;
            }
            HashMap<String, Object> rewardsPointsList = null;
            List<HashMap<String, Object>> rewardsPointsListWrapper;
            if(step != 0) {
               rewardsPointsListWrapper = (List<HashMap<String, Object>>) data.get(listKey);
            } else {
               rewardsPointsListWrapper = null;
            }
            // The list must be present in data, since isEmpty is called on it directly; an empty
            // list skips both the copy and the insert.
            if(!rewardsPointsListWrapper.isEmpty()) {
                // The loop assigns on every pass and never breaks, so after three maps
                // rewardsPointsList refers to the third. If the final element is null, no columns
                // are put.
                for (HashMap<String, Object> rewardsPoints : rewardsPointsListWrapper){
                    rewardsPointsList = rewardsPoints;
                }

                ContentValues contentValues = new ContentValues();
                // Each block below puts a column only after a containsKey test and a non-null get
                // have both passed. Values are stored as their toString text unless noted
                // otherwise.
                if(rewardsPointsList != null) {
                    int keySeed = LabelStringDecoder.seed();
                    // keySeed is refreshed before every key, so each decode call picks its input
                    // string from its own seed.
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 1), 3))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 4), 4)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            // The column name and the value key come from separate decode calls,
                            // each choosing its input by the same divisibility test on a fresh
                            // seed.
                            String column = LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 56), 209);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 3 % keySeed != 0 ? StringLookup.decode(102, "") : "", 3)).toString());
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? StringLookup.decode(80, "") : "", 162))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 5 % keySeed != 0 ? LabelStringDecoder.decode("", 49) : "", 5)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 21), 134);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 114), 3)).toString());
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : StringLookup.decode(78, ""), 8))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 5 % keySeed != 0 ? LabelStringDecoder.decode("", 122) : "", -2)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 3 % keySeed == 0 ? "" : StringLookup.decode(52, ""), 39);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 3 % keySeed != 0 ? StringLookup.decode(15, "") : "", 903)).toString());
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 46), 45))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 3 % keySeed != 0 ? StringLookup.decode(86, "") : "", -12)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 89), 204);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : StringLookup.decode(64, ""), 3363)).toString());
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 70), 1785))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 16), 157)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 2 % keySeed != 0 ? LabelStringDecoder.decode("", 60) : "", 67);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? StringLookup.decode(49, "") : "", 427)).toString());
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 112), -24))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 2 % keySeed != 0 ? LabelStringDecoder.decode("", 16) : "", 50)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 5 % keySeed != 0 ? LabelStringDecoder.decode("", 113) : "", 1121);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : StringLookup.decode(35, ""), 21)).toString());
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 2 % keySeed != 0 ? StringLookup.decode(108, "") : "", 1485))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 5 % keySeed != 0 ? LabelStringDecoder.decode("", 111) : "", 6)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : StringLookup.decode(100, ""), 5);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 6), 4)).toString());
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? LabelStringDecoder.decode("", 110) : "", 17))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 5 % keySeed != 0 ? StringLookup.decode(70, "") : "", 741)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            // This field must hold a Boolean, and any other type throws
                            // ClassCastException. False maps to 0 and true to trueValue, 1, so the
                            // column receives an integer flag rather than text.
                            int flagValue = !((Boolean) rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 7), 54))) ? 0 : trueValue;
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? StringLookup.decode(6, "") : "", 67), flagValue);
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? "" : StringLookup.decode(21, ""), 96))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 4 % keySeed == 0 ? "" : StringLookup.decode(93, ""), 5)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 5 % keySeed != 0 ? StringLookup.decode(54, "") : "", 49);
                            keySeed = LabelStringDecoder.seed();
                            // Unlike the text columns, this value is stored as an Integer, so the
                            // field must already hold an Integer; a String here would throw
                            // ClassCastException.
                            contentValues.put(column, (Integer) rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? StringLookup.decode(45, "") : "", 67)));
                        }
                    }
                    keySeed = LabelStringDecoder.seed();
                    if (rewardsPointsList.containsKey(LabelStringDecoder.decode(keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 36), 118))) {
                        keySeed = LabelStringDecoder.seed();
                        if (rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 5 % keySeed != 0 ? StringLookup.decode(33, "") : "", 4)) != null) {
                            keySeed = LabelStringDecoder.seed();
                            String column = LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.decode("", 102), 49);
                            keySeed = LabelStringDecoder.seed();
                            contentValues.put(column, rewardsPointsList.get(LabelStringDecoder.decode(keySeed * 4 % keySeed != 0 ? LabelStringDecoder.decode("", 56) : "", 93)).toString());
                        }
                    }
                }
                // An empty ContentValues, from a null final map or from no field passing its
                // checks, means no insert, so this method never sends the provider a blank row.
                if(contentValues.size() > 0) {
                    // The insert goes through the first Context's content resolver to
                    // RewardsPointsProvider.CONTENT_URI, and the Uri it returns is not used.
                    context.getContentResolver().insert(RewardsPointsProvider.CONTENT_URI, contentValues);
                }
            }
        }
    }
}
