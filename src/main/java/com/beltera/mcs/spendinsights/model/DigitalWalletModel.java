package com.beltera.mcs.spendinsights.model;

import com.beltera.mcs.model.OndotCard;

/**
 * A card of the landing screen's digital wallet list: the card, its type with the last digits of
 * its number as the list shows them, and whether it can still be added to the device's wallet.
 */
public class DigitalWalletModel extends OndotCard {

    private String cardTypeWithNumber;
    private boolean cardCanAddToPush;

    public String getCrdTypeWithNo() {
        return cardTypeWithNumber;
    }

    public void setCardTypeWithNumber(String cardTypeWithNumber) {
        this.cardTypeWithNumber = cardTypeWithNumber;
    }

    public boolean isCardCanAddToPush() {
        return cardCanAddToPush;
    }

    public void setCardCanAddToPush(boolean cardCanAddToPush) {
        this.cardCanAddToPush = cardCanAddToPush;
    }
}
