/*
 * Turns a channel-list response held in a map into rows of UserChannelsProvider, as a background
 * database operation. The constructor stores the request key, request parameters, response map and
 * listener in fields inherited from OndotDatabaseAsync. doInBackground first runs
 * insertUserChannels with the first context, then hands the same contexts to the base class.
 * insertUserChannels reads a status code from the response and stops unless it parses to 0. It
 * then makes one ContentValues per non-null list entry and sends one insert per entry through the
 * content resolver.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.UserChannelsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All state lives in inherited fields (params, data, listener, operationId), so one instance
 * handles one response.
 */
public class UserChannelsListOperation extends OndotDatabaseAsync {
    /**
     * Nothing is copied: the response map is kept by reference and read only later in
     * doInBackground, so changes made to it before then show up in what gets inserted.
     */
    public UserChannelsListOperation(String strRequestKey, Map<String, Object> requestparams, Map<String, Object> responsedata, ConnectorResponseListener connectorResponseListener) {
        this.params = requestparams;
        this.data = responsedata;
        this.listener = connectorResponseListener;
        this.operationId = strRequestKey;
    }

    /**
     * Runs on the background side of the base class; contextArr must hold at least one Context, or
     * reading contextArr[0] throws.
     */
    @Override
    public String doInBackground(Context... contextArr) {
        try {
            // The inserts run before the base class's doInBackground, so the rows already exist
            // when the base class continues with the same contexts.
            insertUserChannels(contextArr[0]);
            return super.doInBackground(contextArr);
        } catch (UserChannelsListOperation$NullPointerException e) {
            return null;
        }
    }

