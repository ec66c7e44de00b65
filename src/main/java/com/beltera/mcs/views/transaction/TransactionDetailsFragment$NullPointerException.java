/*
 * Declares an unchecked exception that adds no fields, messages or constructors of its own.
 */
package com.beltera.mcs.views.transaction;

/**
 * Because it extends RuntimeException, methods may throw it without declaring it.
 */
public class TransactionDetailsFragment$NullPointerException extends RuntimeException {}
