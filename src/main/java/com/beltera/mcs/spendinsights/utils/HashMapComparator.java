package com.beltera.mcs.spendinsights.utils;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders asset maps by the value under one key (such as a display priority), ascending or
 * descending. Numbers compare by value, other values by their text; maps without the value come
 * last.
 */
public class HashMapComparator implements Comparator<HashMap<String, Object>> {

    private final String key;
    private final boolean ascending;

    public HashMapComparator(String key, boolean ascending) {
        this.key = key;
        this.ascending = ascending;
    }

    @Override
    public int compare(HashMap<String, Object> first, HashMap<String, Object> second) {
        Object a = first == null ? null : first.get(key);
        Object b = second == null ? null : second.get(key);
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        int result;
        if (a instanceof Number && b instanceof Number) {
            result = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else {
            result = String.valueOf(a).compareTo(String.valueOf(b));
        }
        return ascending ? result : -result;
    }
}
