/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

public class NumberFormatterException extends RuntimeException{
}
