package com.beltera.mcs.views.cardonfile;

/**
 * The user's answer to "is this merchant still keeping your card on file?", as sent to the server.
 */
public enum COFUserFeedback {
    NONE(""),
    COF_USER_FEEDBACK_YES("YES"),
    COF_USER_FEEDBACK_NO("NO"),
    COF_DUE_TO_RCR("DUE_TO_RCR");

    private final String feedback;

    COFUserFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedback() {
        return feedback;
    }
}
