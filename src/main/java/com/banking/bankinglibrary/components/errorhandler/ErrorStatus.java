package com.banking.bankinglibrary.components.errorhandler;

import java.io.Serializable;

/**
 * An error to show the user: its title and message, and what its button does when tapped.
 */
public class ErrorStatus implements Serializable {

    /** What the screen does once the user answers the error. */
    public enum Action {
        /** Leave the screen. */
        BACK,
        /** Close the error and leave the screen as it was asked. */
        DISMISS
    }

    private final String title;
    private final String message;
    private final Action action;

    public ErrorStatus(String title, String message, Action action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Action getAction() {
        return action;
    }
}
