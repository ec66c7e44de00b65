package com.beltera.mcs.views.controlsalerts.model;

import com.beltera.mcs.views.controlsalerts.ControlsAlertsFragment;

/**
 * One tab of the controls and alerts screen: its title, whether it lists controls or alerts, and
 * the card data it shows.
 */
public class ControlAlertTab {

    private final String title;
    private final ControlsAlertsFragment.Type type;
    private final ControlAlertData data;

    public ControlAlertTab(String title, ControlsAlertsFragment.Type type, ControlAlertData data) {
        this.title = title;
        this.type = type;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public ControlsAlertsFragment.Type getType() {
        return type;
    }

    public ControlAlertData getData() {
        return data;
    }
}
