package com.beltera.mcs.views.appraterpompt;

/**
 * The user actions that count towards showing the app rating prompt. The id prefixes the
 * resource names and the preference keys of the event's configuration.
 */
public enum AppRatingPromptEvent {
    PUSH_PROVISIONING_SUCCESSFUL("push_provisioning_successful"),
    TRAVEL_PLAN_ADDED("travel_plan_added"),
    VIEW_MY_MERCHANTS("view_my_merchants"),
    VIEW_SPEND_INSIGHT("view_spend_insight");

    private final String id;

    AppRatingPromptEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
