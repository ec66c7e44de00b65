/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.dynamicworkflow.core;

public class WorkFlowInteractor$InteractorException extends RuntimeException {
}
