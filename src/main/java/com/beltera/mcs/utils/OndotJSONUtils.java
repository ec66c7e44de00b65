package com.beltera.mcs.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONUtil class to help parse JSONObjects to Maps.
 */
public class OndotJSONUtils {
    private OndotJSONUtils() {
        int check;
        throw new IllegalStateException(LabelStringDecoder.startsWith((check = LabelStringDecoder.startsWith()) * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 110), 195));
    }

    /**
     * Return a map from supplied JSON.
     *
     * @param json JSONObject
     * @return Map
     */
    public static Map<String, Object> toMap(org.json.JSONObject json) throws org.json.JSONException {
        try {
            Map<String, Object> retMap = new HashMap<>();

            java.util.Iterator<String> i = json.keys();
            while (i.hasNext()) {
                String key = i.next();
                retMap.put(key, convertJsonValue(json.get(key)));
            }
            return retMap;
        } catch (OndotJSONUtils$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Return map from a json string.
     *
     * @param jsonString JSON string
     * @return Map
     */
    public static Map<String, Object> toMap(String jsonString) throws java.io.IOException {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        JsonNode rootNode;
        if (Integer.parseInt("0") != 0) {
            mapper = null;
            rootNode = null;
        } else {
            rootNode = mapper.readTree(jsonString.getBytes());
        }
        final Map<String, Object> fromJson = mapper.treeToValue(rootNode, Map.class);
        return fromJson;
    }

    /**
     * @param o a JSON value
     * @return the value as a map, a list or the value itself.
     */
    private static Object convertJsonValue(Object o) throws org.json.JSONException {
        try {
            if (o == JSONObject.NULL) {
                return null;
            }

            if (o instanceof JSONObject) {
                return toMap((JSONObject) o);
            } else if (o instanceof JSONArray) {
                return toList((JSONArray) o);
            }
            return o;
        } catch (OndotJSONUtils$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Return a list from supplied JSONArray.
     *
     * @param array JSONArray
     * @return List
     */
    public static List toList(JSONArray array) throws JSONException {
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(convertJsonValue(array.get(i)));
        }
        return list;
    }

}
