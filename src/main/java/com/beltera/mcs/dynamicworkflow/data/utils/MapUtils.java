package com.beltera.mcs.dynamicworkflow.data.utils;

import java.util.Map;

/**
 * Typed reads from the maps the workflow definitions and server answers decode into.
 */
public class MapUtils {

    private MapUtils() {
    }

    public static String getStringFromMap(Map<String, Object> map, String key) {
        Object value = map != null ? map.get(key) : null;
        return value != null ? String.valueOf(value) : null;
    }

    /**
     * @return the number under key (a number or its text), 0 when it is missing or not a number
     */
    public static int getIntegerFromMap(Map<String, Object> map, String key) {
        Object value = map != null ? map.get(key) : null;
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * @return the flag under key (a boolean or its text), false when it is missing
     */
    public static boolean getBooleanFromMap(Map<String, Object> map, String key) {
        Object value = map != null ? map.get(key) : null;
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(String.valueOf(value).trim());
    }
}
