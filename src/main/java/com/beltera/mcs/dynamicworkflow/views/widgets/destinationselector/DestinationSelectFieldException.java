/*
 * Unchecked exception type adding nothing beyond RuntimeException itself.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.destinationselector;

public class DestinationSelectFieldException extends RuntimeException {
}
