package com.beltera.mcs.dynamicworkflow.views.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.WorkFlowUiBuildEngine;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of the screens a workflow opens for its states. The screen is opened with the state it
 * shows (see WorkFlowIntent) and builds the state's parameters into views. When the server moves
 * the user to another institution's session mid-flow (a new FI token), the workflow ends here and
 * its answer goes back to the screen that started it. A workflow that such a screen starts (from a
 * link on it) reports its progress back to the screen.
 */
public abstract class BaseWorkFlowActivity extends BaseActivity implements WorkFlowUpdateListener {

    /** Result extra: the server's answer that changed the session. */
    public static final String EXTRA_WORKFLOW_RESPONSE = "workflowResponse";

    /** The state this screen shows, as the workflow opened it; null when opened without one. */
    protected StateModel stateModel;

    /** Builds the views of the state's parameters. */
    protected WorkFlowUiBuildEngine workFlowUiBuildEngine;

    /** The currency symbol of the card the workflow is about. */
    protected String currencySymbol;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        stateModel = WorkFlowIntent.getStateFromIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    /**
     * A workflow screen's data comes with its state, in the intent that opened it, so there is
     * nothing to ask the server for when the screen is built.
     */
    @Override
    public void requestData() {
        if (workFlowUiBuildEngine == null) {
            workFlowUiBuildEngine = new WorkFlowUiBuildEngine(this);
        }
    }

    /**
     * Shows the card the workflow is about (holder's name and card number) in the screen's card
     * header, when the screen has one, and keeps the card's currency symbol.
     */
    protected void handleCardSummery() {
        if (stateModel == null) {
            return;
        }
        AssetsInstanceImpl assets = new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance());
        CardSummaryModel summary = (CardSummaryModel) assets.getCrdSummary(stateModel.getCardReferenceId(),
                stateModel.getGroupId());
        if (summary == null) {
            return;
        }
        currencySymbol = summary.getCurrencySymbol();
        TextView cardNumber = findViewById(R.id.txtCardNumber);
        if (cardNumber != null) {
            cardNumber.setText(summary.getCrdTypeWithNo1());
            OnDotAppUtils.animateCardHolderName(this, summary.getUsername(),
                    (ViewFlipper) findViewById(R.id.vfUserNames), null, true);
        }
    }

    /**
     * The user left the workflow: it ends, and so does this screen.
     */
    protected void onFlowCanceled() {
        WorkFlowInteractor.clearCurrentWorkFlow();
        finish();
    }

    protected void showServerNotReachableToast() {
        showToast(getString(R.string.app_global_serverUnreachable_text), false);
    }

    public void onFiTokenChanged(Map<String, Object> responseData) {
        WorkFlowInteractor.clearInstance();
        Intent result = new Intent();
        result.putExtra(EXTRA_WORKFLOW_RESPONSE, (Serializable) new HashMap<>(responseData));
        setResult(RESULT_OK, result);
        finish();
    }

    /** The workflow moved on: the screen of its next state opens by itself. */
    @Override
    public void progressedToNextState(String state) {
        dismissLoadingDialog();
    }

    /** The workflow answered without moving on to a state. */
    @Override
    public void onResponse(Map<String, Object> workFlowData) {
        dismissLoadingDialog();
    }

    /** The workflow's request failed: the server could not be reached or refused it. */
    @Override
    public void onError(McsApiResponse<?> response) {
        dismissLoadingDialog();
        showServerNotReachableToast();
    }

    /** The workflow failed with the server's message, shown when there is one. */
    @Override
    public void onError(int errorCode, String errorMessage) {
        dismissLoadingDialog();
        if (TextUtils.isEmpty(errorMessage)) {
            showServerNotReachableToast();
        } else {
            showToast(errorMessage, false);
        }
    }
}
