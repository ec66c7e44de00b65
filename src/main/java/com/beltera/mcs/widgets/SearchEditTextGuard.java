/*
 * Unchecked exception with no members, caught and ignored in SearchEditText.configureEditText.
 */
package com.beltera.mcs.widgets;

public class SearchEditTextGuard extends RuntimeException{
}
