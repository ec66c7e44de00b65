package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.database.AlertChannelMappingProvider;
import com.beltera.mcs.database.AlertGroupMappingProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardListOperation extends OndotDatabaseAsync {

    // Map keys and column names are decoded at runtime from the seed values below.
    private void insertAlertMappings(Context context, String cardIdentifier, Map<String, Object> card) {
        try {
            if (card != null && card.size() > 0) {
                List<ContentValues> mappingValues = new ArrayList<>();
                List<ContentValues> alertChannelMappingValues = new ArrayList<>();

                int seed = LabelStringDecoder.startsWith();
                Object alert = card.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 97), 3));
                ContentResolver resolver = null;
                if (alert != null) {
                    String subscriberCredentials = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
                    int seed1 = LabelStringDecoder.startsWith();
                    for (Object group : (List) card.get(LabelStringDecoder.startsWith(seed1 * 4 % seed1 == 0
                            ? "" : LabelStringDecoder.startsWith("", 15), 4))) {
                        int step;
                        String digits;
                        Map alertMap;
                        if (Integer.parseInt("0") != 0) {
                            step = 11;
                            digits = "0";
                            alertMap = null;
                        } else {
                            alertMap = (Map) group;
                            digits = "0";
                            step = 3;
                        }
                        ContentValues values;
                        if (step != 0) {
                            values = new ContentValues();
                            digits = "0";
                        } else {
                            values = null;
                            alertMap = null;
                        }
                        if (Integer.parseInt(digits) != 0) {
                            values = null;
                        } else {
                            fillMappingValues(cardIdentifier, subscriberCredentials, values, alertMap);
                        }
                        mappingValues.add(values);
                        int seed2 = LabelStringDecoder.startsWith();
                        if (alertMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 50), -81)) != null) {
                            int seed3 = LabelStringDecoder.startsWith();
                            List<Object> phones = (List<Object>) alertMap.get(LabelStringDecoder.startsWith(seed3 * 2 % seed3 == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 34), 1517));
                            if (phones != null) {
                                for (Object map : phones) {
                                    int seed4 = LabelStringDecoder.startsWith();
                                    ContentValues alertChannelValues = buildMappingValues(subscriberCredentials, cardIdentifier,
                                            ((Integer) alertMap.get(LabelStringDecoder.startsWith(seed4 * 5 % seed4 != 0
                                                    ? StringLookup.lastIndexOf(68, "") : "", 5))).intValue(),
                                            (Map<String, Object>) map);
                                    alertChannelMappingValues.add(alertChannelValues);
                                }
                            }
                        }
                    }
                }

                if (!mappingValues.isEmpty()) {
                    int size = mappingValues.size();
                    ContentValues[] alertMappings;
                    ContentResolver groupResolver;
                    if (Integer.parseInt("0") != 0) {
                        alertMappings = null;
                        groupResolver = null;
                    } else {
                        alertMappings = new ContentValues[size];
                        groupResolver = context.getContentResolver();
                    }
                    groupResolver.bulkInsert(AlertGroupMappingProvider.CONTENT_URI, mappingValues.toArray(alertMappings));
                }

                if (!alertChannelMappingValues.isEmpty()) {
                    int size = alertChannelMappingValues.size();
                    ContentValues[] alertMappings;
                    if (Integer.parseInt("0") != 0) {
                        alertMappings = null;
                    } else {
                        alertMappings = new ContentValues[size];
                        resolver = context.getContentResolver();
                    }
                    resolver.bulkInsert(AlertChannelMappingProvider.CONTENT_URI, alertChannelMappingValues.toArray(alertMappings));
                }
            }
        } catch (com.beltera.mcs.database.operation.CardListOperation.ParseException ignored) {

        }
    }

    private void fillMappingValues(String cardIdentifier, String subscriberCredentials, ContentValues values, Map<String, Object> alertMap) {
        int seed = StringLookup.lastIndexOf();
        if (alertMap.get(StringLookup.lastIndexOf(3,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(99, "") : "")) != null) {
            int seed1 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(4,
                    seed1 * 5 % seed1 == 0 ? "" : StringLookup.lastIndexOf(27, ""));
            int seed2 = StringLookup.lastIndexOf();
            values.put(key, (Integer) alertMap.get(StringLookup.lastIndexOf(54,
                    seed2 * 3 % seed2 != 0 ? StringLookup.lastIndexOf(44, "") : "")));
        }
        int seed1 = StringLookup.lastIndexOf();
        if (alertMap.get(StringLookup.lastIndexOf(969,
                seed1 * 4 % seed1 != 0 ? LabelStringDecoder.startsWith("", 85) : "")) != null) {
            int seed2 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(1125,
                    seed2 * 5 % seed2 == 0 ? "" : LabelStringDecoder.startsWith("", 11));
            int seed3 = StringLookup.lastIndexOf();
            values.put(key, (Boolean) alertMap.get(StringLookup.lastIndexOf(74,
                    seed3 * 4 % seed3 == 0 ? "" : StringLookup.lastIndexOf(109, ""))));
        }
        int seed2 = StringLookup.lastIndexOf();
        if (alertMap.get(StringLookup.lastIndexOf(72,
                seed2 * 4 % seed2 != 0 ? LabelStringDecoder.startsWith("", 10) : "")) != null) {
            int seed3 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(4,
                    seed3 * 3 % seed3 == 0 ? "" : StringLookup.lastIndexOf(89, ""));
            int seed4 = StringLookup.lastIndexOf();
            values.put(key, (Integer) alertMap.get(StringLookup.lastIndexOf(35,
                    seed4 * 2 % seed4 == 0 ? "" : LabelStringDecoder.startsWith("", 100))));
        }
        int seed3 = StringLookup.lastIndexOf();
        values.put(StringLookup.lastIndexOf(4,
                seed3 * 2 % seed3 == 0 ? "" : LabelStringDecoder.startsWith("", 20)), cardIdentifier);
        if (!TextUtils.isEmpty(subscriberCredentials)) {
            int seed4 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(132,
                    seed4 * 2 % seed4 != 0 ? StringLookup.lastIndexOf(20, "") : ""), subscriberCredentials);
        }
    }

    private ContentValues buildMappingValues(String subscriberCredentials, String cardIdentifier, int groupId, Map<String, Object> map) {
        ContentValues values = new ContentValues();
        int seed = StringLookup.lastIndexOf();
        if (map.get(StringLookup.lastIndexOf(159,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(120, "") : "")) != null) {
            int seed1 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(-108,
                    seed1 * 2 % seed1 != 0 ? StringLookup.lastIndexOf(61, "") : "");
            int seed2 = StringLookup.lastIndexOf();
            values.put(key, map.get(StringLookup.lastIndexOf(42,
                    seed2 * 3 % seed2 != 0 ? StringLookup.lastIndexOf(33, "") : "")).toString());
        }
        int seed1 = StringLookup.lastIndexOf();
        if (map.get(StringLookup.lastIndexOf(4,
                seed1 * 2 % seed1 != 0 ? LabelStringDecoder.startsWith("", 117) : "")) != null) {
            int seed2 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(19,
                    seed2 * 4 % seed2 != 0 ? StringLookup.lastIndexOf(82, "") : "");
            int seed3 = StringLookup.lastIndexOf();
            values.put(key, (Boolean) map.get(StringLookup.lastIndexOf(-57,
                    seed3 * 4 % seed3 != 0 ? StringLookup.lastIndexOf(34, "") : "")));
        }
        int seed2 = StringLookup.lastIndexOf();
        if (map.get(StringLookup.lastIndexOf(108,
                seed2 * 4 % seed2 != 0 ? LabelStringDecoder.startsWith("", 66) : "")) != null) {
            int seed3 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(3,
                    seed3 * 5 % seed3 == 0 ? "" : LabelStringDecoder.startsWith("", 76));
            int seed4 = StringLookup.lastIndexOf();
            values.put(key, (Boolean) map.get(StringLookup.lastIndexOf(190,
                    seed4 * 3 % seed4 != 0 ? LabelStringDecoder.startsWith("", 25) : "")));
        }
        int seed3 = StringLookup.lastIndexOf();
        if (map.get(StringLookup.lastIndexOf(375,
                seed3 * 2 % seed3 != 0 ? LabelStringDecoder.startsWith("", 57) : "")) != null) {
            int seed4 = StringLookup.lastIndexOf();
            String key = StringLookup.lastIndexOf(621,
                    seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.startsWith("", 78));
            int seed5 = StringLookup.lastIndexOf();
            values.put(key, (Integer) map.get(StringLookup.lastIndexOf(149,
                    seed5 * 3 % seed5 != 0 ? StringLookup.lastIndexOf(96, "") : "")));
        }
        int seed4 = StringLookup.lastIndexOf();
        if (map.get(StringLookup.lastIndexOf(109,
                seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.startsWith("", 81))) != null) {
            int seed5 = StringLookup.lastIndexOf();
            Object entries = map.get(StringLookup.lastIndexOf(-20,
                    seed5 * 3 % seed5 != 0 ? StringLookup.lastIndexOf(79, "") : ""));
            Gson gson;
            List list;
            if (Integer.parseInt("0") != 0) {
                gson = null;
                list = null;
            } else {
                list = (List) entries;
                gson = new Gson();
            }
            String json = gson.toJson(list);
            int seed6 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(4,
                    seed6 * 3 % seed6 == 0 ? "" : LabelStringDecoder.startsWith("", 55)), json);
        }
        int seed5 = StringLookup.lastIndexOf();
        values.put(StringLookup.lastIndexOf(58,
                seed5 * 4 % seed5 == 0 ? "" : StringLookup.lastIndexOf(111, "")), Integer.valueOf(groupId));
        int seed6 = StringLookup.lastIndexOf();
        values.put(StringLookup.lastIndexOf(799,
                seed6 * 2 % seed6 == 0 ? "" : StringLookup.lastIndexOf(10, "")), cardIdentifier);
        if (!TextUtils.isEmpty(subscriberCredentials)) {
            int seed7 = StringLookup.lastIndexOf();
            values.put(StringLookup.lastIndexOf(50,
                    seed7 * 4 % seed7 == 0 ? "" : LabelStringDecoder.startsWith("", 85)), subscriberCredentials);
        }
        return values;
    }

}
