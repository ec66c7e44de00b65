/*
 * Unchecked exception adding no fields, constructors or methods to RuntimeException.
 */
package com.beltera.mcs.widgets;

public class RadioCheckableGuard extends RuntimeException {
}
