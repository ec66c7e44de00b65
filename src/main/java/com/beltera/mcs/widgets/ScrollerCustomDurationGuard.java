/*
 * Unchecked exception with no members, caught and ignored by ScrollerCustomDuration's setter and
 * startScroll.
 */
package com.beltera.mcs.widgets;

public class ScrollerCustomDurationGuard extends RuntimeException{
}
