package com.beltera.mcs.views.controlsalerts;

import java.util.List;

/**
 * Helpers for the controls and alerts labels.
 */
public final class ControlAlertUtility {

    private ControlAlertUtility() {
    }

    /**
     * @return the labels in order with the separator between them; empty for no labels
     */
    public static String join(String separator, List<String> labels) {
        StringBuilder joined = new StringBuilder();
        if (labels != null) {
            for (String label : labels) {
                if (joined.length() > 0) {
                    joined.append(separator);
                }
                joined.append(label);
            }
        }
        return joined.toString();
    }
}
