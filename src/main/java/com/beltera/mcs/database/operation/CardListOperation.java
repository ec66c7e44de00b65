package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import com.beltera.mcs.R;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.InsertionCount;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.utils.TravelEventAdditionalDetails;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import serialization.JsonMapper;

// This file holds one section of the CardListOperation class. The section covers the
// refresh flow that reads the loaded data, builds card rows, and writes them to the
// cards provider. It uses the fields data, params and pendingKeys and these members
// from other sections:
//   private void insertCardRecords(Context context, int factor, ArrayList<Object> items, String tag)
//   private void bulkInsertMessages(Context context, List<Object> items, String tag)
//   private void insertAlertMappings(Context context, String tag, Map<String, Object> map)
//   private void insertCardsFromMap(Context context, Map<String, Object> record, ContentValues values, Map<String, Object> payload)
//   private void saveSubscriberCountryCards(Context context, int factor, ArrayList<Object> items, String tag)
//   private void insertCardList(Context context, ArrayList<Object> items, String tag)
//   private void insertCardAttributes(Context context, List<Object> items, String tag)
//   private void insertCardAccountMappings(Context context, List<Object> items, String tag)
public class CardListOperation extends OndotDatabaseAsync {

    private void refreshCards(Context context) {
        String marker = "0";
        Map entries;
        if (Integer.parseInt("0") != 0) {
            entries = null;
        } else {
            entries = new HashMap<>();
        }
        Map<String, Object> data = this.data;
        if (data != null) {
            int seed;
            int divisor;
            int factor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
                factor = 3;
            }
            int statusResult;
            // Map keys and column names below are all obtained from LabelStringDecoder;
            // guard only feeds the checks around each lookup.
            int guard;
            if (data.containsKey(LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(13, "") : "", 6))) {
                Map<String, Object> statusData = this.data;
                int innerSeed;
                int innerDivisor;
                int innerFactor;
                if (Integer.parseInt("0") != 0) {
                    innerSeed = 1;
                    innerDivisor = 1;
                    innerFactor = 1;
                } else {
                    innerSeed = LabelStringDecoder.startsWith();
                    innerFactor = 2;
                    innerDivisor = innerSeed;
                }
                String statusKey;
                if (innerSeed * innerFactor % innerDivisor == 0) {
                    statusKey = "";
                } else {
                    statusKey = LabelStringDecoder.startsWith("", 114);
                }
                Map status = (Map) statusData.get(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.startsWith(statusKey, 19) : statusKey);
                if (status != null) {
                    guard = LabelStringDecoder.startsWith();
                    if (status.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("", 8)
                            : "", 100))) {
                        TravelEventAdditionalDetails sharedInstance = TravelEventAdditionalDetails.getSharedInstance();
                        guard = LabelStringDecoder.startsWith();
                        sharedInstance.setAdditionalInfo(status.get(LabelStringDecoder.startsWith(guard * 5
                                % guard == 0 ? ""
                                : LabelStringDecoder.startsWith("", 96), 3)));
                    }
                    guard = LabelStringDecoder.startsWith();
                    statusResult = Integer.parseInt(status.get(LabelStringDecoder.startsWith(guard * 5 % guard
                            == 0 ? ""
                            : StringLookup.lastIndexOf(20, ""), 4))
                            .toString());
                    if (statusResult == -1 || statusResult == 2) {
                        Intent intent = new Intent(LabelStringDecoder.startsWith((guard = LabelStringDecoder.startsWith())
                                * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("", 103)
                                : "",
                                1131));
                        intent.setPackage(context.getPackageName());
                        StringBuilder builder = new StringBuilder().append(context.getPackageName());
                        guard = LabelStringDecoder.startsWith();
                        context.sendBroadcast(intent,
                                builder.append(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 65),
                                118)).toString());
                        return;
                    }
                } else {
                    statusResult = -1;
                }
            } else {
                statusResult = -1;
            }
            Map<String, Object> listData = this.data;
            int listSeed;
            int listDivisor;
            int listFactor;
            if (Integer.parseInt("0") != 0) {
                listSeed = 1;
                listDivisor = 1;
                listFactor = 1;
            } else {
                listSeed = LabelStringDecoder.startsWith();
                listDivisor = listSeed;
                listFactor = 5;
            }
            String listKey;
            if (listSeed * listFactor % listDivisor != 0) {
                listKey = LabelStringDecoder.startsWith("", 58);
            } else {
                listKey = "";
            }
            List rootEntity = (List) listData.get(Integer.parseInt("0") == 0
                    ? LabelStringDecoder.startsWith(listKey, 245) : listKey);
            if (!rootEntity.isEmpty()) {
                for (Object item : rootEntity) {
                    if (item != null) {
                        Map entity = (Map) item;
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(4, "")
                                : "", 3)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            entries.put(entity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 92), 72))
                                    .toString(), entity);
                        }
                    }
                }
            }
            int size = entries.size();
            String fallbackMarker = "0";
            if (size > 0) {
                InsertionCount instance = InsertionCount.getInstance();
                int totalCount = entries.size();
                Set entrySet;
                if (Integer.parseInt("0") != 0) {
                    entrySet = null;
                } else {
                    instance.setTotalCounts(totalCount);
                    entrySet = entries.entrySet();
                }
                Iterator mapIterator = entrySet.iterator();
                int setCount = 0;
                while (mapIterator.hasNext()) {
                    InsertionCount count;
                    int step;
                    String stepMarker;
                    if (Integer.parseInt("0") != 0) {
                        stepMarker = "0";
                        setCount = 1;
                        count = null;
                        step = 13;
                    } else {
                        setCount++;
                        count = InsertionCount.getInstance();
                        stepMarker = "0";
                        step = 11;
                    }
                    Object next;
                    if (step != 0) {
                        count.setCounts(setCount);
                        next = mapIterator.next();
                        stepMarker = "0";
                        step = 0;
                    } else {
                        step += 10;
                        next = null;
                    }
                    if (Integer.parseInt(stepMarker) != 0) {
                        step += 15;
                    } else {
                        next = ((Map.Entry) next).getValue();
                        step += 15;
                        stepMarker = "0";
                    }
                    Map entity;
                    ContentValues values;
                    if (step != 0) {
                        entity = (Map) next;
                        values = new ContentValues();
                        stepMarker = "0";
                        step = 0;
                    } else {
                        step += 11;
                        entity = null;
                        values = null;
                    }
                    Map innerTransaction;
                    if (Integer.parseInt(stepMarker) != 0) {
                        step += 11;
                        values = null;
                        innerTransaction = null;
                    } else {
                        innerTransaction = new HashMap<>();
                        step += 10;
                    }
                    Map innerInactivity;
                    if (step != 0) {
                        Map created = new HashMap<>();
                        innerInactivity = innerTransaction;
                        innerTransaction = created;
                    } else {
                        innerInactivity = null;
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(101, ""), 83))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(2,
                                ""), 825)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            innerInactivity = (Map) entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(65,
                                    "") : "", 54));
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? "" : LabelStringDecoder.startsWith("", 8), 6))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 72), 6)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            innerTransaction = (Map) entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(126,
                                    "") : "", 4));
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    Map adi = (Map) entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                            ? LabelStringDecoder.startsWith("", 17)
                            : "", 1045));
                    if (adi == null) {
                        return;
                    }
                    guard = LabelStringDecoder.startsWith();
                    values.put(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(25, ""), 27),
                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                    String groupId = context.getResources().getString(R.string.app_default_group_id);
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("",
                            91), 138))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(36,
                                "") : "", 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            groupId = entity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? "" : StringLookup.lastIndexOf(88, ""),
                                    97)).toString();
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    values.put(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(83,
                            "")
                            : "", -26), groupId);
                    guard = LabelStringDecoder.startsWith();
                    if (entity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(17, ""), 5))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String pendingKey = entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(118, "")
                                : "", 84)).toString();
                        guard = LabelStringDecoder.startsWith();
                        values.put(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(77,
                                "") : "", 6), pendingKey);
                        pendingKeys.add(pendingKey);
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(110,
                            "") : "", 121)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(72, "") : "",
                                39);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(116,
                                "") : "",
                                3969)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                            : LabelStringDecoder.startsWith("", 105), 136))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(87, ""), 517);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 67) : "", 1827))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(85, ""),
                            70)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(16, "")
                                : "", 69);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 58), 297))
                                .toString());
                    } else {
                        guard = LabelStringDecoder.startsWith();
                        values.put(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 72) : "",
                                4), Boolean.TRUE);
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 83) : "", 6)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                                : StringLookup.lastIndexOf(46, ""), 3);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(68, ""), 87))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(119, "")
                            : "", 6)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(14,
                                "") : "", 135);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0 ? ""
                                : StringLookup.lastIndexOf(20, ""), 165)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(43, ""), 319)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(81,
                                "") : "", 1147);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(35,
                                ""), 44)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 125) : "",
                            117)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(114, ""),
                                45);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(45, ""), 3)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(39,
                            "") : "", 42))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : StringLookup.lastIndexOf(83, ""),
                                -52);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 104) : "", 3))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("",
                            96) : "", 2115)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(86, "")
                                : "", 119);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("",
                                76), 46)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(3, "") : "",
                            -87)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 113), 51);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(90,
                                ""),
                                -117)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("",
                            70), 175)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(97,
                                ""), 427);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("", 6)
                                : "", 140)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? "" : StringLookup.lastIndexOf(65, ""),
                            1681)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(91, "")
                                : "", 114);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(58, ""),
                                4)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(126,
                            "") : "", 5)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(97,
                                "") : "", 12);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 82), 10))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? StringLookup.lastIndexOf(29, "") : "",
                            101)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? LabelStringDecoder.startsWith("", 18) : "", 6);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(57,
                                "") : "", 6)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("", 62), 15)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 96),
                                -98);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(98,
                                "") : "", 855)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? "" : StringLookup.lastIndexOf(83, ""),
                            50)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(53,
                                ""), 3);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(102, "")
                                : "", 6)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                            ? LabelStringDecoder.startsWith("", 75) : "", 2079)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 31), 10);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 99),
                                2499)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 54) : "", 5))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList itemList = (ArrayList) adi.get(LabelStringDecoder.startsWith(guard * 4
                                % guard != 0
                                ? StringLookup.lastIndexOf(108,
                                "") : "", 1271));
                        HashMap map = new HashMap<>();
                        guard = LabelStringDecoder.startsWith();
                        String wrapperKey;
                        if (guard * 3 % guard != 0) {
                            wrapperKey = LabelStringDecoder.startsWith("", 108);
                        } else {
                            wrapperKey = "";
                        }
                        map.put(LabelStringDecoder.startsWith(wrapperKey, 29), itemList);
                        String str = JsonMapper.serialize(map);
                        guard = LabelStringDecoder.startsWith();
                        values.put(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(118,
                                ""), 3), str);
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0 ? ""
                            : StringLookup.lastIndexOf(89, ""),
                            14)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(11, ""), 18);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 35), 1073)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                            : LabelStringDecoder.startsWith("", 3), 259)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(43,
                                ""), 533);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(71,
                                ""),
                                -2)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0 ? ""
                            : StringLookup.lastIndexOf(53,
                            ""), 4)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("",
                                20), 93);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("", 21) : "", 25)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("", 111)
                            : "", 4)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 3), 2079);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 65), -19)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("", 54) : "", 216))
                            != null) {
                        guard = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(89, "")
                                : "", 4);
                        guard = LabelStringDecoder.startsWith();
                        values.put(column,
                                adi.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(101, "")
                                : "", 1505)).toString());
                    }
                    if (innerTransaction != null && innerTransaction.size() > 0) {
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("",
                                99), 357)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 95),
                                    123);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(15, ""), 3))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(44,
                                "") : "",
                                58)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(120,
                                    "") : "",
                                    3363);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    50), -57)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(124, ""), 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 30), 6);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 5)
                                    : "", -35)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? LabelStringDecoder.startsWith("", 20)
                                : "", 67)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 35), 31);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(125, ""), 6)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 49), 209)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 34),
                                    4);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? StringLookup.lastIndexOf(43,
                                    "") : "", 3213))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 41) : "",
                                107)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 109),
                                    4);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 21), 5))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 118) : "", 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(107,
                                    "") : "", 153);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? "" : LabelStringDecoder.startsWith("", 13), -15))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(80,
                                ""), 177)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(72,
                                    "") : "", 140);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    (Integer) innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                    != 0
                                    ? LabelStringDecoder.startsWith("",
                                    66) : "", -2)));
                        }
                    }
                    if (innerInactivity != null && innerInactivity.size() > 0) {
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(76,
                                ""), 98)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(72,
                                    ""),
                                    2709);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 118) : "", 4))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 7), -67))
                                != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(84,
                                    ""), 875);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                    ? StringLookup.lastIndexOf(4, "")
                                    : "", 93)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(13,
                                "") : "", 107))
                                != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 4), 625);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(52, "")
                                    : "", 50)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(90, ""), 64)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(16,
                                    ""), 1159);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    24), 195)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(52, "")
                                : "", -46)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? StringLookup.lastIndexOf(92, "")
                                    : "", 8);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    54), 3)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 4), 387)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? StringLookup.lastIndexOf(124,
                                    "") : "", 167);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 86) : "",
                                    -35)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(10,
                                "")
                                : "", 3213)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? LabelStringDecoder.startsWith("",
                                    58) : "", 13);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? StringLookup.lastIndexOf(73, "")
                                    : "", 88)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(78,
                                ""), 119)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 42), 105);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 119), 693))
                                    .toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? LabelStringDecoder.startsWith("",
                                19) : "", 93)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("",
                                    56), -63);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 29), 93)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(116, "")
                                : "", -28)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 126), -36);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(26,
                                    ""), 12)).toString());
                        }
                        guard = LabelStringDecoder.startsWith();
                        if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                ? ""
                                : LabelStringDecoder.startsWith("", 55),
                                240)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(1,
                                    ""), -20);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? LabelStringDecoder.startsWith("",
                                    71) : "", -2)).toString());
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(38, "") : "", 3))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(2,
                                "") : "", 1)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            Map nestedInfo = (Map) entity.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                    == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 20), 5));
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 43), -29)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 121)
                                        : "", -76);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 34)
                                        : "", 104)).toString());
                            }
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(105, ""),
                                    273)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                        ? StringLookup.lastIndexOf(104,
                                        "")
                                        : "", 4);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                        ? ""
                                        : StringLookup.lastIndexOf(98, ""), 7))
                                        .toString());
                            }
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                    ? ""
                                    : StringLookup.lastIndexOf(59,
                                    ""), 2021)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                        ? StringLookup.lastIndexOf(36,
                                        "")
                                        : "", 60);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 114)
                                        : "", 391)).toString());
                            }
                            guard = LabelStringDecoder.startsWith();
                            if (nestedInfo.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 61),
                                    45)) != null) {
                                guard = LabelStringDecoder.startsWith();
                                String column = LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 36), 363);
                                guard = LabelStringDecoder.startsWith();
                                values.put(column,
                                        nestedInfo.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("",
                                        74), 51)).toString());
                            }
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(80,
                            ""), 2709))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 103) : "",
                                525)) != null) {
                            insertCardsFromMap(context, entity, values, adi);
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    String flagColumn = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? LabelStringDecoder.startsWith("",
                            101) : "", 85);
                    Boolean falseValue = Boolean.FALSE;
                    values.put(flagColumn, falseValue);
                    guard = LabelStringDecoder.startsWith();
                    values.put(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(74, ""), 87), falseValue);
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(15, "") : "", 35))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? StringLookup.lastIndexOf(46,
                                "") : "", 216)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            Map details = (Map) entity.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                    == 0 ? ""
                                    : StringLookup.lastIndexOf(123,
                                    ""), 2));
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                                        ? "" : LabelStringDecoder.startsWith("", 77),
                                        102)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                            ? StringLookup.lastIndexOf(92, "")
                                            : "", 6);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                            != 0 ? StringLookup.lastIndexOf(61, "")
                                            : "", 969)).toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                        ? StringLookup.lastIndexOf(66,
                                        "")
                                        : "", 3)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                            ? LabelStringDecoder.startsWith("", 79) : "",
                                            5);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 5 % guard
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(9, ""), -108))
                                            .toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                        ? LabelStringDecoder.startsWith("", 91)
                                        : "", 1125)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                            ? LabelStringDecoder.startsWith("",
                                            28) : "", 5);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                            == 0 ? ""
                                            : StringLookup.lastIndexOf(106,
                                            ""), -16)).toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                        ? StringLookup.lastIndexOf(122, "")
                                        : "", 6)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                            ? ""
                                            : LabelStringDecoder.startsWith("", 50), 4);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 2 % guard
                                            != 0 ? LabelStringDecoder.startsWith("", 91)
                                            : "", 5)).toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                        ? ""
                                        : LabelStringDecoder.startsWith("", 14), 141)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                            ? LabelStringDecoder.startsWith("", 7)
                                            : "", 129);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                            == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 87), 48)).toString());
                                }
                            }
                            if (details != null) {
                                guard = LabelStringDecoder.startsWith();
                                if (details.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                        ? StringLookup.lastIndexOf(97,
                                        "") : "", 11)) != null) {
                                    guard = LabelStringDecoder.startsWith();
                                    String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                            ? LabelStringDecoder.startsWith("", 92) : "",
                                            -52);
                                    guard = LabelStringDecoder.startsWith();
                                    values.put(column,
                                            details.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                            != 0 ? StringLookup.lastIndexOf(58, "")
                                            : "", 665)).toString());
                                }
                            }
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? LabelStringDecoder.startsWith("", 17) : "", -51))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? StringLookup.lastIndexOf(110,
                                "") : "", 1035)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 41) : "", 6);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                    ? StringLookup.lastIndexOf(88,
                                    "") : "", 62))
                                    .toString());
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                            ? StringLookup.lastIndexOf(100, "")
                            : "", 33))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 119)
                                : "", 4)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            String column = LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                    ? LabelStringDecoder.startsWith("", 35) : "",
                                    423);
                            guard = LabelStringDecoder.startsWith();
                            values.put(column,
                                    entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                    ? LabelStringDecoder.startsWith("",
                                    88) : "", -15)).toString());
                        }
                    }
                    context.getContentResolver().insert(CardsProvider.CONTENT_URI, values);
                    guard = LabelStringDecoder.startsWith();
                    insertAlertMappings(context,
                            entity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? "" : StringLookup.lastIndexOf(38, ""),
                            148)).toString(), innerTransaction);
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? "" : LabelStringDecoder.startsWith("", 121), -15))) {
                        guard = LabelStringDecoder.startsWith();
                        List list = (List) entity.get(LabelStringDecoder.startsWith(guard * 4 % guard
                                == 0 ? ""
                                : LabelStringDecoder.startsWith("", 11), 30));
                        guard = LabelStringDecoder.startsWith();
                        insertCardList(context, (ArrayList) list,
                                entity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                                ? "" : StringLookup.lastIndexOf(65, ""),
                                3)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(126,
                            ""), 18))) {
                        guard = LabelStringDecoder.startsWith();
                        List list = (List) entity.get(LabelStringDecoder.startsWith(guard * 5 % guard
                                != 0 ? StringLookup.lastIndexOf(62, "")
                                : "", 142));
                        guard = LabelStringDecoder.startsWith();
                        insertCardAttributes(context, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? "" : LabelStringDecoder.startsWith("", 64), 231))
                                .toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0 ? ""
                            : LabelStringDecoder.startsWith("", 34), -14)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) innerTransaction.get(LabelStringDecoder.startsWith(guard * 4
                                % guard == 0 ? ""
                                : LabelStringDecoder.startsWith("", 94), 94));
                        guard = LabelStringDecoder.startsWith();
                        insertCardRecords(context, 5, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                                ? "" : StringLookup.lastIndexOf(34, ""),
                                3)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 4 % guard == 0 ? ""
                            : StringLookup.lastIndexOf(122,
                            ""), 833)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) innerInactivity.get(LabelStringDecoder.startsWith(guard * 5
                                % guard != 0
                                ? LabelStringDecoder.startsWith("", 107)
                                : "", 637));
                        guard = LabelStringDecoder.startsWith();
                        insertCardRecords(context, 6, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 3 % guard != 0
                                ? LabelStringDecoder.startsWith("",
                                106) : "", 4)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (innerTransaction.get(LabelStringDecoder.startsWith(guard * 2 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(36,
                            ""), -114)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) innerTransaction.get(LabelStringDecoder.startsWith(guard * 2
                                % guard == 0 ? ""
                                : StringLookup.lastIndexOf(51, ""), 7));
                        guard = LabelStringDecoder.startsWith();
                        saveSubscriberCountryCards(context, 5, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                                ? StringLookup.lastIndexOf(115,
                                "") : "", 81)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (innerInactivity.get(LabelStringDecoder.startsWith(guard * 5 % guard != 0
                            ? StringLookup.lastIndexOf(36, "")
                            : "", 6)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) innerInactivity.get(LabelStringDecoder.startsWith(guard * 5
                                % guard == 0 ? ""
                                : LabelStringDecoder.startsWith("", 44), 32));
                        guard = LabelStringDecoder.startsWith();
                        saveSubscriberCountryCards(context, 6, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? LabelStringDecoder.startsWith("", 14)
                                : "", 6)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.get(LabelStringDecoder.startsWith(guard * 5 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(110,
                            ""), 17)) != null) {
                        guard = LabelStringDecoder.startsWith();
                        ArrayList list = (ArrayList) entity.get(LabelStringDecoder.startsWith(guard * 3
                                % guard != 0
                                ? LabelStringDecoder.startsWith("",
                                59) : "", 4));
                        guard = LabelStringDecoder.startsWith();
                        insertCardList(context, list,
                                entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                ? StringLookup.lastIndexOf(49, "")
                                : "", -11)).toString());
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 4 % guard == 0
                            ? ""
                            : LabelStringDecoder.startsWith("", 112), -59))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                                ? ""
                                : StringLookup.lastIndexOf(2,
                                ""), 140)) != null) {
                            guard = LabelStringDecoder.startsWith();
                            bulkInsertMessages(context,
                                    (List) entity.get(LabelStringDecoder.startsWith(guard * 3 % guard
                                    != 0 ? LabelStringDecoder.startsWith("", 100) : "",
                                    651)), groupId);
                        }
                    }
                    guard = LabelStringDecoder.startsWith();
                    if (entity.containsKey(LabelStringDecoder.startsWith(guard * 3 % guard == 0
                            ? ""
                            : StringLookup.lastIndexOf(44,
                            ""), 525))) {
                        guard = LabelStringDecoder.startsWith();
                        if (entity.get(LabelStringDecoder.startsWith(guard * 4 % guard != 0
                                ? LabelStringDecoder.startsWith("", 116) : "", 120))
                                != null) {
                            guard = LabelStringDecoder.startsWith();
                            List list = (List) entity.get(LabelStringDecoder.startsWith(guard * 4
                                    % guard != 0
                                    ? StringLookup.lastIndexOf(99,
                                    "") : "", 54));
                            guard = LabelStringDecoder.startsWith();
                            insertCardAccountMappings(context, list,
                                    entity.get(LabelStringDecoder.startsWith(guard * 2 % guard != 0
                                    ? StringLookup.lastIndexOf(126,
                                    "") : "", 5))
                                    .toString());
                        }
                    }
                }
            }
            int argStep = 6;
            ContentResolver resolver = context.getContentResolver();
            if (Integer.parseInt("0") == 0) {
                resolver.notifyChange(CardsProvider.CONTENT_URI, null);
            }
            if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
                ContentResolver cr = context.getContentResolver();
                Uri uri;
                String[] projection;
                int queryStep;
                if (Integer.parseInt("0") != 0) {
                    uri = null;
                    projection = null;
                    queryStep = 10;
                } else {
                    uri = CardsProvider.CONTENT_URI;
                    projection = new String[1];
                    queryStep = 11;
                }
                int querySeed;
                String[] projectionRef;
                int projectionIndex;
                if (queryStep != 0) {
                    querySeed = LabelStringDecoder.startsWith();
                    projectionRef = projection;
                    projectionIndex = 0;
                } else {
                    projectionRef = null;
                    querySeed = 1;
                    projectionIndex = 1;
                }
                String projectionColumn;
                if (querySeed * 4 % querySeed == 0) {
                    projectionColumn = "";
                } else {
                    projectionColumn = StringLookup.lastIndexOf(57, "");
                }
                int columnStep;
                if (Integer.parseInt("0") != 0) {
                    columnStep = 8;
                } else {
                    projectionColumn = LabelStringDecoder.startsWith(projectionColumn, 11);
                    columnStep = 14;
                }
                int selectionSeed;
                int selectionDivisor;
                if (columnStep != 0) {
                    projectionRef[projectionIndex] = projectionColumn;
                    selectionSeed = LabelStringDecoder.startsWith();
                    selectionDivisor = selectionSeed;
                } else {
                    selectionSeed = 1;
                    selectionDivisor = 1;
                }
                int deleteFactor = 3;
                String selection;
                if (selectionSeed * 3 % selectionDivisor != 0) {
                    selection = LabelStringDecoder.startsWith("", 104);
                } else {
                    selection = "";
                }
                String argMarker;
                if (Integer.parseInt("0") != 0) {
                    argMarker = "0";
                } else {
                    selection = LabelStringDecoder.startsWith(selection, 1271);
                    argStep = 7;
                    argMarker = "0";
                }
                String[] selectionArgs;
                String[] selectionArgsRef;
                if (argStep != 0) {
                    selectionArgs = new String[1];
                    selectionArgsRef = selectionArgs;
                    argMarker = "0";
                } else {
                    selectionArgs = null;
                    selectionArgsRef = null;
                }
                int argIndex;
                MCSUserModel model;
                if (Integer.parseInt(argMarker) != 0) {
                    argIndex = 1;
                    model = null;
                } else {
                    model = MCSUserModel.getSharedInstance(context);
                    argIndex = 0;
                }
                selectionArgs[argIndex] = model.getUniqueSubscriberCredentials();
                Cursor cursor = cr.query(uri, projection, selection, selectionArgsRef, null);
                if (cursor == null) {
                    return;
                }
                if (cursor.getCount() > 0) {
                    StringBuilder builder = new StringBuilder();
                    int uriSeed;
                    if (Integer.parseInt("0") != 0) {
                        uriSeed = 1;
                    } else {
                        builder.append(CardsProvider.CONTENT_URI);
                        uriSeed = LabelStringDecoder.startsWith();
                    }
                    String pathSuffix;
                    if (uriSeed * 3 % uriSeed == 0) {
                        pathSuffix = "";
                    } else {
                        pathSuffix = StringLookup.lastIndexOf(25,
                                "");
                    }
                    String uriMarker;
                    int uriStep;
                    if (Integer.parseInt("0") != 0) {
                        uriMarker = "0";
                        uriStep = 8;
                    } else {
                        pathSuffix = LabelStringDecoder.startsWith(pathSuffix, 148);
                        uriMarker = "0";
                        uriStep = 14;
                    }
                    Uri removeUri;
                    int arrayStep;
                    if (uriStep != 0) {
                        removeUri = Uri.parse(builder.append(pathSuffix).toString());
                        uriMarker = "0";
                        arrayStep = 0;
                    } else {
                        arrayStep = 13 + uriStep;
                        removeUri = null;
                    }
                    ArrayList<String> keys;
                    if (Integer.parseInt(uriMarker) != 0) {
                        arrayStep += 10;
                        removeUri = null;
                        keys = null;
                    } else {
                        keys = pendingKeys;
                        arrayStep += 14;
                        uriMarker = "0";
                    }
                    String[] keyArray;
                    if (arrayStep != 0) {
                        keyArray = new String[keys.size()];
                        uriMarker = "0";
                    } else {
                        keyArray = null;
                    }
                    String[] deleteArgs = (String[]) (Integer.parseInt(uriMarker) != 0 ? null : pendingKeys.toArray(keyArray));
                    if (statusResult == 0 || statusResult == 4) {
                        Map<String, Object> params = this.params;
                        if (params != null) {
                            int paramDivisor;
                            int paramSeed;
                            if (Integer.parseInt("0") != 0) {
                                paramDivisor = 1;
                                deleteFactor = 1;
                                paramSeed = 1;
                            } else {
                                paramSeed = LabelStringDecoder.startsWith();
                                paramDivisor = paramSeed;
                            }
                            if (!params.containsKey(LabelStringDecoder.startsWith(paramSeed * deleteFactor % paramDivisor != 0
                                    ? StringLookup.lastIndexOf(96,
                                    "") : "", 161))) {
                                String deleteQuery;
                                if (deleteArgs.length > 0) {
                                    StringBuilder b = new StringBuilder();
                                    int prefixDivisor;
                                    int prefixFactor;
                                    int prefixSeed;
                                    if (Integer.parseInt("0") != 0) {
                                        prefixDivisor = 1;
                                        prefixFactor = 1;
                                        prefixSeed = 1;
                                    } else {
                                        prefixSeed = LabelStringDecoder.startsWith();
                                        prefixDivisor = prefixSeed;
                                        prefixFactor = 4;
                                    }
                                    String prefix;
                                    if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                                        prefix = "";
                                    } else {
                                        prefix = LabelStringDecoder.startsWith("", 27);
                                    }
                                    int prefixStep;
                                    if (Integer.parseInt("0") != 0) {
                                        fallbackMarker = "0";
                                        prefixStep = 8;
                                    } else {
                                        prefix = LabelStringDecoder.startsWith(prefix, 77);
                                        prefixStep = 4;
                                    }
                                    int length;
                                    if (prefixStep != 0) {
                                        b.append(prefix);
                                        length = deleteArgs.length;
                                    } else {
                                        length = 1;
                                        marker = fallbackMarker;
                                    }
                                    String suffix;
                                    if (Integer.parseInt(marker) != 0) {
                                        suffix = null;
                                    } else {
                                        b.append(OnDotDatabaseUtils.makeQueryPlaceHolder(length));
                                        suffix = "";
                                    }
                                    deleteQuery = b.append(suffix).toString();
                                } else {
                                    deleteQuery = null;
                                }
                                context.getContentResolver().delete(removeUri, deleteQuery, deleteArgs);
                            }
                        }
                    }
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }
}
