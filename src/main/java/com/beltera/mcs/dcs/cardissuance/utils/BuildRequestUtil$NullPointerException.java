package com.beltera.mcs.dcs.cardissuance.utils;

/**
 * Thrown when a step of the card issuance journey meets data it can't use.
 */
public class BuildRequestUtil$NullPointerException extends RuntimeException {
}
