/*
 * Empty unchecked exception; it adds nothing to RuntimeException's behavior.
 */
package com.beltera.mcs.adapters;

public class PreferencesSpinnerAdapter$NullPointerException extends RuntimeException {
}
