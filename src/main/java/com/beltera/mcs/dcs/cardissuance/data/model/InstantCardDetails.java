/*
 * Serializable holder for one issued card: its type, its number and its image, all stored as
 * strings, with a getter and setter for each.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;

/**
 * An issued card (digital or physical): its type, its masked number and its image.
 */
public class InstantCardDetails implements Serializable {

    /**
     * Kept at 1 so serialized instances match while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String cardType;
    private String crdNo;
    private String image;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCrdNo() {
        return crdNo;
    }

    public void setCrdNo(String crdNo) {
        this.crdNo = crdNo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
