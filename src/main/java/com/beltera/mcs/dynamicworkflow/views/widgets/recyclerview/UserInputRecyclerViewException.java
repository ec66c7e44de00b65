package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

/**
 * Thrown when a workflow view or step meets data it can't use.
 */
public class UserInputRecyclerViewException extends RuntimeException {
}
