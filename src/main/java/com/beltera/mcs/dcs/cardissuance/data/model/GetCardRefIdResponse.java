package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * The DCS server's answer with the reference id of the card the application issued.
 */
public class GetCardRefIdResponse extends BaseDcsResponse {

    private String cardReferenceId;

    public String getCardReferenceId() {
        return cardReferenceId;
    }
}
