/*
 * Unchecked exception with no members, caught and ignored by RowActionView's setters and
 * showRightArrow.
 */
package com.beltera.mcs.widgets;

public class RowActionViewGuard extends RuntimeException{
}
