package com.beltera.mcs.dynamicworkflow.data.utils;

import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

/**
 * JSON helpers of the workflow: a server answer (already decoded into maps) into its typed
 * response, JSON text into a map and back.
 */
public class JsonUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtils() {
    }

    /**
     * @return the answer as responseClass with its data items of dataClass, or null when it does
     * not have that shape
     */
    public static McsApiResponse<?> parseResponse(Map<String, Object> jsonData, Class<? extends McsApiResponse> responseClass, Class<?> dataClass) {
        if (jsonData == null) {
            return null;
        }
        try {
            JavaType type = MAPPER.getTypeFactory().constructParametricType(responseClass, dataClass);
            return MAPPER.convertValue(jsonData, type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return the JSON object in text as a map, or null when the text is not a JSON object
     */
    public static Map<String, Object> toMap(String json) {
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, new TypeReference<Map<String, Object>>() {});
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    /**
     * @return the object as JSON text, or null when it can't be written
     */
    public static String serialize(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            return null;
        }
    }
}
