/*
 * Builds a parameter map with one integer: the value OnDotApiUtils.getBitmapValue computes from a
 * three-element field array, stored under a key from StringLookup.
 */
package com.beltera.mcs.sdk.internal.api.request;

import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

public final class GetUserInfoRequest {

    private GetUserInfoRequest() {};

    public static Map<String, Object> create() {
        Map<String, Object> map = new HashMap<>();
        String text = "0";
        // Both flag and text parse "0", so each if below takes the branch that keeps map and
        // fields non-null. A nonzero flag would set both map and fields to null.
        int flag = Integer.parseInt("0");
        int[] target = null;
        int step;
        String pendingText;
        int[] fields;
        // Fills the requested field flags, which are then packed into a bitmap
        if (flag != 0) {
            step = 8;
            pendingText = "0";
            map = null;
            fields = null;
        } else {
            fields = new int[3];
            pendingText = "0";
            step = 11;
        }
        int secondIndex = 0;
        int firstIndex;
        // Here step is 11, so target becomes fields, firstIndex becomes 0 and step is reset to 0.
        if (step != 0) {
            target = fields;
            step = 0;
            firstIndex = 0;
        } else {
            step += 13;
            text = pendingText;
            firstIndex = 1;
        }
        if (Integer.parseInt(text) != 0) {
            step += 12;
        } else {
            // This writes fields[0] = 0, then step becomes 4 and secondIndex becomes 1. The next
            // block therefore writes fields[1] = 1.
            target[firstIndex] = 0;
            step += 4;
            target = fields;
            secondIndex = 1;
        }
        if (step != 0) {
            target[secondIndex] = 1;
            target = fields;
        }
        // Traced through the branches above, fields ends as {0, 1, 11}, and only its packed bitmap
        // value goes into the returned map.
        target[2] = 11;
        int bitmapValue = OnDotApiUtils.getBitmapValue(fields);
        int check = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(56, check * 3 % check != 0 ? StringLookup.lastIndexOf(104, "")
                : ""), bitmapValue);
        return map;
    }
}
