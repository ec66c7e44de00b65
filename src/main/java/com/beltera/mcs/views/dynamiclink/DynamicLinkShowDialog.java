/*
 * Serializable bean holding the four texts of a dynamic link's confirmation dialog; each stays
 * null until set, and nothing here draws the dialog.
 */
package com.beltera.mcs.views.dynamiclink;

import java.io.Serializable;

/**
 * The confirmation dialog of a dynamic link action: title, text and button labels.
 */
public class DynamicLinkShowDialog implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String actionTitle;
    private String actionDescription;
    private String actionPositiveButtonLabel;
    private String actionNegativeButtonLabel;

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public String getActionPositiveButtonLabel() {
        return actionPositiveButtonLabel;
    }

    public void setActionPositiveButtonLabel(String actionPositiveButtonLabel) {
        this.actionPositiveButtonLabel = actionPositiveButtonLabel;
    }

    public String getActionNegativeButtonLabel() {
        return actionNegativeButtonLabel;
    }

    public void setActionNegativeButtonLabel(String actionNegativeButtonLabel) {
        this.actionNegativeButtonLabel = actionNegativeButtonLabel;
    }
}
