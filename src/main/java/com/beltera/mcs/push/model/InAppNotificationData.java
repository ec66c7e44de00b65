package com.beltera.mcs.push.model;

import com.beltera.mcs.push.constants.PushNotificationConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Iterator;

/**
 * A push shown while the app is open: what it is about and where tapping it leads.
 */
public class InAppNotificationData implements Serializable {

    private String pushType;
    private String refId;
    private String refKey;
    private String subscriberRefId;
    private String cardRefId;
    private String merchantClass;
    private String merchantClassId;
    private long transactionTime;

    public String getPushType() {
        return pushType;
    }

    public String getRefId() {
        return refId;
    }

    public String getRefKey() {
        return refKey;
    }

    public String getSubscriberRefId() {
        return subscriberRefId;
    }

    public String getCardRefId() {
        return cardRefId;
    }

    public String getMerchantClass() {
        return merchantClass;
    }

    public String getMerchantClassId() {
        return merchantClassId;
    }

    public long getTransactionTime() {
        return transactionTime;
    }

    /**
     * Reads the notification from a push's JSON; each value is looked up wherever the push nests
     * it (the push, its payload, the payload's content).
     */
    public static InAppNotificationData fromPush(JSONObject push) {
        InAppNotificationData data = new InAppNotificationData();
        data.pushType = findValue(push, "pushType");
        data.refId = findValue(push, "refId");
        data.refKey = findValue(push, "refKey");
        data.subscriberRefId = findValue(push, "subscriberRefId");
        data.cardRefId = findValue(push, "cardRefId");
        data.merchantClass = findValue(push, "merchantClass");
        data.merchantClassId = findValue(push, "merchantClassId");
        String time = findValue(push, PushNotificationConstants.TRANSACTION_TIME);
        if (time != null) {
            try {
                data.transactionTime = Long.parseLong(time.trim());
            } catch (NumberFormatException e) {
                data.transactionTime = 0L;
            }
        }
        return data;
    }

    /**
     * @return the text of the first value under the key, at the top or in a nested object
     * (breadth first), or null
     */
    public static String findValue(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        java.util.ArrayDeque<JSONObject> queue = new java.util.ArrayDeque<>();
        queue.add(json);
        while (!queue.isEmpty()) {
            JSONObject current = queue.poll();
            if (current.has(key) && !current.isNull(key)) {
                Object value = current.opt(key);
                if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                    return String.valueOf(value);
                }
            }
            for (Iterator<String> keys = current.keys(); keys.hasNext(); ) {
                Object nested = current.opt(keys.next());
                if (nested instanceof JSONObject) {
                    queue.add((JSONObject) nested);
                } else if (nested instanceof String && ((String) nested).trim().startsWith("{")) {
                    try {
                        queue.add(new JSONObject((String) nested));
                    } catch (org.json.JSONException notJson) {
                        // plain text
                    }
                }
            }
        }
        return null;
    }
}
