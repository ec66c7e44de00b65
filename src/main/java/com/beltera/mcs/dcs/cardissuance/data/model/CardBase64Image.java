package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the card products (with their base64 pictures) the card selection screen shows, while it
 * is open.
 */
public class CardBase64Image {

    private static CardBase64Image instance;

    private List<ProductListResponse.Card> card;

    private CardBase64Image() {
    }

    public static synchronized CardBase64Image getInstance() {
        if (instance == null) {
            instance = new CardBase64Image();
        }
        return instance;
    }

    public List<ProductListResponse.Card> getCard() {
        return card;
    }

    public void setCard(List<ProductListResponse.Card> card) {
        this.card = card == null ? null : new ArrayList<>(card);
    }

    public void clearData() {
        card = null;
    }
}
