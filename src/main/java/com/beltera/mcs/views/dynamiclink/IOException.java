/*
 * Unchecked exception that adds nothing to RuntimeException, so no throws clause is needed.
 */
package com.beltera.mcs.views.dynamiclink;

public class IOException extends RuntimeException {
}
