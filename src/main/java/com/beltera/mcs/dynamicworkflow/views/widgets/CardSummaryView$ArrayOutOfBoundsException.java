/*
 * An unchecked exception with no members, caught and ignored by CardSummaryView.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

public class CardSummaryView$ArrayOutOfBoundsException extends RuntimeException {
}
