/*
 * Builds a parameter map with a single JSON array made from a vector of asset strings, stored
 * under a key produced by LabelStringDecoder.
 */
package com.beltera.mcs.sdk.internal.api.request;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

public final class GetAssetsRequest {

    private GetAssetsRequest() {};

    /**
     * The array is parsed from the vector's toString() text. If that parse throws JSONException,
     * the exception is swallowed and the returned map is empty.
     */
    public static Map<String, Object> create(Vector<String> assetArray) {
        Map<String, Object> map = new HashMap<>();
        try {
            int check = LabelStringDecoder.startsWith();
            map.put(LabelStringDecoder.startsWith(check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 86)
                            : "",
                    190), new JSONArray(assetArray.toString()));
        } catch (JSONException e) {
        }

        return map;
    }
}
