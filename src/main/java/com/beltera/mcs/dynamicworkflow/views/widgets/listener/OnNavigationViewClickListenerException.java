/*
 * Unchecked exception type declaring nothing beyond what RuntimeException provides.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.listener;

public class OnNavigationViewClickListenerException extends RuntimeException {
}
