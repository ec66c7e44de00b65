package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's answer to its call, read from JSON.
 */
public class ProductListResponse extends BaseDcsResponse {

    private List<Card> cards;

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    /**
     * One card product offered: its id, name, description (one line a feature) and its picture as base64.
     */
    public static class Card implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String description;
        private String encodedImage;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getEncodedImage() {
            return encodedImage;
        }
    }
}
