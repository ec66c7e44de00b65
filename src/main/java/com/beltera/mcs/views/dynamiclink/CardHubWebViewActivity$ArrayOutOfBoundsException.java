/*
 * Unchecked exception with only the implicit no-argument constructor; it carries no message or
 * cause.
 */
package com.beltera.mcs.views.dynamiclink;

public class CardHubWebViewActivity$ArrayOutOfBoundsException extends RuntimeException {
}
