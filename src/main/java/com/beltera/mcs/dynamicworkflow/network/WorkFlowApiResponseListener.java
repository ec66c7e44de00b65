package com.beltera.mcs.dynamicworkflow.network;

import java.util.Map;

/**
 * Receives the server's answer to a workflow call, or its error.
 */
public interface WorkFlowApiResponseListener {

    void onResponse(Map<String, Object> responseData);

    void onError(int errorCode, String errorMessage);
}
