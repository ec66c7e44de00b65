package com.beltera.mcs.model.clicktocall;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The click-to-call numbers configured for a card: the feature name each number serves, read from
 * the numbers' JSON object ({"feature": "number", ...}).
 */
public class ClickToCallModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String clickToCallId;
    private final HashMap<String, String> phoneNumbers = new HashMap<>();

    private ClickToCallModel(String clickToCallId) {
        this.clickToCallId = clickToCallId;
    }

    /**
     * Builds the model from the stored id and numbers; null when the numbers are missing or are
     * not a JSON object.
     */
    public static ClickToCallModel create(String clickToCallId, String numbersJson) {
        if (numbersJson == null || numbersJson.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject numbers = new JSONObject(numbersJson);
            ClickToCallModel model = new ClickToCallModel(clickToCallId);
            Iterator<String> keys = numbers.keys();
            while (keys.hasNext()) {
                String feature = keys.next();
                model.phoneNumbers.put(feature, numbers.optString(feature, null));
            }
            return model;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getClickToCallId() {
        return clickToCallId;
    }

    public Map<String, String> getPhoneNumbers() {
        return phoneNumbers;
    }
}
