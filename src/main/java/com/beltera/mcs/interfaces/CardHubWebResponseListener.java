package com.beltera.mcs.interfaces;

import com.beltera.mcs.model.OndotCard;

import java.util.Map;

/**
 * The card hub web pages' calls back into the screen that shows them.
 */
public interface CardHubWebResponseListener {

    void onPageClose(boolean closePage);

    void navigateToSDKHome();

    void launchVDCFlow(String cardId);

    void startGooglePayPushProvisioningState(OndotCard card);

    /** The card hub page has loaded (with the data it reports). */
    void cardhubLoaded(Map data);

    void onApiError(String message);

    void onHideProgress(boolean show);

    void onBackPress();

    void onShowContactUs();

    /** The page waits for a one-time passcode sent by SMS. */
    void registerSMSReceiverForWebApp();

    void onMakeCall(String phoneNumber);

    /** The page asks for a native component (picker, alert, camera, card scan) by its id. */
    void nativeComponent(String componentId);
}
