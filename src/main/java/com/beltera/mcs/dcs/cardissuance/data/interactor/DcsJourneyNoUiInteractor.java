/*
 * Forwards each server call of the card issuance journey's steps that have no screen to DcsApi,
 * and passes the outcome to one listener. Every method works the same way: it calls DcsApi for the
 * given activity with a request object, a parameter map or nothing, routes the answer to the
 * listener's success method and routes a network or HTTP error to its failure method. Answers are
 * handed over without any status check, so the listener must decide whether an answer reporting
 * failure counts as success. The interactor keeps no state between calls.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.app.Activity;
import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.DcsJourneyNoUiInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.model.AddCardResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ValidateLocationRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;
import java.util.Map;

/**
 * Runs the server calls of the card issuance journey's steps that have no screen.
 */
public class DcsJourneyNoUiInteractor {

    /**
     * Checks that the device is near the address the applicant gave.
     */
    @SuppressWarnings("unchecked")
    public void validateLocation(Activity activity, ValidateLocationRequest request, final DcsJourneyNoUiInteractorListener listener) {
        // Only this call takes a request object; the calls below take a raw parameter map or no
        // data at all.
        DcsApi.get(activity).validateLocation(request, new DcsApiResListener.Listener<DcsResponse>() {
            // The answer is passed on whatever status it reports; the listener is dereferenced
            // here, so it must not be null when the answer arrives.
            @Override
            public void onResponse(DcsResponse response) {
                listener.validateLocationSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.validateLocationFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Checks that the applicant has no such card already.
     */
    @SuppressWarnings("unchecked")
    public void duplicateDetection(Activity activity, Map params, final DcsJourneyNoUiInteractorListener listener) {
        // The raw parameter map goes on unchanged, so its keys and values are whatever the caller
        // built.
        DcsApi.get(activity).duplicateDetection(params, new DcsApiResListener.Listener<DuplicateCardCheckResponse>() {
            @Override
            public void onResponse(DuplicateCardCheckResponse response) {
                listener.duplicateDetectionSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                // Only the error type and the user message reach the listener here, not the failed
                // answer.
                listener.duplicateDetectionFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Runs the application's risk assessment.
     */
    @SuppressWarnings("unchecked")
    public void checkRisk(Activity activity, Map params, final DcsJourneyNoUiInteractorListener listener) {
        // Same raw map handling as the duplicate check; the answer comes back as a risk assessment
        // response.
        DcsApi.get(activity).checkRisk(params, new DcsApiResListener.Listener<RiskAssessmentResponse>() {
            @Override
            public void onResponse(RiskAssessmentResponse response) {
                listener.checkRiskSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.checkRiskFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Runs the applicant's credit check.
     */
    @SuppressWarnings("unchecked")
    public void checkCredit(Activity activity, final DcsJourneyNoUiInteractorListener listener) {
        // This method gives no request data or parameters, only the activity and the listener.
        DcsApi.get(activity).checkCredit(new DcsApiResListener.Listener<CreditCheckResponse>() {
            @Override
            public void onResponse(CreditCheckResponse response) {
                listener.checkCreditSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.checkCreditFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Asks for the credit decision on the application.
     */
    @SuppressWarnings("unchecked")
    public void decisioningCredit(Activity activity, final DcsJourneyNoUiInteractorListener listener) {
        // Like the credit check, no data is given here; the decision arrives as its own response
        // type.
        DcsApi.get(activity).decisioningCredit(new DcsApiResListener.Listener<CreditDecisioningResponse>() {
            @Override
            public void onResponse(CreditDecisioningResponse response) {
                listener.decisioningCreditSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.decisioningCreditFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Adds the issued card to the user's cards.
     */
    @SuppressWarnings("unchecked")
    public void addCard(Activity activity, Map params, final DcsJourneyNoUiInteractorListener listener) {
        // Adds the card with the caller's parameters, and the listener gets the add card answer
        // unchecked.
        DcsApi.get(activity).addCard(params, new DcsApiResListener.Listener<AddCardResponse>() {
            @Override
            public void onResponse(AddCardResponse response) {
                listener.addCardSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.addCardFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Asks how the applicant is to be verified.
     */
    @SuppressWarnings("unchecked")
    public void getVerificationMethod(Activity activity, Map params, final DcsJourneyNoUiInteractorListener listener) {
        // The verification method answer is forwarded whole; choosing a method from it is left to
        // the listener.
        DcsApi.get(activity).getVerificationMethod(params, new DcsApiResListener.Listener<VerificationMethodTypeResponse>() {
            @Override
            public void onResponse(VerificationMethodTypeResponse response) {
                listener.verificationMethodSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.verificationMethodFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Fetches the details of the card product the applicant is to accept.
     */
    @SuppressWarnings("unchecked")
    public void getUserAcceptanceDetails(Activity activity, Map params, final DcsJourneyNoUiInteractorListener listener) {
        // The product details answer goes to the acceptance callbacks, whose names differ in form
        // from the others in this class.
        DcsApi.get(activity).getUserAcceptanceDetails(params, new DcsApiResListener.Listener<ProductDetailsResponse>() {
            @Override
            public void onResponse(ProductDetailsResponse response) {
                listener.onUserAcceptanceSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.onUserAcceptanceFailure(errorType, userMessage);
            }
        });
    }
}
