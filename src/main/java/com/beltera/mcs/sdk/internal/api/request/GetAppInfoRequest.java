/*
 * Builds the parameter map for this request by delegating to CommonRequest.create with null.
 */
package com.beltera.mcs.sdk.internal.api.request;

import java.util.Map;

public final class GetAppInfoRequest {
    private GetAppInfoRequest() {}

    public static Map<String, Object> create() {
        return CommonRequest.create(null);
    }
}
