/*
 * Requests payoff data for each card in a list that has an id and has payment payoff enabled. All
 * requests go through one PaymentPayoffController, which is created on first use and kept in a
 * field. The class registers itself as the controller's UserInterfaceDelegate, but every callback
 * is empty, so responses are not handled here and nothing reaches the caller.
 */
package com.beltera.mcs.utils;

import android.app.Activity;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.PaymentPayoffController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.OndotCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper to sync the Payments Data.
 */
public class PaymentsDataSync implements UserInterfaceDelegate {


    private PaymentPayoffController payoffController;

    /**
     * Fetches the payment data.
     *
     * @param cards   the cards to fetch
     * @param context the context.
     */
    public void fetchData(List<OndotCard> cards, Activity context) {
        // A null or empty list sends no requests.
        if (cards == null || cards.isEmpty()) {
            return;
        }
        for (OndotCard card : cards) {
            if (card != null && card.getcardId() != null && card.isPaymentPayOffEnabled()) {
                requestPaymentData(card.getcardId(), context);
            }
        }

    }

    @Override
    public void onQuit() {

    }

    @Override
    public void onUpdateProgress() {

    }

    @Override
    public void onUpdateComplete(String apiName) {

    }

    @Override
    public void updateApplicationInfo() {

    }

    @Override
    public void onNetworkError(String errorMessage) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onData(Map<String, Object> data) {
        //Intentionally Empty

    }

    @Override
    public void onReady() {

    }

    /**
     * Method to request the Payment Data for a Card.
     *
     * @param cardId  The CardId to be Fetched.
     * @param context the activity.
     */
    private void requestPaymentData(String cardId, Activity context) {
        // A request is sent only when the stored cookie is non-empty or stub data is enabled in
        // resources; otherwise the card is skipped without notice.
        if (!(OndotAuthObject.getOndotCookie(context).equalsIgnoreCase(""))
                || (MCSApplicationInstance.getCurrentActivity().getResources().getBoolean(R.bool.app_isStubData_enabled))) {

            // The controller is reused for later cards and stays bound to the activity passed on
            // the first request.
            if (payoffController == null) {
                payoffController = new PaymentPayoffController(context, this);
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put(LabelStringDecoder.decode("", 517), cardId);
            // Each request map carries only the card id, under a single key.
            payoffController.requestData(LabelStringDecoder.decode("", 429), requestMap);
        }
    }
}
