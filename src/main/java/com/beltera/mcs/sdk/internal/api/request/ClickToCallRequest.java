/*
 * Builds the parameter map for this request by delegating to CommonRequest.create with null.
 */
package com.beltera.mcs.sdk.internal.api.request;

import java.util.Map;

public final class ClickToCallRequest {
    private ClickToCallRequest() {}

    public static Map<String, Object> create() {
        return CommonRequest.create(null);
    }
}
