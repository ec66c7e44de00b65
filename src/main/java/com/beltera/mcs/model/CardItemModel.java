package com.beltera.mcs.model;

/**
 * The view state a card keeps in the card carousel (its position there).
 */
public class CardItemModel {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
