/*
 * Unchecked exception type caught by the spend trend fragment's guarded calls.
 */
package com.beltera.mcs.spendinsights.view;

public class NullAccessException extends RuntimeException {
}
