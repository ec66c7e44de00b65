package com.beltera.mcs.dynamicworkflow.views.core;

import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.views.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of the screens a workflow opens for its states. When the server moves the user to
 * another institution's session mid-flow (a new FI token), the workflow ends here and its answer
 * goes back to the screen that started it.
 */
public abstract class BaseWorkFlowActivity extends BaseActivity {

    /** Result extra: the server's answer that changed the session. */
    public static final String EXTRA_WORKFLOW_RESPONSE = "workflowResponse";

    public void onFiTokenChanged(Map<String, Object> responseData) {
        WorkFlowInteractor.clearInstance();
        Intent result = new Intent();
        result.putExtra(EXTRA_WORKFLOW_RESPONSE, (Serializable) new HashMap<>(responseData));
        setResult(RESULT_OK, result);
        finish();
    }
}
