/*
 * Unchecked exception with an empty body and an implicit constructor.
 */
package com.beltera.mcs.database.operation;

public class CustomerInfoListOperationException extends RuntimeException {
}
