/*
 * Wraps the two DCS server calls of the user's verification: checking the code the user entered
 * and asking for a new code. Each method hands its raw parameter Map to the DcsApi got from the
 * activity. An anonymous listener turns the API's parsed answer or its error into one of the
 * UserVerificationInteractorListener's callbacks. The class holds no state of its own, and its
 * methods return nothing, so results reach the caller only through the listener it passes.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.app.Activity;
import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.UserVerificationInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;
import java.util.Map;

/**
 * Runs the server calls of the user's verification.
 */
public class UserVerificationInteractor {

    /**
     * Sends the verification code the user entered.
     */
    @SuppressWarnings("unchecked")
    public void verifyUser(Activity activity, Map params, final UserVerificationInteractorListener listener) {
        // A parsed VerifyUserResponse goes to onVerifyUserSuccess; otherwise the error type and
        // the message meant for the user go to onVerifyUserFailure.
        DcsApi.get(activity).verifyUser(params, new DcsApiResListener.Listener<VerifyUserResponse>() {
            @Override
            public void onResponse(VerifyUserResponse response) {
                listener.onVerifyUserSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.onVerifyUserFailure(errorType, userMessage);
            }
        });
    }

    /**
     * Asks for a new verification code.
     */
    @SuppressWarnings("unchecked")
    public void resendOtp(Activity activity, Map params, final UserVerificationInteractorListener listener) {
        // Reports through the resend pair of callbacks, so a screen can tell a failed resend apart
        // from a failed verification.
        DcsApi.get(activity).resendOtp(params, new DcsApiResListener.Listener<ResendOtpResponse>() {
            @Override
            public void onResponse(ResendOtpResponse response) {
                listener.onResendOtpSuccess(response);
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                listener.onResendOtpFailure(errorType, userMessage);
            }
        });
    }
}
