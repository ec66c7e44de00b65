package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.utils.OnDotDialogUtils;

/**
 * What the wallet provisioning screen is told: the new card's reference id, the provisioned token, and that the result was sent;
 * and what it shows meanwhile: its loading view, errors, messages.
 */
public interface PushProvisioningViewListener {

    void onGetCardRefIdSuccess(String refId);

    void onPushProvisioningSuccess(String pushTokenId);

    void onSendProvisioningResultSuccess();

    void showLoadingView(Activity activity);

    void dismissLoadingView();

    void handleDcsError(Activity activity, ErrorType errorType, String errorMessage, boolean skipJourney);

    void showToastMessage(String message);

    default void showMessageDialog(Activity activity, String title, String message) {
        OnDotDialogUtils.showMessageDialog(activity, title, message);
    }
}
