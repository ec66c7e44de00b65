package com.beltera.mcs.views.cardonfile;

/**
 * Thrown when a card-on-file screen meets merchant data it can't use.
 */
public class COFMerchantActivity$ParseException extends RuntimeException {
}
