package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;
import com.beltera.mcs.dcs.api.ErrorType;

/**
 * What the user verification screens are told: that the user is verified or why not, and that a new code was sent.
 */
public interface UserVerificationViewListener {

    void onVerifyUserSuccess();

    void onVerifyFailed(int errorCode, String message);

    void onResendOtpSuccess();

    void showLoadingView(Activity activity);

    void dismissLoadingView();

    void handleDcsError(Activity activity, ErrorType errorType, String errorMessage, boolean skipJourney);

    void showToastMessage(String message);
}
