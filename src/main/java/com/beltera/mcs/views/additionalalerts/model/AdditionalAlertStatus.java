/*
 * Value object for one alert toggle: an enabled flag and a display label, plus an alert type label
 * carried alongside them. Equality and hashing use only the enabled flag and the label, so two
 * instances that differ only in alert type label compare equal.
 */
package com.beltera.mcs.views.additionalalerts.model;

import java.util.Objects;

public class AdditionalAlertStatus {

    private String alertTypeLabel;
    private boolean enabled;
    private String label;

    /**
     * Leaves label and alertTypeLabel null; two such instances with the same flag are equal,
     * because Objects.equals treats two nulls as equal.
     */
    public AdditionalAlertStatus(boolean enabled) {
        this.enabled = enabled;
    }

    public AdditionalAlertStatus(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalAlertStatus)) {
            return false;
        }
        AdditionalAlertStatus dataSwitch = (AdditionalAlertStatus) obj;
        return isEnabled() == dataSwitch.isEnabled() &&
                Objects.equals(getLabel(), dataSwitch.getLabel());
    }

    public String getAlertTypeLabel() {
        return alertTypeLabel;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal instances share a hash
        // code. Calling setEnabled or setLabel on an instance held in a hash set or map changes
        // its hash.
        return Objects.hash(isEnabled(), getLabel());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAlertTypeLabel(String alertTypeLabel) {
        this.alertTypeLabel = alertTypeLabel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