    // Inserts every channel entry of the response into UserChannelsProvider when the parsed response code is 0.
    private void insertUserChannels(Context context) {
        // A null response map means no rows and no status check; the method simply returns.
        Map<String, Object> responseData = this.data;
        if (responseData != null) {
            // check is parsed from "0", so it is 0 and the else branch below is the one that runs,
            // setting statusSeed from LabelStringDecoder.startsWith().
            int check = Integer.parseInt("0");
            int listSeed = 1;
            int statusSeed;
            int statusDivisor;
            int statusFactor;
            if (check != 0) {
                statusSeed = 1;
                statusDivisor = 1;
                statusFactor = 1;
            } else {
                statusSeed = LabelStringDecoder.startsWith();
                statusDivisor = statusSeed;
                statusFactor = 4;
            }
            int parseIntOrDefault;
            // The status lookup key is built by LabelStringDecoder.startsWith from an argument
            // chosen by the seed test and the number 4; if that key is absent, the code becomes -1
            // and nothing is inserted.
            if (responseData.containsKey(LabelStringDecoder.startsWith(statusSeed * statusFactor % statusDivisor != 0 ? StringLookup.lastIndexOf(52, "") : "", 4))) {
                Map<String, Object> statusData = this.data;
                int mapSeed;
                int mapDivisor;
                int mapFactor;
                if (Integer.parseInt("0") != 0) {
                    mapSeed = 1;
                    mapDivisor = 1;
                    mapFactor = 1;
                } else {
                    mapSeed = LabelStringDecoder.startsWith();
                    mapFactor = 3;
                    mapDivisor = mapSeed;
                }
                String mapKey;
                if (mapSeed * mapFactor % mapDivisor == 0) {
                    mapKey = "";
                } else {
                    mapKey = StringLookup.lastIndexOf(16, "");
                }
                // The status entry must be a Map: a value of another type throws
                // ClassCastException here, and a null entry throws when get is called on it next.
                Map statusMap = (Map) statusData.get(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(mapKey, 113) : mapKey);
                int keySeed = LabelStringDecoder.startsWith();
                // The code value is turned into text with toString and parsed, so the number 0 and
                // the text "0" both give 0, while a null value throws before parsing.
                parseIntOrDefault = parseIntOrDefault(statusMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0 ? StringLookup.lastIndexOf(100, "") : "", 4)).toString());
            } else {
                // -1 here is the same value parseIntOrDefault gives for unparsable text, so a
                // missing key and a bad code are handled alike.
                parseIntOrDefault = -1;
            }
            // Only an exact 0 goes on: for example "12" parses to 12 and returns, and "abc" gives
            // -1 and returns, both with no rows written.
            if (parseIntOrDefault != 0) {
                return;
            }
            Map<String, Object> channelData = this.data;
            int listFactor;
            int listDivisor;
            // As with check, parseInt("0") is 0, so listSeed is set again from
            // LabelStringDecoder.startsWith() and the list factor is 2.
            if (Integer.parseInt("0") != 0) {
                listFactor = 1;
                listDivisor = 1;
            } else {
                listSeed = LabelStringDecoder.startsWith();
                listDivisor = listSeed;
                listFactor = 2;
            }
            String listKey;
            if (listSeed * listFactor % listDivisor == 0) {
                listKey = "";
            } else {
                listKey = LabelStringDecoder.startsWith("", 85);
            }
            String countText;
            int step;
            if (Integer.parseInt("0") != 0) {
                countText = "0";
                step = 8;
            } else {
                // The list key runs through LabelStringDecoder.startsWith a second time, with 41,
                // after the seed-based choice above.
                listKey = LabelStringDecoder.startsWith(listKey, 41);
                countText = "0";
                step = 11;
            }
            ArrayList arrayList;
            // step was set to 11 in the else branch just above, so it is non-zero and the channel
            // list is read from the response.
            if (step != 0) {
                arrayList = (ArrayList) channelData.get(listKey);
                countText = "0";
            } else {
                arrayList = null;
            }
            // countText is "0", so a new list is made here to gather every ContentValues built in
            // the loop.
            ArrayList arrayList2 = Integer.parseInt(countText) != 0 ? null : new ArrayList<>();
            // The channel value must be an ArrayList; a non-empty list is walked in order, and an
            // empty list writes no rows.
            if (!arrayList.isEmpty()) {
                for (Object next : arrayList) {
                    // Null entries are skipped, so they make no row and no insert.
                    if (next != null) {
                        // Each non-null entry must be a Map, or this cast throws
                        // ClassCastException and the remaining entries are not processed.
                        Map map = (Map) next;
                        ContentValues contentValues = new ContentValues();
                        int seed = LabelStringDecoder.startsWith();
                        // Every row starts with the subscriber credentials from the shared
                        // MCSUserModel of this context, whatever fields the entry holds.
                        contentValues.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 23) : "", 185), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                        seed = LabelStringDecoder.startsWith();
                        // Each optional field follows one pattern: if the key is present and its
                        // value is not null, the value's toString text goes into a column;
                        // otherwise that column is left out of the row.
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(26, "") : "", 32))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 121), 6)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 71) : "", 57);
                                seed = LabelStringDecoder.startsWith();
                                // Values are stored as strings no matter their JSON type, so a
                                // number such as 5.0 parsed by Gson would be stored as the text
                                // "5.0".
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 23) : "", 2)).toString());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(2, ""), 142))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 86), -115)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 52) : "", -38);
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(60, ""), 5)).toString());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(36, ""), 1083))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(114, ""), 31)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(17, ""), -15);
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(107, ""), 40)).toString());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(126, "") : "", 6))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(80, "") : "", -26)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 77) : "", 35);
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 83) : "", 48)).toString());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 108), 4))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 19), -9)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 8), 5);
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(20, "") : "", 525)).toString());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 11), 4))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 87), 122)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(36, ""), 3);
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(59, ""), 6)).toString());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 18), 224))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 94), 6)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(113, "") : "", 5);
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(125, "") : "", 60)).toString());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        // This field differs from the others: when the key is missing or its value
                        // is null, the column is set to SQL NULL rather than left out.
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 48), 5))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(35, ""), -27)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 93), 3249);
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(column, map.get(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 24) : "", 6)).toString());
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                // An explicit null here sets the column to NULL in the inserted
                                // row instead of leaving it unset.
                                contentValues.putNull(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(107, "") : "", -2));
                            }
                        } else {
                            seed = LabelStringDecoder.startsWith();
                            contentValues.putNull(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(107, "") : "", -2));
                        }
                        seed = LabelStringDecoder.startsWith();
                        // The last field is expected to be a List; when its value is present and
                        // not null it is stored as one JSON text column instead of being
                        // flattened.
                        if (map.containsKey(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 4), 4))) {
                            seed = LabelStringDecoder.startsWith();
                            if (map.get(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(9, "") : "", 999)) != null) {
                                seed = LabelStringDecoder.startsWith();
                                // The list is read again with a key built from its own arguments
                                // and cast to List; a value of another type throws
                                // ClassCastException.
                                List entries = (List) map.get(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 27) : "", 2));
                                // A new Gson instance is made for each entry; toJson writes the
                                // list, nested maps included, as a JSON array string.
                                Gson gson = new Gson();
                                seed = LabelStringDecoder.startsWith();
                                contentValues.put(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(37, "") : "", 2109), gson.toJson(entries));
                            }
                        }
                        // The row is added to the local list and inserted at once through the
                        // content resolver at UserChannelsProvider.CONTENT_URI, so the code makes
                        // one insert per entry and checks for no duplicates.
                        arrayList2.add(contentValues);
                        (Integer.parseInt("0") != 0 ? null : context.getContentResolver()).insert(UserChannelsProvider.CONTENT_URI, contentValues);
                    }
                }
            }
        }
    }

    /**
     * Returns the parsed int, or -1 when parsing throws any exception, for example "7" gives 7, ""
     * or null gives -1.
     */
    private Integer parseIntOrDefault(String str) {
        try {
            return Integer.valueOf(Integer.parseInt(str));
        } catch (Exception e) {
            // A literal "-1" from the response and a failed parse give the same result, so a
            // caller cannot tell them apart.
            return -1;
        }
    }

    /**
     * Generic entry point that forwards to the Context overload; the array must be a Context[], or
     * the cast throws ClassCastException.
     */
    @Override
    public Object doInBackground(Object[] objArr) {
        try {
            // Calls doInBackground(Context...) directly, which runs the inserts and then the base
            // class step.
            return doInBackground((Context[]) objArr);
        } catch (UserChannelsListOperation$NullPointerException e) {
            return null;
        }
    }
}
