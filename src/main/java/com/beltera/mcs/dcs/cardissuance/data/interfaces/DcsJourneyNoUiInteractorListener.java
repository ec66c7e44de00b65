/*
 * Callback contract for the journey's steps that have no screen: location validation, duplicate
 * card detection, risk assessment, credit check, credit decisioning, adding the card, the
 * verification method and the user's acceptance. Each step has a success method, which takes that
 * step's parsed response model, and a failure method, which takes an ErrorType and a message to
 * show the user. One implementer can receive the results of all eight steps, and the method names
 * tell the steps apart.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.AddCardResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;

/**
 * Gets the answers of the journey's steps that have no screen, or their errors.
 */
public interface DcsJourneyNoUiInteractorListener {

    /**
     * Receives the plain DcsResponse, which holds nothing but the inherited response status, so
     * success carries no further data.
     */
    void validateLocationSuccess(DcsResponse dcsResponse);

    void validateLocationFailure(ErrorType errorType, String userMessage);

    /**
     * DuplicateCardCheckResponse likewise declares no fields beyond the response status, so the
     * success call itself is the result.
     */
    void duplicateDetectionSuccess(DuplicateCardCheckResponse duplicateCardCheckResponse);

    void duplicateDetectionFailure(ErrorType errorType, String userMessage);

    void checkRiskSuccess(RiskAssessmentResponse riskAssessmentResponse);

    void checkRiskFailure(ErrorType errorType, String userMessage);

    void checkCreditSuccess(CreditCheckResponse creditCheckResponse);

    void checkCreditFailure(ErrorType errorType, String userMessage);

    void decisioningCreditSuccess(CreditDecisioningResponse creditDecisioningResponse);

    void decisioningCreditFailure(ErrorType errorType, String userMessage);

    void addCardSuccess(AddCardResponse addCardResponse);

    void addCardFailure(ErrorType errorType, String userMessage);

    void verificationMethodSuccess(VerificationMethodTypeResponse verificationMethodTypeResponse);

    void verificationMethodFailure(ErrorType errorType, String userMessage);

    /**
     * User acceptance succeeds with a ProductDetailsResponse, so the accepted product's state,
     * issuance policy and terms arrive with it.
     */
    void onUserAcceptanceSuccess(ProductDetailsResponse productDetailsResponse);

    void onUserAcceptanceFailure(ErrorType errorType, String userMessage);
}
