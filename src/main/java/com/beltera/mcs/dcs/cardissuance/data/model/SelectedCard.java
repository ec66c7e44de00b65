/*
 * An immutable choice of card product: its id, base64 picture and name are fixed by the
 * constructor and only read afterwards. DcsManager keeps it as the journey's selected card. Being
 * Serializable lets it go into a Bundle or Intent extra.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;

/**
 * The card product the user chose: its id, picture (base64) and name.
 */
public class SelectedCard implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String cardId;
    private final String encodedImage;
    private final String cardName;

    public SelectedCard(String cardId, String encodedImage, String cardName) {
        this.cardId = cardId;
        this.encodedImage = encodedImage;
        this.cardName = cardName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getEncodedImage() {
        return encodedImage;
    }

    public String getCardName() {
        return cardName;
    }
}
