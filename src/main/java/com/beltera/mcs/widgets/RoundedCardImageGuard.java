/*
 * Unchecked exception with no members; RoundedCardImage.onDraw catches it and stops drawing.
 */
package com.beltera.mcs.widgets;

public class RoundedCardImageGuard extends RuntimeException{
}
