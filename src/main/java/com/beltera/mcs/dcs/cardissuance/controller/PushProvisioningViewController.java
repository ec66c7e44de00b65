/*
 * Runs two independent calls for wallet provisioning: one fetches the issued card's reference id
 * with the auth token given, the other reports how adding the card to a wallet ended. Each reaches
 * the screen's listener only when the server reports success. Answers reporting failure and
 * network or HTTP errors all go through the base controller's journey error, so the listener never
 * hears of failure.
 */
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
 * Asks the DCS server for the issued card's reference id and sends it how adding the card to a
 * wallet ended, for the wallet provisioning screens.
 */
public class PushProvisioningViewController extends JourneyBaseController {

    private final PushProvisioningViewListener listener;

    public PushProvisioningViewController(Activity activity, PushProvisioningViewListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * The token is passed on as given, and on success only the reference id from the answer
     * reaches the screen, not the whole answer.
     */
    public void getGetCardRefId(String authToken) {
        DcsApi.get(activity).getGetCardRefId(authToken, new DcsApiResListener.Listener<GetCardRefIdResponse>() {
            @Override
            public void onResponse(GetCardRefIdResponse response) {
                if (ResponseStatusHandler.isSuccess(response)) {
                    listener.onGetCardRefIdSuccess(response.getCardRefId());
                } else {
                    // An answer with a failure status becomes an HTTP journey error, with the
                    // message taken from that answer.
                    showJourneyError(ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                }
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                showJourneyError(errorType, userMessage);
            }
        });
    }

    /**
     * All six strings go into the request object in this order, with no checks here for null or
     * empty values.
     */
    public void sendProvisioningResult(String status, String statusReason, String pushTokenId,
                                       String walletType, String passKitPlacement,
                                       String passConfigurationFlow) {
        PushProvisioningSendResultRequest request = new PushProvisioningSendResultRequest(status,
                statusReason, pushTokenId, walletType, passKitPlacement, passConfigurationFlow);
        DcsApi.get(activity).sendProvisioningResult(request, new DcsApiResListener.Listener<DcsResponse>() {
            @Override
            public void onResponse(DcsResponse response) {
                if (ResponseStatusHandler.isSuccess(response)) {
                    // Success carries no data; the screen learns only that the server accepted the
                    // result.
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
