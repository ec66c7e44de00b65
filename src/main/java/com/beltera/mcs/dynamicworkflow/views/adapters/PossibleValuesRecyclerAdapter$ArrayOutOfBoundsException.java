package com.beltera.mcs.dynamicworkflow.views.adapters;

/**
 * Thrown when a workflow view or step meets data it can't use.
 */
public class PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException extends RuntimeException {
}
