/*
 * Stand-in for the host banking library's ConfigParser: the institution's configuration objects,
 * one per configuration class, as ConfigLoader parsed them.
 */
package com.banking.bankinglibrary.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigParser {

    private static final Map<Class<?>, Object> CONFIGURATIONS = new ConcurrentHashMap<>();

    private ConfigParser() {
    }

    /** Holds configuration as the one of its class, replacing the one held before. */
    public static void put(Object configuration) {
        CONFIGURATIONS.put(configuration.getClass(), configuration);
    }

    /** The configuration of that class, or null when none was loaded. */
    public static <T> T getConfiguration(Class<T> type) {
        return type.cast(CONFIGURATIONS.get(type));
    }
}
