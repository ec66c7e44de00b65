package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * MessageListOperation
 * The database operation used to insert a message list into a database
 */

public class MessageListOperation extends OndotDatabaseAsync{

    public MessageListOperation(String operationId, Map<String, Object> data, ConnectorResponseListener responseListener){
        this.data = data;
        this.listener = responseListener;
        this.operationId = operationId;
    }


    @SuppressWarnings("unchecked")
    private void insertMessages (Context messageContext, List<Object> messageList){
        if ((messageList == null) || (messageList.isEmpty())){
            return;
        }

        ArrayList<ContentValues> cvArrayList = new ArrayList<ContentValues>();
        ContentValues newValues;
        String groupID;
        // Each key and column name is resolved at runtime; the guard values only steer those lookups
        int guard;

        for (Object currentMessage : messageList){

            String guardText = "0";
            int branch;
            if (Integer.parseInt("0") != 0) {
                currentMessage = null;
                newValues = null;
                branch = 6;
            } else {
                newValues = new ContentValues();
                branch = 4;
            }
            Map<String, Object> message;
            if (branch != 0) {
                message = (Map<String, Object>) currentMessage;
            } else {
                message = null;
                newValues = null;
            }

            // Get the group ID of the message if it is present, otherwise use the default
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(175,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 55)))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(2679,
                        guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 119) : "")) != null) {
                    guard = StringLookup.lastIndexOf();
                    groupID = message.get(StringLookup.lastIndexOf(72,
                            guard * 2 % guard != 0 ? StringLookup.lastIndexOf(26, "") : "")).toString();
                } else {
                    groupID = messageContext.getString(R.string.app_default_group_id);
                }
            }else{
                groupID = messageContext.getString(R.string.app_default_group_id);
            }

            guard = StringLookup.lastIndexOf();
            newValues.put(StringLookup.lastIndexOf(7,
                    guard * 2 % guard == 0 ? "" : StringLookup.lastIndexOf(99, "")), groupID);
            guard = StringLookup.lastIndexOf();
            newValues.put(StringLookup.lastIndexOf(21,
                    guard * 2 % guard != 0 ? StringLookup.lastIndexOf(82, "") : ""),
                    MCSUserModel.getSharedInstance(messageContext).getUniqueSubscriberCredentials());

            guard = StringLookup.lastIndexOf();
            if (message.get(StringLookup.lastIndexOf(47,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 7))) != null){
                guard = StringLookup.lastIndexOf();
                String column = StringLookup.lastIndexOf(82,
                        guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 2));
                guard = StringLookup.lastIndexOf();
                newValues.put(column, message.get(StringLookup.lastIndexOf(71,
                        guard * 3 % guard == 0 ? "" : StringLookup.lastIndexOf(94, ""))).toString());
                guard = StringLookup.lastIndexOf();
                pendingKeys.add(message.get(StringLookup.lastIndexOf(34,
                        guard * 3 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 115))).toString());
            }

            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(94,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 38)))){
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(5,
                        guard * 4 % guard != 0 ? StringLookup.lastIndexOf(2, "") : "")) != null){
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(1665,
                            guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 99) : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(4,
                            guard * 3 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 93))).toString());
                }
            }

            guard = StringLookup.lastIndexOf();
            String lookupHint = "";
            if (message.get(StringLookup.lastIndexOf(3,
                    guard * 3 % guard != 0 ? StringLookup.lastIndexOf(34, "") : "")) != null){
                guard = StringLookup.lastIndexOf();
                String targetKey = StringLookup.lastIndexOf(-115,
                        guard * 3 % guard == 0 ? "" : StringLookup.lastIndexOf(2, ""));
                guard = StringLookup.lastIndexOf();
                if (guard * 3 % guard != 0) {
                    lookupHint = LabelStringDecoder.startsWith("", 43);
                }
                message.put(targetKey, message.get(StringLookup.lastIndexOf(3, lookupHint)).toString());
            }

            guard = StringLookup.lastIndexOf();
            if (message.get(StringLookup.lastIndexOf(671,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 55))) != null) {
                guard = StringLookup.lastIndexOf();
                String column = StringLookup.lastIndexOf(60,
                        guard * 2 % guard != 0 ? StringLookup.lastIndexOf(95, "") : "");
                StringBuilder builder = new StringBuilder();
                guard = StringLookup.lastIndexOf();
                builder.append(StringLookup.lastIndexOf(50,
                        guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(118, "")));
                guard = StringLookup.lastIndexOf();
                newValues.put(column, builder.append(message.get(StringLookup.lastIndexOf(61,
                        guard * 2 % guard != 0 ? LabelStringDecoder.startsWith("", 51) : "")).toString()).toString());

                String fallbackText;
                int keyBranch;
                StringBuilder keyBuilder;
                ArrayList<String> keyList;
                if (Integer.parseInt("0") != 0) {
                    fallbackText = "0";
                    keyBranch = 4;
                    keyBuilder = null;
                    keyList = null;
                } else {
                    keyList = pendingKeys;
                    keyBuilder = new StringBuilder();
                    keyBranch = 10;
                    fallbackText = "0";
                }
                int keyCode;
                if (keyBranch != 0) {
                    keyCode = 46;
                } else {
                    keyCode = 1;
                    guardText = fallbackText;
                }
                int guardValue;
                int guardDivisor;
                int guardFactor;
                if (Integer.parseInt(guardText) != 0) {
                    guardValue = 1;
                    guardDivisor = 1;
                    guardFactor = 1;
                } else {
                    guardValue = StringLookup.lastIndexOf();
                    guardDivisor = guardValue;
                    guardFactor = 3;
                }
                keyBuilder.append(StringLookup.lastIndexOf(keyCode,
                        guardValue * guardFactor % guardDivisor != 0 ? LabelStringDecoder.startsWith("", 86) : ""));
                guard = StringLookup.lastIndexOf();
                keyList.add(keyBuilder.append(message.get(StringLookup.lastIndexOf(-49,
                        guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 59) : "")).toString()).toString());
            }

            guard = StringLookup.lastIndexOf();
            if (message.get(StringLookup.lastIndexOf(4,
                    guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 85))) != null){
                guard = StringLookup.lastIndexOf();
                String link = message.get(StringLookup.lastIndexOf(507,
                        guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 71) : "")).toString();
                try{
                    guard = StringLookup.lastIndexOf();
                    link = URLEncoder.encode(link, StringLookup.lastIndexOf(70,
                            guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 41)));
                }catch (Exception ex){
                    //ignore this case, just store it unencoded
                }
                guard = StringLookup.lastIndexOf();
                newValues.put(StringLookup.lastIndexOf(1075,
                        guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 92)), link);
            }

            guard = StringLookup.lastIndexOf();
            String presenceHint = "";
            String optionalValue;
            if (message.containsKey(StringLookup.lastIndexOf(3339,
                    guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(101, "")))){
                guard = StringLookup.lastIndexOf();
                if (guard * 2 % guard != 0) {
                    presenceHint = StringLookup.lastIndexOf(46, "");
                }
                if (message.get(StringLookup.lastIndexOf(651, presenceHint)) != null){
                    guard = StringLookup.lastIndexOf();
                    optionalValue = message.get(StringLookup.lastIndexOf(50,
                            guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 61) : "")).toString();
                } else {
                    optionalValue = "";
                }
            } else {
                optionalValue = "";
            }
            guard = StringLookup.lastIndexOf();
            newValues.put(StringLookup.lastIndexOf(5,
                    guard * 3 % guard == 0 ? "" : StringLookup.lastIndexOf(10, "")), optionalValue);

            guard = StringLookup.lastIndexOf();
            String fixedColumn = StringLookup.lastIndexOf(525,
                    guard * 3 % guard != 0 ? StringLookup.lastIndexOf(97, "") : "");
            guard = StringLookup.lastIndexOf();
            newValues.put(fixedColumn, StringLookup.lastIndexOf(67,
                    guard * 3 % guard != 0 ? StringLookup.lastIndexOf(83, "") : ""));

            guard = StringLookup.lastIndexOf();
            if (message.get(StringLookup.lastIndexOf(4,
                    guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 3))) != null){
                StringBuilder compose = new StringBuilder();
                guard = StringLookup.lastIndexOf();
                compose.append(message.get(StringLookup.lastIndexOf(17,
                        guard * 2 % guard == 0 ? "" : StringLookup.lastIndexOf(57, ""))).toString());
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(6,
                        guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(1, ""))) != null){
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(2331,
                            guard * 5 % guard != 0 ? StringLookup.lastIndexOf(42, "") : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(-73,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 99))).toString());
                }
                guard = StringLookup.lastIndexOf();
                newValues.put(StringLookup.lastIndexOf(160,
                        guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 87) : ""), compose.toString());
            } else {
                guard = StringLookup.lastIndexOf();
                if (message.containsKey(StringLookup.lastIndexOf(6,
                        guard * 3 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 109)))){
                    guard = StringLookup.lastIndexOf();
                    if (message.get(StringLookup.lastIndexOf(1003,
                            guard * 5 % guard != 0 ? LabelStringDecoder.startsWith("", 8) : "")) != null){
                        guard = StringLookup.lastIndexOf();
                        String column = StringLookup.lastIndexOf(299,
                                guard * 5 % guard != 0 ? LabelStringDecoder.startsWith("", 93) : "");
                        guard = StringLookup.lastIndexOf();
                        newValues.put(column, message.get(StringLookup.lastIndexOf(3,
                                guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(27, ""))).toString());
                    }
                }
            }

            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(45,
                    guard * 5 % guard == 0 ? "" : StringLookup.lastIndexOf(32, "")))) {
                guard = StringLookup.lastIndexOf();
                if (newValues.get(StringLookup.lastIndexOf(1295,
                        guard * 2 % guard != 0 ? StringLookup.lastIndexOf(17, "") : "")) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(4,
                            guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 74) : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, newValues.get(StringLookup.lastIndexOf(26,
                            guard * 4 % guard == 0 ? "" : StringLookup.lastIndexOf(86, ""))).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(47,
                    guard * 2 % guard != 0 ? LabelStringDecoder.startsWith("", 69) : ""))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(21,
                        guard * 4 % guard == 0 ? "" : StringLookup.lastIndexOf(99, ""))) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(74,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 111));
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(875,
                            guard * 5 % guard != 0 ? StringLookup.lastIndexOf(69, "") : "")).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(59,
                    guard * 4 % guard != 0 ? StringLookup.lastIndexOf(63, "") : ""))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(117,
                        guard * 3 % guard != 0 ? StringLookup.lastIndexOf(14, "") : "")) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(4,
                            guard * 4 % guard == 0 ? "" : StringLookup.lastIndexOf(98, ""));
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(20,
                            guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 68) : "")).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(137,
                    guard * 3 % guard != 0 ? LabelStringDecoder.startsWith("", 126) : ""))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(5,
                        guard * 2 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 104))) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(39,
                            guard * 5 % guard != 0 ? LabelStringDecoder.startsWith("", 91) : "");
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(22,
                            guard * 4 % guard != 0 ? LabelStringDecoder.startsWith("", 63) : "")).toString());
                }
            }
            guard = StringLookup.lastIndexOf();
            if (message.containsKey(StringLookup.lastIndexOf(99,
                    guard * 4 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 113)))) {
                guard = StringLookup.lastIndexOf();
                if (message.get(StringLookup.lastIndexOf(1225,
                        guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 94))) != null) {
                    guard = StringLookup.lastIndexOf();
                    String column = StringLookup.lastIndexOf(231,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 48));
                    guard = StringLookup.lastIndexOf();
                    newValues.put(column, message.get(StringLookup.lastIndexOf(6,
                            guard * 5 % guard == 0 ? "" : LabelStringDecoder.startsWith("", 114))).toString());
                }
            }

            guard = StringLookup.lastIndexOf();
            newValues.put(StringLookup.lastIndexOf(231,
                    guard * 2 % guard != 0 ? LabelStringDecoder.startsWith("", 20) : ""), new Date().getTime());
            cvArrayList.add(newValues);
        }

        int size = cvArrayList.size();
        ContentValues[] messageArray;
        ContentResolver cr;
        if (Integer.parseInt("0") != 0) {
            messageArray = null;
            cr = null;
        } else {
            messageArray = new ContentValues[size];
            cr = messageContext.getContentResolver();
        }
        cr.bulkInsert(MessageProvider.CONTENT_URI, cvArrayList.toArray(messageArray));

    }
}
