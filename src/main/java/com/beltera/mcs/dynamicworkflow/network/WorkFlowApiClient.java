package com.beltera.mcs.dynamicworkflow.network;

import java.util.Map;

/**
 * Asks the server for the workflow's next state; the answer goes to the listener.
 */
public interface WorkFlowApiClient {

    void getNextState(String stateKey, Map<String, Object> dataMap, WorkFlowApiResponseListener responseListener);
}
