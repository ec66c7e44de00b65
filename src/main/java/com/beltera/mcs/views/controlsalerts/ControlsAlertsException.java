package com.beltera.mcs.views.controlsalerts;

/**
 * Unchecked failure caught around the controls and alerts screen's steps.
 */
public class ControlsAlertsException extends RuntimeException {
}
