package com.beltera.mcs.views.controlsalerts.model;

import com.beltera.mcs.model.CardSummary;
import com.beltera.mcs.utils.OnDotApiUtils;

/**
 * What the controls and alerts screen shows for one card, as read from the cards table.
 */
public class ControlAlertData {

    /** Bit of the control-alert flags set while the user gets every alert. */
    public static final int ALERT_ALWAYS_BIT = 30;

    private final boolean locAlertEnabled;
    private final boolean thresholdAlertEnabled;
    private final boolean merchantAlertEnabled;
    private final ControlAlertBitmap controlAlertBitmap;
    private final CardSummary cardSummary;
    private final ControlAlertDynamicAttributeValue dynamicAttributeValue;
    private final boolean alertEnabled;
    private final boolean controlsSupported;
    private final boolean authEnabled;
    private final String cardSubType;
    private final int controlAlertFlags;

    public ControlAlertData(boolean locAlertEnabled, boolean thresholdAlertEnabled, boolean merchantAlertEnabled,
                            ControlAlertBitmap controlAlertBitmap, CardSummary cardSummary,
                            ControlAlertDynamicAttributeValue dynamicAttributeValue, boolean alertEnabled,
                            boolean controlsSupported, boolean authEnabled, String cardSubType, int controlAlertFlags) {
        this.locAlertEnabled = locAlertEnabled;
        this.thresholdAlertEnabled = thresholdAlertEnabled;
        this.merchantAlertEnabled = merchantAlertEnabled;
        this.controlAlertBitmap = controlAlertBitmap;
        this.cardSummary = cardSummary;
        this.dynamicAttributeValue = dynamicAttributeValue;
        this.alertEnabled = alertEnabled;
        this.controlsSupported = controlsSupported;
        this.authEnabled = authEnabled;
        this.cardSubType = cardSubType;
        this.controlAlertFlags = controlAlertFlags;
    }

    public ControlAlertBitmap getControlAlertBitmap() {
        return controlAlertBitmap;
    }

    public CardSummary getCardSummary() {
        return cardSummary;
    }

    /** The user gets every alert: the "always" flag is the one the card's preference flags hold. */
    public boolean isAlertAlways() {
        return OnDotApiUtils.isFlagSet(controlAlertFlags, ALERT_ALWAYS_BIT);
    }

    /** The user gets no alert: the preference flags hold the "none" flag (any other than "always"). */
    public boolean isAlertNone() {
        return controlAlertFlags != 0 && !isAlertAlways();
    }
}
