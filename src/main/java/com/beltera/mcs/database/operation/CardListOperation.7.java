package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class CardListOperation extends OndotDatabaseAsync {

    // Builds one row per card map for the subscriber country provider; column names
    // and map keys are decoded at run time from the seed returned by StringLookup.lastIndexOf().
    private void insertCardRecords(Context context, ArrayList<Object> cardMapList, String userId) {
        if (cardMapList != null && !cardMapList.isEmpty()) {
            for (Object object : cardMapList) {
                Map cardMap;
                if (Integer.parseInt("0") != 0) {
                    cardMap = null;
                } else {
                    cardMap = (Map) object;
                }
                if (cardMap.entrySet().iterator().hasNext()) {
                    ContentValues contentValues = new ContentValues();
                    if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
                        int credentialsSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                StringLookup.lastIndexOf(57,
                                        credentialsSeed * 4 % credentialsSeed != 0
                                                ? LabelStringDecoder.startsWith("", 122)
                                                : ""),
                                MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                    }
                    if (userId != null) {
                        int userIdSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                StringLookup.lastIndexOf(-74,
                                        userIdSeed * 3 % userIdSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 29)),
                                userId);
                    }
                    int syncSeed = StringLookup.lastIndexOf();
                    contentValues.put(
                            StringLookup.lastIndexOf(3,
                                    syncSeed * 4 % syncSeed != 0 ? LabelStringDecoder.startsWith("", 103)
                                            : ""),
                            Integer.valueOf(2));
                    int prefixedCheckSeed = StringLookup.lastIndexOf();
                    if (cardMap.get(StringLookup.lastIndexOf(459,
                            prefixedCheckSeed * 4 % prefixedCheckSeed != 0
                                    ? LabelStringDecoder.startsWith("", 38)
                                    : "")) != null) {
                        int prefixedColumnSeed = StringLookup.lastIndexOf();
                        String prefixedColumn = StringLookup.lastIndexOf(165,
                                prefixedColumnSeed * 3 % prefixedColumnSeed == 0 ? ""
                                        : StringLookup.lastIndexOf(62, ""));
                        StringBuilder builder = new StringBuilder();
                        int prefixSeed = StringLookup.lastIndexOf();
                        StringBuilder prefixedBuilder = builder.append(StringLookup.lastIndexOf(3,
                                prefixSeed * 5 % prefixSeed != 0
                                        ? StringLookup.lastIndexOf(7, "") : ""));
                        int prefixedValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                prefixedColumn,
                                prefixedBuilder.append(cardMap.get(StringLookup.lastIndexOf(689,
                                        prefixedValueSeed * 4 % prefixedValueSeed != 0
                                                ? LabelStringDecoder.startsWith("", 90)
                                                : "")).toString()).toString());
                    }
                    int secondSyncSeed = StringLookup.lastIndexOf();
                    contentValues.put(
                            StringLookup.lastIndexOf(4,
                                    secondSyncSeed * 2 % secondSyncSeed == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 46)),
                            Integer.valueOf(2));
                    int optionalKeySeed = StringLookup.lastIndexOf();
                    Object optionalValue = cardMap.get(StringLookup.lastIndexOf(80,
                            optionalKeySeed * 3 % optionalKeySeed != 0
                                    ? StringLookup.lastIndexOf(25, "") : ""));
                    int isReminderOffOrLocationDestination = 0;
                    if (optionalValue != null) {
                        int emptyCheckSeed = StringLookup.lastIndexOf();
                        if (!TextUtils.isEmpty(cardMap.get(StringLookup.lastIndexOf(-33,
                                emptyCheckSeed * 5 % emptyCheckSeed == 0 ? ""
                                        : StringLookup.lastIndexOf(39, "")))
                                .toString())) {
                            int stateKeySeed = StringLookup.lastIndexOf();
                            Object stateValue = cardMap.get(StringLookup.lastIndexOf(2867,
                                    stateKeySeed * 3 % stateKeySeed != 0
                                            ? LabelStringDecoder.startsWith("", 43) : ""));
                            int branchFlag;
                            int keyOffset;
                            String stateText;
                            if (Integer.parseInt("0") != 0) {
                                branchFlag = 11;
                                keyOffset = 0;
                                stateText = null;
                            } else {
                                stateText = stateValue.toString();
                                isReminderOffOrLocationDestination = 22;
                                keyOffset = 113;
                                branchFlag = 4;
                            }
                            int compareKey;
                            int compareSeed;
                            int compareDivisor;
                            if (branchFlag != 0) {
                                compareKey = isReminderOffOrLocationDestination + keyOffset;
                                compareSeed = StringLookup.lastIndexOf();
                                compareDivisor = compareSeed;
                            } else {
                                compareSeed = 1;
                                compareDivisor = 1;
                                compareKey = 1;
                            }
                            isReminderOffOrLocationDestination = !stateText.equalsIgnoreCase(
                                    StringLookup.lastIndexOf(compareKey,
                                            compareSeed * 4 % compareDivisor == 0 ? ""
                                                    : StringLookup.lastIndexOf(123, ""))) ? 1 : 0;
                            int stateColumnSeed = StringLookup.lastIndexOf();
                            String stateColumn = StringLookup.lastIndexOf(6,
                                    stateColumnSeed * 3 % stateColumnSeed != 0
                                            ? LabelStringDecoder.startsWith("", 7)
                                            : "");
                            int stateColumnValueSeed = StringLookup.lastIndexOf();
                            contentValues.put(
                                    stateColumn,
                                    cardMap.get(StringLookup.lastIndexOf(5,
                                            stateColumnValueSeed * 2 % stateColumnValueSeed != 0
                                                    ? LabelStringDecoder.startsWith("", 53) : "")).toString());
                        }
                    }
                    int firstFieldCheckSeed = StringLookup.lastIndexOf();
                    if (cardMap.get(StringLookup.lastIndexOf(105,
                            firstFieldCheckSeed * 4 % firstFieldCheckSeed != 0
                                    ? LabelStringDecoder.startsWith("", 87)
                                    : "")) != null) {
                        int firstFieldColumnSeed = StringLookup.lastIndexOf();
                        String firstFieldColumn = StringLookup.lastIndexOf(57,
                                firstFieldColumnSeed * 3 % firstFieldColumnSeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 124));
                        int firstFieldValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                firstFieldColumn,
                                cardMap.get(StringLookup.lastIndexOf(39,
                                        firstFieldValueSeed * 3 % firstFieldValueSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 79))).toString());
                    }
                    int secondFieldCheckSeed = StringLookup.lastIndexOf();
                    if (cardMap.get(StringLookup.lastIndexOf(120,
                            secondFieldCheckSeed * 3 % secondFieldCheckSeed != 0
                                    ? StringLookup.lastIndexOf(75, "") : "")) != null) {
                        int secondFieldColumnSeed = StringLookup.lastIndexOf();
                        String secondFieldColumn = StringLookup.lastIndexOf(99,
                                secondFieldColumnSeed * 3 % secondFieldColumnSeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 24));
                        int secondFieldValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                secondFieldColumn,
                                cardMap.get(StringLookup.lastIndexOf(-33,
                                        secondFieldValueSeed * 5 % secondFieldValueSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 114))).toString());
                    }
                    int thirdFieldCheckSeed = StringLookup.lastIndexOf();
                    if (cardMap.get(StringLookup.lastIndexOf(2385,
                            thirdFieldCheckSeed * 5 % thirdFieldCheckSeed == 0 ? ""
                                    : StringLookup.lastIndexOf(90, ""))) != null) {
                        int thirdFieldColumnSeed = StringLookup.lastIndexOf();
                        String thirdFieldColumn = StringLookup.lastIndexOf(160,
                                thirdFieldColumnSeed * 5 % thirdFieldColumnSeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 39));
                        int thirdFieldValueSeed = StringLookup.lastIndexOf();
                        contentValues.put(
                                thirdFieldColumn,
                                cardMap.get(StringLookup.lastIndexOf(1947,
                                        thirdFieldValueSeed * 3 % thirdFieldValueSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 117))).toString());
                    }
                    int dateSeed = StringLookup.lastIndexOf();
                    contentValues.put(
                            StringLookup.lastIndexOf(204,
                                    dateSeed * 2 % dateSeed == 0 ? ""
                                            : StringLookup.lastIndexOf(60, "")),
                            Long.valueOf(new Date().getTime()));
                    if (isReminderOffOrLocationDestination == 0) {
                        context.getContentResolver().insert(
                                SubscriberCountryProvider.CONTENT_URI,
                                contentValues);
                        int nestedKeySeed = StringLookup.lastIndexOf();
                        if (cardMap.containsKey(StringLookup.lastIndexOf(-57,
                                nestedKeySeed * 5 % nestedKeySeed == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 27)))) {
                            int nestedCheckSeed = StringLookup.lastIndexOf();
                            if (cardMap.get(StringLookup.lastIndexOf(3,
                                    nestedCheckSeed * 5 % nestedCheckSeed == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 67))) != null) {
                                int nestedListSeed = StringLookup.lastIndexOf();
                                ArrayList nestedList = (ArrayList) cardMap.get(StringLookup.lastIndexOf(-56,
                                        nestedListSeed * 4 % nestedListSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 20)));
                                StringBuilder builder = new StringBuilder();
                                int nestedPrefixSeed = StringLookup.lastIndexOf();
                                StringBuilder prefixedBuilder = builder.append(StringLookup.lastIndexOf(2397,
                                        nestedPrefixSeed * 5 % nestedPrefixSeed == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 30)));
                                int nestedValueSeed = StringLookup.lastIndexOf();
                                bulkInsertTravelDestinations(
                                        context,
                                        nestedList,
                                        prefixedBuilder.append(cardMap.get(StringLookup.lastIndexOf(5,
                                                nestedValueSeed * 2 % nestedValueSeed == 0 ? ""
                                                        : StringLookup.lastIndexOf(117, ""))).toString())
                                                .toString());
                            }
                        }
                    }
                }
            }
        }
    }
}
