package com.beltera.mcs.dcs.cardissuance.controller;

/**
 * Thrown when a step of the card issuance journey can't go on.
 */
public class JourneyException extends RuntimeException {
}
