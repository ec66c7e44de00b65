/*
 * Unchecked exception that adds no message, fields or methods of its own.
 */
package com.beltera.mcs.location.workmanager;

public class IOException extends RuntimeException {
}
