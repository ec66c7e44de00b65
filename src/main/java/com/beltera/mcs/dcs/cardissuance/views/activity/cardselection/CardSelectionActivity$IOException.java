package com.beltera.mcs.dcs.cardissuance.views.activity.cardselection;

/**
 * Thrown when a step of the card issuance journey meets data it can't use.
 */
public class CardSelectionActivity$IOException extends RuntimeException {
}
