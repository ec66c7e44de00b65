package com.beltera.mcs.adapters;

/**
 * Unchecked exception type with no members, caught by YearListAdapter's handlers.
 */
public class YearListAdapter$NullPointerException extends RuntimeException {
}
