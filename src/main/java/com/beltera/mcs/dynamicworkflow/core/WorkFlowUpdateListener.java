package com.beltera.mcs.dynamicworkflow.core;

import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;

import java.util.Map;

/**
 * Told by the workflow of its progress: each server answer, a failed step, a transport error, and
 * the state the flow moved to.
 */
public interface WorkFlowUpdateListener {

    void onResponse(Map<String, Object> workFlowData);

    void onError(McsApiResponse<?> response);

    void onError(int errorCode, String errorMessage);

    void progressedToNextState(String state);
}
