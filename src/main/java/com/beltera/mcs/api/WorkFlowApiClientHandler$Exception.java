/*
 * Unchecked exception type with no fields or behaviour of its own.
 */
package com.beltera.mcs.api;

public class WorkFlowApiClientHandler$Exception extends RuntimeException {
}
