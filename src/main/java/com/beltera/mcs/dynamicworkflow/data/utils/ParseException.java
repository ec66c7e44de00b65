package com.beltera.mcs.dynamicworkflow.data.utils;

/**
 * Thrown when a workflow definition's value can't be read in the form expected.
 */
public class ParseException extends RuntimeException {
}
