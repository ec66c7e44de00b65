package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serialization.JsonMapper;

public class CardListOperation extends OndotDatabaseAsync {

    private void bulkInsertCardValues(Context context, List<Object> responseList, String mobileNumber) {
        if (responseList == null || responseList.isEmpty()) {
            return;
        }

        ArrayList<ContentValues> valueArrayList = new ArrayList<>();

        // Copy each present, non-null response field into one row for the shared card provider
        for (Object object : responseList) {
            Map<String, Object> response = (Map<String, Object>) object;
            ContentValues values = new ContentValues();

            // Populate values
            values.put(StringLookup.lastIndexOf(104, ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
            if (mobileNumber != null) {
                values.put(StringLookup.lastIndexOf(74, ""), mobileNumber);
            }

            if (response.containsKey(StringLookup.lastIndexOf(33, ""))) {
                if (response.get(StringLookup.lastIndexOf(43, "")) != null) {
                    values.put(StringLookup.lastIndexOf(-59, ""), response.get(StringLookup.lastIndexOf(-117, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(26, ""))) {
                if (response.get(StringLookup.lastIndexOf(5, "")) != null) {
                    values.put(StringLookup.lastIndexOf(6, ""), response.get(StringLookup.lastIndexOf(3, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(3009, ""))) {
                if (response.get(StringLookup.lastIndexOf(16, "")) != null) {
                    values.put(StringLookup.lastIndexOf(99, ""), response.get(StringLookup.lastIndexOf(5, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(6, ""))) {
                if (response.get(StringLookup.lastIndexOf(158, "")) != null) {
                    values.put(StringLookup.lastIndexOf(105, ""),
                            OnDotCryptoUtils.encryptData(response.get(StringLookup.lastIndexOf(3, "")).toString(), context));
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(189, ""))) {
                if (response.get(StringLookup.lastIndexOf(3, "")) != null) {
                    values.put(StringLookup.lastIndexOf(51, ""), response.get(StringLookup.lastIndexOf(2679, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(161, ""))) {
                if (response.get(StringLookup.lastIndexOf(33, "")) != null) {
                    values.put(StringLookup.lastIndexOf(-27, ""), response.get(StringLookup.lastIndexOf(227, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(5, ""))) {
                if (response.get(StringLookup.lastIndexOf(3, "")) != null) {
                    values.put(StringLookup.lastIndexOf(19, ""), response.get(StringLookup.lastIndexOf(139, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(-61, ""))) {
                if (response.get(StringLookup.lastIndexOf(6, "")) != null) {
                    values.put(StringLookup.lastIndexOf(6, ""), response.get(StringLookup.lastIndexOf(175, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(4, ""))) {
                if (response.get(StringLookup.lastIndexOf(4, "")) != null) {
                    values.put(StringLookup.lastIndexOf(171, ""), response.get(StringLookup.lastIndexOf(198, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(-26, ""))) {
                if (response.get(StringLookup.lastIndexOf(-49, "")) != null) {
                    values.put(StringLookup.lastIndexOf(136, ""), response.get(StringLookup.lastIndexOf(21, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(156, ""))) {
                if (response.get(StringLookup.lastIndexOf(1881, "")) != null) {
                    values.put(StringLookup.lastIndexOf(6, ""), response.get(StringLookup.lastIndexOf(83, "")).toString());
                }
            }
            if (response.containsKey(StringLookup.lastIndexOf(81, ""))) {
                if (response.get(StringLookup.lastIndexOf(25, "")) != null) {

                    Map<String, Object> webLinkInfoMap = new HashMap<>();
                    webLinkInfoMap.put(StringLookup.lastIndexOf(11, ""), response.get(StringLookup.lastIndexOf(4, "")));
                    String jsonString = JsonMapper.serialize(webLinkInfoMap);
                    values.put(StringLookup.lastIndexOf(2703, ""), jsonString);
                }
            }

            values.put(StringLookup.lastIndexOf(20, ""), (new Date().getTime()));

            valueArrayList.add(values);
        }

        ContentValues[] valueArray = new ContentValues[valueArrayList.size()];
        context.getContentResolver().bulkInsert(CardsSharedUserProvider.CONTENT_URI, valueArrayList.toArray(valueArray));
    }

}
