package com.beltera.mcs.views.scancard;

/**
 * Shows (or hands on) the details of a card the scanner read.
 */
public interface ICardDetailsDisplay {

    void displayCardDetails(ScannedCardDetails scannedCardDetails);
}
