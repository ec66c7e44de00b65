/*
 * Builds a one-entry parameter map holding the integer 15 under a key decoded by StringLookup, or
 * returns null on GetCustInfoRequestError.
 */
package com.beltera.mcs.sdk.internal.api.request;

import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

public final class GetCustInfoRequest {
    private GetCustInfoRequest() {}

    public static Map<String, Object> create() {
        try {
            Map<String, Object> parameters = new HashMap<>();
            int lookup = StringLookup.key();

            parameters.put(
                    StringLookup.decode(3, lookup * 4 % lookup != 0 ? StringLookup.decode(86, "7ao<c:9hsfrrsnp! \u007feqzzy`{}f`k0c`2`i8") : "`qvrhelxBbkaMye\u007frd"),
                    15);

            return parameters;
        } catch(GetCustInfoRequestError e) {
            return null;
        }
    }
}
