/*
 * Declares an empty unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.views.cardfreecash;

public class CFCAccessCodeErrorActivity$ArrayOutOfBoundsException extends RuntimeException {
}
