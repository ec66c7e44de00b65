package com.beltera.mcs.dcs.cardissuance.views.interfaces;

/**
 * What the wallet provisioning screen is told: the new card's reference id, the provisioned token, and that the result was sent.
 */
public interface PushProvisioningViewListener {

    void onGetCardRefIdSuccess(String refId);

    void onPushProvisioningSuccess(String pushTokenId);

    void onSendProvisioningResultSuccess();
}
