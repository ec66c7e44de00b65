/*
 * Routes card statement requests to the MCS API handler and relays the results and errors to the
 * UI delegate. It can also start a statement workflow and open the statement list screen. Requests
 * pass this controller as the listener, so the API handler and the workflow both call back into
 * onResponse, onError and progressedToNextState. Those callbacks only forward to the delegate.
 */
package com.beltera.mcs.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.statements.StatementListActivity;

import java.io.Serializable;
import java.util.Map;

public class StatementViewController extends BaseViewController implements WorkFlowUpdateListener {

    public StatementViewController(Activity activity,
                                   UserInterfaceDelegate userInterfaceDelegate,
                                   String intentActionDataReceived) {
        super(activity, userInterfaceDelegate, intentActionDataReceived);
    }

    // Dispatches to the statement list or statement detail request by action name
    @Override
    public void requestData(String action, Map<String, Object> requestParams) {
        // A null action throws here. An action that matches neither name sends no request, so the
        // delegate never gets a callback.
        if (action.equals(LabelStringDecoder.startsWith("", 3))) {
            // Passing this makes the result come back through onResponse or one of the onError
            // overloads.
            this.mcsApiHandler.getCardStatementList(getIntentActionDataReceived(), activity, this, requestParams);
        } else if (action.equals(LabelStringDecoder.startsWith("", 289))) {
            this.mcsApiHandler.getCardStatementDetail(getIntentActionDataReceived(), activity, this, requestParams);
        }
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        this.userInterfaceDelegate.onData(response);
    }

    @Override
    public void onError(McsApiResponse<?> errorResponse) {
        // The error details are dropped; the delegate only learns that the request failed.
        this.userInterfaceDelegate.onError();
    }

    @Override
    public void onError(int code, String messages) {
        this.userInterfaceDelegate.onError();
    }

    @Override
    public void progressedToNextState(String moduleId) {
        // The module id is ignored, and the delegate always receives null.
        this.userInterfaceDelegate.onUpdateComplete(null);
    }

    public void continueWorkFlow(Context context, String cardReferenceId) {

        // A null context leaves the method without starting a workflow or notifying the delegate.
        if (context == null) {
            return;
        }

        // Any workflow that has already started is cleared before a new one is initialised below.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }

        // The app and FI tokens come from the current deployment configuration, and
        // StatementListActivity is set as the result page.
        WorkFlowConfig config = WorkFlowConfig
                .builder(context)
                .moduleId(LabelStringDecoder.startsWith("", 5))
                .opId(LabelStringDecoder.startsWith("", 181))
                .groupId(context.getString(R.string.app_default_group_id))
                .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                .resultPage(StatementListActivity.class)
                .returnBackToCallerOnOperationCompleted(true)
                .cardReferenceId(cardReferenceId)
                .build();

        // Assets are built on the shared AssetsSingleton instance.
        AssetsInstanceImpl assets = new AssetsInstanceImpl(context, AssetsSingleton.getSharedInstance());

        // Initialize the WorkFlowInteractor
        WorkFlowInteractor workFlowInteractor = WorkFlowInteractor.init(((Activity) context).getApplication(),
                (FragmentActivity) context,
                config,
                new WorkFlowApiClientHandler((Activity) context, MCSApiHandler.getSharedInstance()),
                assets,
                this);

        // Passing null requests the first state; later progress arrives through
        // progressedToNextState.
        workFlowInteractor.getNextState(null);
    }

    public void showCardStatementListScreen(Activity activity, Map<String, Object> cardAccountSummary, Map<String, Object> selectedCardAccount, String cardReferenceId) {
        // The intent is built with the application context but started from the given activity.
        Intent statementListIntent = new Intent(activity.getApplicationContext(), StatementListActivity.class);

        statementListIntent.putExtra(StringLookup.lastIndexOf(6, ""), cardReferenceId);
        // Both maps are cast to Serializable, so a map type that does not implement it fails here
        // with ClassCastException.
        statementListIntent.putExtra(StringLookup.lastIndexOf(-49, ""), (Serializable) selectedCardAccount);
        statementListIntent.putExtra(StringLookup.lastIndexOf(1715, ""), (Serializable) cardAccountSummary);
        activity.startActivity(statementListIntent);
    }
}
