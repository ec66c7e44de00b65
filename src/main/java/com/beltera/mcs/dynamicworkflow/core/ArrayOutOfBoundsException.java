package com.beltera.mcs.dynamicworkflow.core;

/**
 * Thrown when a workflow view or step meets data it can't use.
 */
public class ArrayOutOfBoundsException extends RuntimeException {
}
