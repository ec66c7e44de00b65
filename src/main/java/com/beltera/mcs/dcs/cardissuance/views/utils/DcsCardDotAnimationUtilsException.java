/*
 * Unchecked exception with no members of its own, caught by two chain listeners.
 */
package com.beltera.mcs.dcs.cardissuance.views.utils;

public class DcsCardDotAnimationUtilsException extends RuntimeException {

}
