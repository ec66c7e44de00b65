package com.beltera.mcs.utils;

import com.google.gson.Gson;

/**
 * Turns maps, lists and model objects into JSON text.
 */
public final class JsonMapper {

    private static final Gson GSON = new Gson();

    private JsonMapper() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String serialize(Object value) {
        return GSON.toJson(value);
    }
}
