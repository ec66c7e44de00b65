/*
 * Adapts the workflow client interface to the app's API handler. A next-state request is forwarded
 * to MCSApiHandler with this object as the callback, and the handler's response or error is passed
 * on to the listener stored for that request. Only the latest listener is kept, so overlapping
 * requests all report to the last caller.
 */
package com.beltera.mcs.api;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.network.WorkFlowApiClient;
import com.beltera.mcs.dynamicworkflow.network.WorkFlowApiResponseListener;
import com.beltera.mcs.interfaces.MCSApiResponseListener;

import java.util.Map;

public class WorkFlowApiClientHandler implements WorkFlowApiClient , MCSApiResponseListener {

    private Activity activity;
    private WorkFlowApiResponseListener responseListener;
    private MCSApiHandler apiHandler;

    public WorkFlowApiClientHandler(Activity activity, MCSApiHandler apiHandler) {
        this.activity = activity;
        this.apiHandler = apiHandler;
    }

    @Override
    public void getNextState(String stateKey, Map<String, Object> dataMap, WorkFlowApiResponseListener responseListener) {

        this.responseListener = responseListener;
        // Passes an empty string as the first argument and this adapter as the callback.
        apiHandler.getNextState("", stateKey, activity, this , dataMap);

    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (responseListener != null) {
            responseListener.onError(errorCode, errorMessage);
        }
    }

    /**
     * Completion events are not passed to the workflow listener.
     */
    @Override
    public void onOperationComplete(String operationId) {

    }

    @Override
    public void onResponse(Map<String, Object> dataMap) {

        if (responseListener != null) {
            responseListener.onResponse(dataMap);
        }
    }
}
