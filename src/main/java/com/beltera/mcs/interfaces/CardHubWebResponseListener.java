package com.beltera.mcs.interfaces;

import com.beltera.mcs.model.OndotCard;

/**
 * The card hub web pages' calls back into the screen that shows them.
 */
public interface CardHubWebResponseListener {

    void onPageClose(boolean closePage);

    void navigateToSDKHome();

    void launchVDCFlow(String cardId);

    void startGooglePayPushProvisioningState(OndotCard card);
}
