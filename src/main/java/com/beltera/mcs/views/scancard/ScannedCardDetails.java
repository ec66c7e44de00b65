package com.beltera.mcs.views.scancard;

/**
 * What the card scanner read off a card: its number.
 */
public class ScannedCardDetails {

    private final String crdNo;

    public ScannedCardDetails(String crdNo) {
        this.crdNo = crdNo;
    }

    public String getCrdNo() {
        return crdNo;
    }
}
