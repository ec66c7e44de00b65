/*
 * Card summary as a Serializable bean of six String fields with plain getters and setters and no
 * checks or defaults; every field stays null until set.
 */
package com.beltera.mcs.model;

import java.io.Serializable;

/**
 * The card shown at the top of the controls and alerts screens.
 */
public class CardSummary implements Serializable {

    /**
     * Java serialization writes this field along with the other five, since none is transient.
     */
    private String cardReferenceId;
    private String crdNoMask;
    private String cardHolderName;
    private String cardType;
    private String currencySymbol;
    private String groupId;

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(String cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public String getCrdNoMask() {
        return crdNoMask;
    }

    /**
     * Stores the value that getCrdNoMask returns; the setter and getter names do not match, so a
     * rename must find both.
     */
    public void setCardNumberMask(String crdNoMask) {
        this.crdNoMask = crdNoMask;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
