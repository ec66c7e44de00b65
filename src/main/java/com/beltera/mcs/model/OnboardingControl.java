package com.beltera.mcs.model;

/**
 * A control (switch) on an onboarding page: the bit it sets, its label, the text shown when it is
 * off, and its state.
 */
public class OnboardingControl {

    private int bitPos;
    private String displayLabel;
    private String offStatusDescription;
    private boolean enabled;

    public OnboardingControl(int bitPos, String displayLabel, String offStatusDescription, boolean enabled) {
        this.bitPos = bitPos;
        this.displayLabel = displayLabel;
        this.offStatusDescription = offStatusDescription;
        this.enabled = enabled;
    }

    public int getBitPos() {
        return bitPos;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public String getOffStatusDescription() {
        return offStatusDescription;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
