/*
 * Unchecked exception type that adds no fields, constructors or behavior.
 */
package com.beltera.mcs.dynamicworkflow.data;

public class AssetsInstance$ArrayOutOfBoundsException extends RuntimeException {
}
