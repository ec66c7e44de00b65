package com.banking.bankinglibrary.telemetry;

import java.util.HashMap;
import java.util.Map;

/**
 * Properties that describe the app installation (such as its institution id) to the telemetry.
 */
public class AppCenterProperties {

    private final Map<String, String> properties = new HashMap<>();

    public AppCenterProperties put(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public Map<String, String> asMap() {
        return new HashMap<>(properties);
    }
}
