package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageListOperation extends OndotDatabaseAsync {
    @Override
    public String doInBackground(Context... contexts) {
        try {
            syncMessages(contexts[0]);
            return super.doInBackground(contexts);
        } catch (MessageListOperation$NullPointerException e) {
            return null;
        }
    }

    /**
     * Stores the received messages in the message provider, then deletes the stored rows
     * that match the collected keys.
     * @param context context used for the content resolver and resources.
     */
    private void syncMessages(Context context) {
        Map<String, Object> data = this.data;
        if (data != null) {
            int seed;
            int keySeed;
            int keyDivisor;
            int keyFactor;
            if (Integer.parseInt("0") != 0) {
                keySeed = 1;
                keyDivisor = 1;
                keyFactor = 1;
            } else {
                keySeed = LabelStringDecoder.seed();
                keyDivisor = keySeed;
                keyFactor = 2;
            }
            int action;
            if (data.containsKey(LabelStringDecoder.decode(keySeed * keyFactor % keyDivisor != 0
                    ? StringLookup.lookup(52, "")
                    : "", 2279))) {
                Map<String, Object> currentData = this.data;
                int listSeed;
                int listDivisor;
                int listFactor;
                if (Integer.parseInt("0") != 0) {
                    listSeed = 1;
                    listDivisor = 1;
                    listFactor = 1;
                } else {
                    listSeed = LabelStringDecoder.seed();
                    listFactor = 5;
                    listDivisor = listSeed;
                }
                String encodedKey;
                if (listSeed * listFactor % listDivisor == 0) {
                    encodedKey = "";
                } else {
                    encodedKey = LabelStringDecoder.decode("", 115);
                }
                Map actionMap = (Map) currentData.get(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(encodedKey, 35) : encodedKey);
                seed = LabelStringDecoder.seed();
                action = Integer.parseInt(actionMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                        ? "" : StringLookup.lookup(49, ""), 3))
                        .toString());
            } else {
                action = -1;
            }
            if (action == 0 || action == 4) {
                Map<String, Object> currentData = this.data;
                int listSeed;
                int listDivisor;
                int listFactor;
                if (Integer.parseInt("0") != 0) {
                    listSeed = 1;
                    listDivisor = 1;
                    listFactor = 1;
                } else {
                    listSeed = LabelStringDecoder.seed();
                    listFactor = 4;
                    listDivisor = listSeed;
                }
                String encodedKey;
                if (listSeed * listFactor % listDivisor == 0) {
                    encodedKey = "";
                } else {
                    encodedKey = StringLookup.lookup(36, "");
                }
                List inboxMessages = (List) currentData.get(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(encodedKey, -24) : encodedKey);
                if (inboxMessages != null) {
                    Iterator iterator = inboxMessages.iterator();
                    String deleteSelection;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        deleteSelection = null;
                        if (!hasNext) {
                            break;
                        }
                        Object messageListNode = iterator.next();
                        Map messageList;
                        if (messageListNode != null) {
                            messageList = (Map) messageListNode;
                        } else {
                            messageList = null;
                        }
                        if (messageList != null && messageList.entrySet().iterator().hasNext()) {
                            seed = LabelStringDecoder.seed();
                            List messageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                    ? StringLookup.lookup(18, "")
                                    : "", 1377))) {
                                seed = LabelStringDecoder.seed();
                                messageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                        ? LabelStringDecoder.decode("", 116) : "", 4));
                            } else {
                                messageArray = null;
                            }
                            if (messageArray != null && !messageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : messageArray) {
                                    ContentValues messageVal;
                                    if (Integer.parseInt("0") != 0) {
                                        messageVal = null;
                                        ob = null;
                                    } else {
                                        messageVal = new ContentValues();
                                    }
                                    Map contentMap = (Map) ob;
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 100), 5),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 9) : "", 5))) {
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 69), 188)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : StringLookup.lookup(60, ""), 97)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 102), 5), gId);
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? LabelStringDecoder.decode("", 46) : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 76), -102);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(20, "") : "", 94)).toString());
                                        ArrayList<String> keys = this.pendingKeys;
                                        seed = LabelStringDecoder.seed();
                                        keys.add(contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 19), 495)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(1, "") : "", 31)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(73, "") : "", -107);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 117), 100)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 57), 111)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 104) : "", 19)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 96), 118));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(10, "") : "", 57), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : StringLookup.lookup(65, ""), 2695)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 51) : "", 351)).toString();
                                    } else {
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 84), 170), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    String typeColumn = LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(59, "") : "", 11);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 70) : "", 31));
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 29) : "", 33)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 79), 199);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(14, "") : "", 4)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 47) : "", 2457)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(16, "") : "", 49);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(106, ""), 5)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 91) : "", 1269)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(53, "") : "", 6);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 17), -11)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : StringLookup.lookup(87, ""), 203)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 35) : "", 3021);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : StringLookup.lookup(22, ""), 3)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : StringLookup.lookup(54, ""), 245),
                                            Long.valueOf(new Date().getTime()));
                                    valuesList.add(messageVal);
                                }
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            seed = LabelStringDecoder.seed();
                            List groupMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 5 % seed == 0
                                    ? "" : StringLookup.lookup(78, ""), 3))) {
                                seed = LabelStringDecoder.seed();
                                groupMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                        ? "" : StringLookup.lookup(116, ""), 837));
                            } else {
                                groupMessageArray = null;
                            }
                            if (groupMessageArray != null && !groupMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : groupMessageArray) {
                                    int step;
                                    ContentValues messageVal;
                                    if (Integer.parseInt("0") != 0) {
                                        step = 5;
                                        ob = null;
                                        messageVal = null;
                                    } else {
                                        messageVal = new ContentValues();
                                        step = 2;
                                    }
                                    Map contentMap;
                                    if (step != 0) {
                                        contentMap = (Map) ob;
                                    } else {
                                        contentMap = null;
                                        messageVal = null;
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 39) : "", 3))) {
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 33), 175)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(54, "") : "", 2703)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 101) : "", 4), gId);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(79, "") : "", 4),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(62, "") : "", -50)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(5, "") : "", -29);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 6) : "", 2)).toString());
                                        ArrayList<String> keys = this.pendingKeys;
                                        seed = LabelStringDecoder.seed();
                                        keys.add(contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(94, "") : "", 6)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : StringLookup.lookup(86, ""), 70)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 50), 177);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(64, "") : "", 184)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(10, "") : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(47, ""), 130)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(109, "") : "", 37));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 74), 2457), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(119, "") : "", -45)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 63) : "", -110)).toString();
                                    } else {
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(102, "") : "", 35), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    String typeColumn = LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(104, "") : "", 1029);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 88), 3));
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                            ? "" : StringLookup.lookup(65, ""), 1)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 112) : "", 4);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(28, "") : "", 5)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 77), 66)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 79), 1);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 74), -68)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                            ? "" : StringLookup.lookup(63, ""), 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 22) : "", 4);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 44), 11)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 67), 1665)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(125, ""), 81);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(120, "") : "", 140)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed == 0
                                            ? "" : StringLookup.lookup(97, ""), -66),
                                            Long.valueOf(new Date().getTime()));
                                    valuesList.add(messageVal);
                                }
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            seed = LabelStringDecoder.seed();
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                    ? LabelStringDecoder.decode("", 71) : "", 2337))) {
                                seed = LabelStringDecoder.seed();
                                insertMessages(context,
                                        (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                        ? StringLookup.lookup(114, "") : "", 148)));
                            }

                            seed = LabelStringDecoder.seed();
                            List keyedMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 5 % seed != 0
                                    ? StringLookup.lookup(110, "") : "", 2475))) {
                                seed = LabelStringDecoder.seed();
                                keyedMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                        ? "" : LabelStringDecoder.decode("", 108), -54));
                            } else {
                                keyedMessageArray = null;
                            }
                            if (keyedMessageArray != null && !keyedMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : keyedMessageArray) {
                                    int step;
                                    ContentValues messageVal;
                                    if (Integer.parseInt("0") != 0) {
                                        step = 5;
                                        ob = null;
                                        messageVal = null;
                                    } else {
                                        messageVal = new ContentValues();
                                        step = 7;
                                    }
                                    Map contentMap;
                                    if (step != 0) {
                                        contentMap = (Map) ob;
                                    } else {
                                        contentMap = null;
                                        messageVal = null;
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(23, "") : "", -42))) {
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(4, "") : "", 58)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(89, "") : "", -63)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(68, "") : "", -10), gId);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? StringLookup.lookup(109, "") : "", 119),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(83, "") : "", 2223)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 29), 517);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(58, "") : "", 1767)).toString());
                                        ArrayList<String> keys = this.pendingKeys;
                                        seed = LabelStringDecoder.seed();
                                        keys.add(contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(97, "") : "", 129)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : StringLookup.lookup(45, ""), 1)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 6), 3);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 107), -24)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? LabelStringDecoder.decode("", 56) : "", 2183)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(44, "") : "", 5)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 107), 6));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 13) : "", 42), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 118) : "", 98)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 115) : "", 121)).toString();
                                    } else {
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 122), -51), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    String typeColumn = LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 114), 459);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 32) : "", 1927));
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(52, "") : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : StringLookup.lookup(22, ""), 20);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(61, ""), 41)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 38), 177)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(52, ""), 3);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(54, ""), 975)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? LabelStringDecoder.decode("", 125) : "", 56)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(22, ""), 1485);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(1, ""), 4)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 104) : "", 667)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(52, "") : "", 57);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 76) : "", 4)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(89, "") : "", -56),
                                            Long.valueOf(new Date().getTime()));
                                    valuesList.add(messageVal);
                                }
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            seed = LabelStringDecoder.seed();
                            List prefixedMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 4 % seed != 0
                                    ? StringLookup.lookup(91, "") : "", 1155))) {
                                seed = LabelStringDecoder.seed();
                                prefixedMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                        ? "" : LabelStringDecoder.decode("", 72), -93));
                            } else {
                                prefixedMessageArray = null;
                            }
                            if (prefixedMessageArray != null && !prefixedMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : prefixedMessageArray) {
                                    ContentValues messageVal;
                                    int step;
                                    if (Integer.parseInt("0") != 0) {
                                        ob = null;
                                        messageVal = null;
                                        step = 14;
                                    } else {
                                        messageVal = new ContentValues();
                                        step = 2;
                                    }
                                    Map contentMap;
                                    if (step != 0) {
                                        contentMap = (Map) ob;
                                    } else {
                                        contentMap = null;
                                        messageVal = null;
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String gId;
                                    if (contentMap.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 10) : "", 4))) {
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(18, ""), 7)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            gId = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(71, "") : "", 112)).toString();
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                    } else {
                                        gId = context.getString(R.string.app_default_group_id);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 72) : "", 156), gId);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(59, "") : "", 5),
                                            MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 22) : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 61), -36);
                                        StringBuilder valueBuilder = new StringBuilder();
                                        seed = LabelStringDecoder.seed();
                                        StringBuilder prefixedValue = valueBuilder.append(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 43) : "", 3));
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                prefixedValue.append(contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 62) : "", 5)).toString()).toString());
                                        ArrayList<String> keys;
                                        StringBuilder keyBuilder;
                                        int keyStep;
                                        if (Integer.parseInt("0") != 0) {
                                            keys = null;
                                            keyBuilder = null;
                                            keyStep = 6;
                                        } else {
                                            keys = this.pendingKeys;
                                            keyBuilder = new StringBuilder();
                                            keyStep = 7;
                                        }
                                        int prefixSeed;
                                        int prefixFactor;
                                        int prefixDivisor;
                                        if (keyStep != 0) {
                                            prefixSeed = LabelStringDecoder.seed();
                                            prefixFactor = 5;
                                            prefixDivisor = prefixSeed;
                                        } else {
                                            prefixSeed = 1;
                                            prefixFactor = 1;
                                            prefixDivisor = 1;
                                        }
                                        StringBuilder prefixedKey = keyBuilder.append(LabelStringDecoder.decode(prefixSeed
                                                * prefixFactor % prefixDivisor != 0 ? LabelStringDecoder.decode("", 24)
                                                : "", 2679));
                                        seed = LabelStringDecoder.seed();
                                        keys.add(prefixedKey.append(contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 96), 5)).toString()).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                            ? "" : StringLookup.lookup(77, ""), 17)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(107, "") : "", 299);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(122, "") : "", 59)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(19, "") : "", 4)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(51, "") : "", 767);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 73), 74)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : LabelStringDecoder.decode("", 37), 6)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(39, "") : "", 217)).toString();
                                        try {
                                            seed = LabelStringDecoder.seed();
                                            encodedValue = URLEncoder.encode(encodedValue,
                                                    LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? LabelStringDecoder.decode("", 125) : "", 78));
                                        } catch (Exception e) { }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(45, "") : "", 66), encodedValue);
                                    }
                                    seed = LabelStringDecoder.seed();
                                    String bodyText;
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(98, "") : "", 1505)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        bodyText = contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 102) : "", 46)).toString();
                                    } else {
                                        bodyText = "";
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(116, "") : "", 6), bodyText);
                                    seed = LabelStringDecoder.seed();
                                    String typeColumn = LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 113) : "", 4);
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? LabelStringDecoder.decode("", 87) : "", 4));
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                            ? StringLookup.lookup(73, "") : "", 3)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(31, ""), 385);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 75), 989)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(90, "") : "", 21)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(69, ""), 158);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(30, "") : "", 70)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? LabelStringDecoder.decode("", 90) : "", 819)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 11) : "", 4);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 61) : "", 3)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                            ? StringLookup.lookup(100, "") : "", 455)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(57, "") : "", 627);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(48, "") : "", 45)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                            ? "" : StringLookup.lookup(41, ""), 6)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : StringLookup.lookup(63, ""), 232);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(116, ""), 1125)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 86) : "", 111)) != null) {
                                        seed = LabelStringDecoder.seed();
                                        String column = LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : StringLookup.lookup(76, ""), 66);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(column,
                                                contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(29, "") : "", 5)).toString());
                                    }
                                    seed = LabelStringDecoder.seed();
                                    messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.lookup(57, "") : "", 9),
                                            Long.valueOf(new Date().getTime()));
                                    valuesList.add(messageVal);
                                }
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            seed = LabelStringDecoder.seed();
                            List linkMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                    ? StringLookup.lookup(118, "") : "", 103))) {
                                seed = LabelStringDecoder.seed();
                                linkMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                        ? StringLookup.lookup(64, "") : "", 2773));
                            } else {
                                linkMessageArray = null;
                            }
                            if (linkMessageArray != null && !linkMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : linkMessageArray) {
                                    ContentValues messageVal = new ContentValues();
                                    if (ob != null) {
                                        Map contentMap = (Map) ob;
                                        seed = LabelStringDecoder.seed();
                                        String gId;
                                        if (contentMap.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : StringLookup.lookup(67, ""), 885))) {
                                            seed = LabelStringDecoder.seed();
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 26), 5)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                gId = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                        ? "" : LabelStringDecoder.decode("", 23), 189)).toString();
                                            } else {
                                                gId = context.getString(R.string.app_default_group_id);
                                            }
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(59, "") : "", 5), gId);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 56) : "", 119),
                                                MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 5), 2805)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? LabelStringDecoder.decode("", 15) : "", -95);
                                            StringBuilder valueBuilder = new StringBuilder();
                                            seed = LabelStringDecoder.seed();
                                            StringBuilder prefixedValue = valueBuilder.append(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(82, "") : "", 6));
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    prefixedValue.append(contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(73, "") : "", 741)).toString()).toString());
                                            ArrayList<String> keys;
                                            StringBuilder keyBuilder;
                                            int keyStep;
                                            if (Integer.parseInt("0") != 0) {
                                                keys = null;
                                                keyBuilder = null;
                                                keyStep = 11;
                                            } else {
                                                keys = this.pendingKeys;
                                                keyBuilder = new StringBuilder();
                                                keyStep = 4;
                                            }
                                            int prefixSeed;
                                            int prefixFactor;
                                            int prefixDivisor;
                                            if (keyStep != 0) {
                                                prefixSeed = LabelStringDecoder.seed();
                                                prefixFactor = 3;
                                                prefixDivisor = prefixSeed;
                                            } else {
                                                prefixSeed = 1;
                                                prefixFactor = 1;
                                                prefixDivisor = 1;
                                            }
                                            StringBuilder prefixedKey = keyBuilder.append(LabelStringDecoder.decode(prefixSeed
                                                    * prefixFactor % prefixDivisor != 0
                                                    ? LabelStringDecoder.decode("", 106) : "", -34));
                                            seed = LabelStringDecoder.seed();
                                            keys.add(prefixedKey.append(contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(34, "") : "", 3)).toString()).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 34) : "", 56)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? LabelStringDecoder.decode("", 116) : "", 21);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(91, "") : "", 119)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 26) : "", 7)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(107, "") : "", 3021)).toString();
                                            try {
                                                seed = LabelStringDecoder.seed();
                                                encodedValue = URLEncoder.encode(encodedValue,
                                                        LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? StringLookup.lookup(125, "") : "", 4));
                                            } catch (Exception e) { }
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 19), 6), encodedValue);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        String bodyText;
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(27, "") : "", 138)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            bodyText = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? LabelStringDecoder.decode("", 44) : "", 3)).toString();
                                        } else {
                                            bodyText = "";
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 28) : "", 205), bodyText);
                                        seed = LabelStringDecoder.seed();
                                        String typeColumn = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 82) : "", 423);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? StringLookup.lookup(80, "") : "", 171));
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 55), 157)) != null) {
                                            StringBuilder valueBuilder = new StringBuilder();
                                            seed = LabelStringDecoder.seed();
                                            StringBuilder appendedValue = valueBuilder.append(contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 109) : "", -37)).toString());
                                            seed = LabelStringDecoder.seed();
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : StringLookup.lookup(80, ""), 9)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                String column = LabelStringDecoder.decode(seed * 5 % seed != 0
                                                        ? LabelStringDecoder.decode("", 78) : "", 41);
                                                seed = LabelStringDecoder.seed();
                                                messageVal.put(column,
                                                        contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                        ? StringLookup.lookup(79, "") : "", 2279)).toString());
                                            }
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(103, "") : "", 1525),
                                                    appendedValue.toString());
                                        } else {
                                            seed = LabelStringDecoder.seed();
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 34) : "", 645)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                String value = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                        ? LabelStringDecoder.decode("", 34) : "", 47)).toString();
                                                seed = LabelStringDecoder.seed();
                                                messageVal.put(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? LabelStringDecoder.decode("", 124) : "", 3), value);
                                            }
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 122) : "", 1845)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : StringLookup.lookup(39, ""), 4);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(112, "") : "", 5)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? StringLookup.lookup(36, "") : "", 71)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(116, "") : "", 549);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 111), 63)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                ? LabelStringDecoder.decode("", 10) : "", -21)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 83), 137);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(27, ""), 211)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(84, "") : "", 731),
                                                Long.valueOf(new Date().getTime()));
                                        valuesList.add(messageVal);
                                    }
                                }
                                int size = valuesList.size();
                                ContentValues[] valueArray;
                                ContentResolver resolver;
                                if (Integer.parseInt("0") != 0) {
                                    valueArray = null;
                                    resolver = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }

                            seed = LabelStringDecoder.seed();
                            List extraMessageArray;
                            if (messageList.containsKey(LabelStringDecoder.decode(seed * 5 % seed == 0
                                    ? "" : LabelStringDecoder.decode("", 6), 3))) {
                                seed = LabelStringDecoder.seed();
                                extraMessageArray = (List) messageList.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                        ? LabelStringDecoder.decode("", 76) : "", 3));
                            } else {
                                extraMessageArray = null;
                            }
                            if (extraMessageArray != null && !extraMessageArray.isEmpty()) {
                                ArrayList valuesList = new ArrayList<>();
                                for (Object ob : extraMessageArray) {
                                    ContentValues messageVal = new ContentValues();
                                    if (ob != null) {
                                        Map contentMap = (Map) ob;
                                        seed = LabelStringDecoder.seed();
                                        String gId;
                                        if (contentMap.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 20) : "", 6))) {
                                            seed = LabelStringDecoder.seed();
                                            if (contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(86, "") : "", -103)) != null) {
                                                seed = LabelStringDecoder.seed();
                                                gId = contentMap.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? StringLookup.lookup(27, "") : "", 29)).toString();
                                            } else {
                                                gId = context.getString(R.string.app_default_group_id);
                                            }
                                        } else {
                                            gId = context.getString(R.string.app_default_group_id);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : StringLookup.lookup(64, ""), 6), gId);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : StringLookup.lookup(26, ""), 1599),
                                                MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 109), 22)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? LabelStringDecoder.decode("", 118) : "", -68);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(110, ""), 112)).toString());
                                            ArrayList<String> keys = this.pendingKeys;
                                            seed = LabelStringDecoder.seed();
                                            keys.add(contentMap.get(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 6), 2223)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                ? LabelStringDecoder.decode("", 33) : "", -59)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(114, ""), 15);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? StringLookup.lookup(56, "") : "", 114)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 94), 2501)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String encodedValue = contentMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                    ? StringLookup.lookup(32, "") : "", 169)).toString();
                                            try {
                                                seed = LabelStringDecoder.seed();
                                                encodedValue = URLEncoder.encode(encodedValue,
                                                        LabelStringDecoder.decode(seed * 2 % seed != 0
                                                        ? LabelStringDecoder.decode("", 105) : "", 2491));
                                            } catch (Exception e) { }
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                    ? "" : StringLookup.lookup(25, ""), 1551), encodedValue);
                                        }
                                        seed = LabelStringDecoder.seed();
                                        String bodyText;
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                ? "" : StringLookup.lookup(17, ""), -29)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            bodyText = contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                    ? StringLookup.lookup(99, "") : "", 5)).toString();
                                        } else {
                                            bodyText = "";
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? StringLookup.lookup(52, "") : "", 197), bodyText);
                                        seed = LabelStringDecoder.seed();
                                        String typeColumn = LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 126) : "", 58);
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(typeColumn, LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? StringLookup.lookup(89, "") : "", 4));
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                                ? LabelStringDecoder.decode("", 41) : "", 429)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 104), 2257);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 51) : "", -68)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 39), 6)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 118), 232);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : StringLookup.lookup(22, ""), 5)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 21), 6)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 4 % seed != 0
                                                    ? LabelStringDecoder.decode("", 69) : "", 8);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 47), 82)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        if (contentMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 11), 1537)) != null) {
                                            seed = LabelStringDecoder.seed();
                                            String column = LabelStringDecoder.decode(seed * 2 % seed != 0
                                                    ? StringLookup.lookup(35, "") : "", -64);
                                            seed = LabelStringDecoder.seed();
                                            messageVal.put(column,
                                                    contentMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                                                    ? "" : LabelStringDecoder.decode("", 52), 385)).toString());
                                        }
                                        seed = LabelStringDecoder.seed();
                                        messageVal.put(LabelStringDecoder.decode(seed * 2 % seed == 0
                                                ? "" : LabelStringDecoder.decode("", 89), 55),
                                                Long.valueOf(new Date().getTime()));
                                        valuesList.add(messageVal);
                                    }
                                }
                                int size = valuesList.size();
                                ContentResolver resolver;
                                ContentValues[] valueArray;
                                if (Integer.parseInt("0") != 0) {
                                    resolver = null;
                                    valueArray = null;
                                } else {
                                    valueArray = new ContentValues[size];
                                    resolver = context.getContentResolver();
                                }
                                resolver.bulkInsert(MessageProvider.CONTENT_URI,
                                        (ContentValues[]) valuesList.toArray(valueArray));
                            }
                        }
                    }

                    // Query the stored messages of the current subscriber
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri;
                    String[] projection;
                    int projectionStage;
                    if (Integer.parseInt("0") != 0) {
                        uri = null;
                        projection = null;
                        projectionStage = 14;
                    } else {
                        uri = MessageProvider.CONTENT_URI;
                        projection = new String[1];
                        projectionStage = 2;
                    }
                    int projectionSeed;
                    int projectionIndex;
                    String[] projectionSlots;
                    if (projectionStage != 0) {
                        projectionSeed = LabelStringDecoder.seed();
                        projectionIndex = 0;
                        projectionSlots = projection;
                    } else {
                        projectionSlots = null;
                        projectionIndex = 1;
                        projectionSeed = 1;
                    }
                    String projectionColumn;
                    if (projectionSeed * 4 % projectionSeed != 0) {
                        projectionColumn = LabelStringDecoder.decode("", 23);
                    } else {
                        projectionColumn = "";
                    }
                    int columnStage;
                    if (Integer.parseInt("0") != 0) {
                        columnStage = 5;
                    } else {
                        projectionColumn = LabelStringDecoder.decode(projectionColumn, 1089);
                        columnStage = 11;
                    }
                    int selectionSeed;
                    int selectionDivisor;
                    if (columnStage != 0) {
                        projectionSlots[projectionIndex] = projectionColumn;
                        selectionSeed = LabelStringDecoder.seed();
                        selectionDivisor = selectionSeed;
                    } else {
                        selectionDivisor = 1;
                        selectionSeed = 1;
                    }
                    String querySelection;
                    if (selectionSeed * 5 % selectionDivisor == 0) {
                        querySelection = "";
                    } else {
                        querySelection = StringLookup.lookup(12, "");
                    }
                    String queryFlag;
                    int selectionStage;
                    if (Integer.parseInt("0") != 0) {
                        queryFlag = "0";
                        selectionStage = 14;
                    } else {
                        querySelection = LabelStringDecoder.decode(querySelection, 4);
                        queryFlag = "0";
                        selectionStage = 4;
                    }
                    int deleteSeed = 1;
                    String[] argSlots;
                    String[] selectionArgs;
                    if (selectionStage != 0) {
                        argSlots = new String[1];
                        selectionArgs = argSlots;
                        queryFlag = "0";
                    } else {
                        argSlots = null;
                        selectionArgs = null;
                    }
                    int argIndex;
                    MCSUserModel userModel;
                    if (Integer.parseInt(queryFlag) != 0) {
                        argIndex = 1;
                        userModel = null;
                    } else {
                        userModel = MCSUserModel.getSharedInstance(context);
                        argIndex = 0;
                    }
                    argSlots[argIndex] = userModel.getUniqueSubscriberCredentials();
                    Cursor pendingMessages = contentResolver.query(uri, projection, querySelection, selectionArgs, null);
                    if (pendingMessages != null) {
                        if (pendingMessages.getCount() > 0) {
                            StringBuilder uriBuilder = new StringBuilder();
                            int suffixSeed;
                            if (Integer.parseInt("0") != 0) {
                                suffixSeed = 1;
                            } else {
                                uriBuilder.append(MessageProvider.CONTENT_URI);
                                suffixSeed = LabelStringDecoder.seed();
                            }
                            String uriSuffix;
                            if (suffixSeed * 4 % suffixSeed != 0) {
                                uriSuffix = StringLookup.lookup(56, "");
                            } else {
                                uriSuffix = "";
                            }
                            int suffixStage;
                            String deleteFlag;
                            if (Integer.parseInt("0") != 0) {
                                deleteFlag = "0";
                                suffixStage = 11;
                            } else {
                                uriSuffix = LabelStringDecoder.decode(uriSuffix, -48);
                                deleteFlag = "0";
                                suffixStage = 13;
                            }
                            Uri removeURI;
                            int uriStage;
                            if (suffixStage != 0) {
                                removeURI = Uri.parse(uriBuilder.append(uriSuffix).toString());
                                uriStage = 0;
                                deleteFlag = "0";
                            } else {
                                uriStage = suffixStage + 4;
                                removeURI = null;
                            }
                            int keysStage;
                            ArrayList<String> keyList;
                            if (Integer.parseInt(deleteFlag) != 0) {
                                keysStage = uriStage + 6;
                                removeURI = null;
                                keyList = null;
                            } else {
                                keyList = this.pendingKeys;
                                keysStage = uriStage + 6;
                                deleteFlag = "0";
                            }
                            String[] keyArray;
                            if (keysStage != 0) {
                                keyArray = new String[keyList.size()];
                                deleteFlag = "0";
                            } else {
                                keyArray = null;
                            }
                            String[] arrayKeys = (String[]) (Integer.parseInt(deleteFlag) != 0
                                    ? null : this.pendingKeys.toArray(keyArray));
                            if (action == 0 || action == 4) {
                                if (arrayKeys.length > 0) {
                                    StringBuilder queryBuilder = new StringBuilder();
                                    int deleteDivisor;
                                    int deleteFactor;
                                    if (Integer.parseInt("0") != 0) {
                                        deleteDivisor = 1;
                                        deleteFactor = 1;
                                    } else {
                                        deleteSeed = LabelStringDecoder.seed();
                                        deleteDivisor = deleteSeed;
                                        deleteFactor = 3;
                                    }
                                    String prefix;
                                    if (deleteSeed * deleteFactor % deleteDivisor != 0) {
                                        prefix = StringLookup.lookup(73, "");
                                    } else {
                                        prefix = "";
                                    }
                                    queryBuilder.append(Integer.parseInt("0") == 0
                                            ? LabelStringDecoder.decode(prefix, 160) : prefix);
                                    int length = arrayKeys.length;
                                    if (Integer.parseInt("0") == 0) {
                                        queryBuilder.append(OnDotDatabaseUtils.makeQueryPlaceHolder(length));
                                        deleteSelection = "";
                                    }
                                    deleteSelection = queryBuilder.append(deleteSelection).toString();
                                }
                                context.getContentResolver().delete(removeURI, deleteSelection, arrayKeys);
                            }
                        }
                        pendingMessages.close();
                    }
                    return;
                }
            }
        }
    }
}
