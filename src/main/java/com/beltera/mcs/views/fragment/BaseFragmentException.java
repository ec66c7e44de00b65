/*
 * An unchecked exception with no fields, constructors or methods of its own.
 */
package com.beltera.mcs.views.fragment;

public class BaseFragmentException extends RuntimeException {
}
