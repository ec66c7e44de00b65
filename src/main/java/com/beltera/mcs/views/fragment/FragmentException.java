/*
 * Unchecked exception with only the default constructor, so it carries no message or cause.
 */
package com.beltera.mcs.views.fragment;

public class FragmentException extends RuntimeException {
}
