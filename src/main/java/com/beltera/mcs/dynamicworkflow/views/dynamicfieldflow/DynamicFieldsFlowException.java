package com.beltera.mcs.dynamicworkflow.views.dynamicfieldflow;

/**
 * Thrown when a workflow view or step meets data it can't use.
 */
public class DynamicFieldsFlowException extends RuntimeException {
}
