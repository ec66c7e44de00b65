package com.beltera.mcs.dynamicworkflow.views.formatters;

/**
 * Thrown when a workflow view or step meets data it can't use.
 */
public class ArrayOutOfBoundsException extends RuntimeException {
}
