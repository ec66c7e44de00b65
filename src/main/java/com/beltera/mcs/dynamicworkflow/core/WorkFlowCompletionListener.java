package com.beltera.mcs.dynamicworkflow.core;

/**
 * Told when the workflow ends, by completion or by the user cancelling it.
 */
public interface WorkFlowCompletionListener {

    void onWorkFlowCanceled();

    void onWorkFlowCompleted();
}
