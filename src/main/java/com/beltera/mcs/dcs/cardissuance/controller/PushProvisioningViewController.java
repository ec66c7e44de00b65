package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.GetCardRefIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningSendResultRequest;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PushProvisioningViewListener;

/**
 * Runs the wallet step: fetches the issued card's reference id and sends how adding it to a
 * wallet ended.
 */
public class PushProvisioningViewController extends JourneyBaseController {

    private final PushProvisioningViewListener listener;

    public PushProvisioningViewController(Activity activity, PushProvisioningViewListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Fetches the issued card's reference id; the screen gets it (null when the server gave none). */
    public void getGetCardRefId(String authToken) {
        DcsApi.get(activity).getGetCardRefId(authToken, new DcsApiResListener.Listener<GetCardRefIdResponse>() {
            @Override
            public void onResponse(GetCardRefIdResponse response) {
                listener.onGetCardRefIdSuccess(ResponseStatusHandler.isSuccess(response) ? response.getCardReferenceId() : null);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                showJourneyError(errorType, userMessage);
            }
        });
    }

    public void sendProvisioningResult(String status, String statusReason, String pushTokenId, String walletType,
                                       String passKitPlacement, String passConfigurationFlow) {
        PushProvisioningSendResultRequest request = new PushProvisioningSendResultRequest(status, statusReason,
                pushTokenId, walletType, passKitPlacement, passConfigurationFlow);
        DcsApi.get(activity).sendProvisioningResult(request, new DcsApiResListener.Listener<DcsResponse>() {
            @Override
            public void onResponse(DcsResponse response) {
                if (ResponseStatusHandler.isSuccess(response)) {
                    listener.onSendProvisioningResultSuccess();
                } else {
                    showJourneyError(ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                }
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                showJourneyError(errorType, userMessage);
            }
        });
    }
}
