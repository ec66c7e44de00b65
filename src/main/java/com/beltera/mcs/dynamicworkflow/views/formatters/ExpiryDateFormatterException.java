/*
 * Unchecked exception that ExpiryDateFormatter.getOriginalString catches in order to return null.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

public class ExpiryDateFormatterException extends RuntimeException{

}
