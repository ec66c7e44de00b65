/*
 * Unchecked exception type adding no fields or methods to RuntimeException.
 */
package com.beltera.mcs.dynamicworkflow.core;

public class WorkFlowCompletionListener$IOException extends RuntimeException {}
