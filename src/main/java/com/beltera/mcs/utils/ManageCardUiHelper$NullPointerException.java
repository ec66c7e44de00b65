/*
 * Declares an unchecked exception that adds no state or behaviour to RuntimeException.
 */
package com.beltera.mcs.utils;

public class ManageCardUiHelper$NullPointerException extends RuntimeException {
}
