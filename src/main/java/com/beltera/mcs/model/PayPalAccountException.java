package com.beltera.mcs.model;

/**
 * Unchecked failure caught around the parsing and lookups of {@code PayPalAccount}.
 */
public class PayPalAccountException extends RuntimeException {
}
