package com.beltera.mcs.views.creditwellness;

/**
 * Thrown when the credit wellness flow meets data it can't use.
 */
public class CreditWellnessViewController$NullPointerException extends RuntimeException {
}
