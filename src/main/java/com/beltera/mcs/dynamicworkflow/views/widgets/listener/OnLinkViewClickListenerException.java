/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.listener;

public class OnLinkViewClickListenerException extends RuntimeException {
}
