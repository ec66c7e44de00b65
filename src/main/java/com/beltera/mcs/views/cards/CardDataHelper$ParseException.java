/*
 * An unchecked exception with no fields, message or constructors of its own.
 */
package com.beltera.mcs.views.cards;

public class CardDataHelper$ParseException extends RuntimeException {
}
