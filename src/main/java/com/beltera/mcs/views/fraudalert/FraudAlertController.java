/*
 * Runs the fraud alert screen's server calls. requestData shows a blocking dialog and sends either
 * a fetch or an update of the fraud transactions through mcsApiHandler. Each response or error
 * then hides the dialog before reaching the delegate. continueWorkFlow advances a workflow that
 * has already started, and progressedToNextState hides the dialog that continueWorkFlow raised.
 */
package com.beltera.mcs.views.fraudalert;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.paymentpayoff.support.ViewInterfaceDelegate;

import java.util.Map;

/**
 * The fraud alert list's controller: fetches the alerts' transactions, sends the user's answer (or
 * the cancel), and moves the fraud alert workflow on with the page's values.
 */
public class FraudAlertController extends BaseViewController implements WorkFlowUpdateListener {

    private final ViewInterfaceDelegate delegate;

    public FraudAlertController(Activity activity, ViewInterfaceDelegate delegate) {
        // The name given to the base controller is the same value requestData matches for the
        // fetch action.
        super(activity, delegate, StringLookup.lastIndexOf(3, ""));
        this.delegate = delegate;
    }

    // Dispatches to the fraud transactions fetch or update by action name
    @Override
    public void requestData(String action, Map<String, Object> params) {
        // The dialog is shown before the action is matched; an action that matches neither name
        // sends nothing.
        delegate.showBlockingLoadingDialog();
        if (action.equals(StringLookup.lastIndexOf(3, ""))) {
            this.mcsApiHandler.getFraudTransactions(getIntentActionDataReceived(), activity, this, params);
        } else if (action.equals(LabelStringDecoder.startsWith("", 150))) {
            this.mcsApiHandler.setFraudTransactions(getIntentActionDataReceived(), activity, this, params);
        }
    }

    public void continueWorkFlow(StateModel stateModel) {
        // Does nothing unless a workflow has already been started.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.getInstance((FragmentActivity) activity, this).getNextState(stateModel);
            delegate.showBlockingLoadingDialog();
        }
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        // Each callback hides the dialog first, so the delegate's handler runs with the dialog
        // gone.
        delegate.hideBlockingLoadingDialog();
        delegate.onData(response);
    }

    @Override
    public void onError(McsApiResponse<?> errorResponse) {
        delegate.hideBlockingLoadingDialog();
        delegate.onError();
    }

    @Override
    public void onError(int code, String message) {
        delegate.hideBlockingLoadingDialog();
        delegate.onError();
    }

    @Override
    public void progressedToNextState(String state) {
        delegate.hideBlockingLoadingDialog();
    }
}
