/*
 * Sends the user's acceptance of the card product and then runs the instant issuance itself; one
 * inner listener type answers both calls. A flag on that listener marks the issuance call, and
 * only then is the screen told whether the answer was valid, the card stored in DcsManager and the
 * journey moved on. Any invalid answer or error goes both to the screen's failure callback and to
 * the journey error.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.InstantIssuanceViewListener;

/**
 * Runs the instant issuance of the card: the user's acceptance (or decline) of the product, and
 * the issuance itself, whose card the journey keeps.
 */
public class InstantIssuanceViewController extends JourneyBaseController {

    private final InstantIssuanceViewListener listener;

    public InstantIssuanceViewController(Activity activity, InstantIssuanceViewListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Sends the user's acceptance (or decline) of the card product; the answer's card info goes to
     * the screen.
     */
    @SuppressWarnings("unchecked")
    public void acceptCard(boolean accepted) {
        // false marks an acceptance: the card info reaches the screen, but it is not stored and
        // the journey does not move on from here.
        DcsApi.get(activity).acceptCard(BuildRequestUtil.getAcceptCardParams(activity, accepted), new IssuanceListener(false));
    }

    /**
     * Issues the card; the screen learns whether the issuance was validated, and the journey goes
     * on once the card is issued.
     */
    @SuppressWarnings("unchecked")
    public void getInstantIssuanceDetails(Activity requestActivity) {
        // Replaces the base activity before the call, so the request, any journey error and the
        // move to the next journey all use the requesting screen.
        this.activity = requestActivity;
        DcsApi.get(activity).instantIssuance(BuildRequestUtil.getInstantIssuanceParams(activity), new IssuanceListener(true));
    }

    private final class IssuanceListener implements DcsApiResListener.Listener<InstantCardInfoResponse> {

        private final boolean issuance;

        IssuanceListener(boolean issuance) {
            this.issuance = issuance;
        }

        @Override
        public void onResponse(InstantCardInfoResponse response) {
            // Valid only when the server reports success and the list holds at least one card; a
            // success with an empty or null list is still handled as a failure.
            boolean valid = ResponseStatusHandler.isSuccess(response) && response.getResponseDataList() != null
                    && !response.getResponseDataList().isEmpty();
            // Reported before the validity check branches, so the issuance screen hears the
            // outcome whichever path follows.
            if (issuance) {
                listener.onIssuanceDetailsApiCompleted(valid);
            }
            if (!valid) {
                String message = ErrorHandler.getUserMessage(response);
                listener.onInstantIssuanceFailed(ErrorType.HTTP, message);
                showJourneyError(ErrorType.HTTP, message);
                return;
            }
            // Only the first card of the list is used.
            InstantCardInfoResponse.ResponseDataList cardInfo = response.getResponseDataList().get(0);
            if (issuance) {
                DcsManager.getInstance().setIssuedCardInfo(cardInfo);
            }
            listener.onInstantIssuanceSuccess(cardInfo);
            // Order matters here: the screen is told the issuance is complete first, then the
            // journey moves on with this activity and a null second argument.
            if (issuance) {
                listener.onInstantIssuanceComplete();
                DcsJourneyFlowManager.get().moveToNextJourney(activity, null);
            }
        }

        @Override
        public void onErrorResponse(ErrorType errorType, String userMessage) {
            // On a network or HTTP error the issuance call still reports completion as not valid,
            // so the screen gets the same pair of callbacks as for an invalid answer.
            if (issuance) {
                listener.onIssuanceDetailsApiCompleted(false);
            }
            listener.onInstantIssuanceFailed(errorType, userMessage);
            showJourneyError(errorType, userMessage);
        }
    }
}
