/*
 * Unchecked exception with no message or cause, which methods may throw without declaring it.
 */
package com.beltera.mcs.views.fragment;

public class IOException extends RuntimeException {
}
