/*
 * Immutable body of a DCS call reporting how adding a card to a wallet ended. All six values are
 * set once by the constructor.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * The body of its DCS call, written as JSON: how adding the card to a wallet ended.
 */
public class PushProvisioningSendResultRequest {

    /**
     * All six fields are final, so a new instance is needed for each result reported.
     */
    private final String status;
    private final String statusReason;
    private final String pushTokenId;
    private final String walletType;
    private final String passKitPlacement;
    private final String passConfigurationFlow;

    public PushProvisioningSendResultRequest(String status, String statusReason, String pushTokenId,
                                             String walletType, String passKitPlacement,
                                             String passConfigurationFlow) {
        this.status = status;
        this.statusReason = statusReason;
        this.pushTokenId = pushTokenId;
        this.walletType = walletType;
        this.passKitPlacement = passKitPlacement;
        this.passConfigurationFlow = passConfigurationFlow;
    }

    /**
     * Only status and pushTokenId have getters; nothing in this class reads the other four fields.
     */
    public String getStatus() {
        return status;
    }

    public String getPushTokenId() {
        return pushTokenId;
    }
}
