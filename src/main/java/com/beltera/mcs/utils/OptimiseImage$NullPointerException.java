/*
 * Unchecked exception declaring nothing of its own, so it carries no message.
 */
package com.beltera.mcs.utils;

public class OptimiseImage$NullPointerException extends RuntimeException {
}
