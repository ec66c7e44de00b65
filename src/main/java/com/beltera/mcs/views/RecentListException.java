/*
 * Unchecked exception type that adds no fields or constructors.
 */
package com.beltera.mcs.views;

public class RecentListException extends RuntimeException {
}
