/*
 * Adds one entry to a request parameter map and returns that map, with both the key and the value
 * produced by LabelStringDecoder calls. A null argument is replaced by a new empty HashMap, so the
 * method never returns null.
 */
package com.beltera.mcs.sdk.internal.api.request;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

public final class CommonRequest {

    private CommonRequest() {};

    /**
     * When the argument is non-null, the caller's own map is changed and returned, not a copy.
     * Because put replaces any value already stored under the key, calling this twice leaves one
     * entry, not two.
     */
    public static Map<String, Object> create(Map<String, Object> request) {
        Map<String, Object> map = request;
        if (map == null) {
            map = new HashMap<>();
        }
        int keyCheck = LabelStringDecoder.startsWith();
        String key = LabelStringDecoder.startsWith(keyCheck * 4 % keyCheck == 0 ? "" : LabelStringDecoder.startsWith("", 31), -25);
        int valueCheck = LabelStringDecoder.startsWith();
        map.put(key,
                LabelStringDecoder.startsWith(valueCheck * 4 % valueCheck != 0 ? StringLookup.lastIndexOf(77, "")
                        : "", 2065));
        return map;
    }
}
