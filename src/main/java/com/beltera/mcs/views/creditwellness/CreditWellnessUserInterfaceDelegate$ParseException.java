/*
 * Empty unchecked exception type in the credit wellness view package; it carries no message or
 * fields of its own.
 */
package com.beltera.mcs.views.creditwellness;

public class CreditWellnessUserInterfaceDelegate$ParseException extends RuntimeException {
}
