/*
 * Unchecked exception with no members, caught and ignored by TextDrawable's draw, alpha and filter
 * methods.
 */
package com.beltera.mcs.widgets;

public class TextDrawableGuard extends RuntimeException {
}
