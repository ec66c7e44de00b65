/*
 * Receives a connector result: the sent data with the response map, an error, or a completion
 * code.
 */
package com.beltera.mcs.api.connector;

import java.util.Map;

public interface ConnectorResponseListener  {
    void onResponse(Map<String, Object> dataFromCbesRequest, Map<String, Object> responseMap);
    void onError(int i, String errorMsg);
    void onOperationComplete(String responseCode);

}
