/*
 * Unchecked exception with no added members, named by this activity's catch blocks.
 */
package com.beltera.mcs.views.statements;

public class StatementListActivityException extends RuntimeException {
}
