package com.beltera.mcs.dcs.cardissuance.views.activity.instantissuance;

/**
 * Thrown when a step of the card issuance journey meets data it can't use.
 */
public class GetPlasticCardActivity$ArrayOutOfBoundsException extends RuntimeException {
}
