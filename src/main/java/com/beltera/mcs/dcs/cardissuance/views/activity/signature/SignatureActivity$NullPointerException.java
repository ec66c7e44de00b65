package com.beltera.mcs.dcs.cardissuance.views.activity.signature;

/**
 * Thrown when a step of the card issuance journey meets data it can't use.
 */
public class SignatureActivity$NullPointerException extends RuntimeException {
}
