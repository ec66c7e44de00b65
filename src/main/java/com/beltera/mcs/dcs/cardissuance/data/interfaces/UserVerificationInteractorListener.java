package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;

/**
 * Gets the answers to the user's verification and to a new code, or their errors.
 */
public interface UserVerificationInteractorListener {

    void onVerifyUserSuccess(VerifyUserResponse verifyUserResponse);

    void onVerifyUserFailure(ErrorType errorType, String userMessage);

    void onResendOtpSuccess(ResendOtpResponse resendOtpResponse);

    void onResendOtpFailure(ErrorType errorType, String userMessage);
}
