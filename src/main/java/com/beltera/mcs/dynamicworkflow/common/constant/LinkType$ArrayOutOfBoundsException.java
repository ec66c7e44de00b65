/*
 * Unchecked exception type adding no fields or methods to RuntimeException.
 */
package com.beltera.mcs.dynamicworkflow.common.constant;

public class LinkType$ArrayOutOfBoundsException extends RuntimeException {}
