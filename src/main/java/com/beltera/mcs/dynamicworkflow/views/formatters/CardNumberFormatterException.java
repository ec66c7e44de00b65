/*
 * Unchecked exception that CardNumberFormatter.getOriginalString catches in order to return null.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

public class CardNumberFormatterException extends RuntimeException{
}
