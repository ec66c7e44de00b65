package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * The DCS server's answer to its call, read from JSON: the reference id of the issued card.
 */
public class GetCardRefIdResponse extends BaseDcsResponse {

    private String cardRefId;

    public String getCardRefId() {
        return cardRefId;
    }
}
