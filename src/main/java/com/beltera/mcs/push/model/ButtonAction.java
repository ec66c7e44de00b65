package com.beltera.mcs.push.model;

import java.io.Serializable;

/**
 * An action button of an actionable push: its id, label and the operation it sends.
 */
public class ButtonAction implements Serializable {

    private String buttonId;
    private String displayLabel;
    private String actionOpId;

    public String getButtonId() {
        return buttonId;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public String getActionOpId() {
        return actionOpId;
    }
}
