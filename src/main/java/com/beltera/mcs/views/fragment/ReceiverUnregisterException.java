/*
 * Unchecked exception built only through the default constructor, so its getMessage returns null.
 */
package com.beltera.mcs.views.fragment;

public class ReceiverUnregisterException extends RuntimeException {
}
