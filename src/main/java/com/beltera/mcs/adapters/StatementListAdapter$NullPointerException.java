/*
 * Unchecked exception with no fields, constructors or methods declared.
 */
package com.beltera.mcs.adapters;

public class StatementListAdapter$NullPointerException extends RuntimeException {
}
