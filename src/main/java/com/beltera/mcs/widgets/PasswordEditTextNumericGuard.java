/*
 * Unchecked exception with no members; PasswordEditTextNumeric.onTouchEvent catches it and returns
 * false.
 */
package com.beltera.mcs.widgets;

public class PasswordEditTextNumericGuard extends RuntimeException {
}
