package com.banking.bankinglibrary.controller;

/**
 * The action bar of a screen, as its fragments drive it.
 */
public interface ActionBarCallbacks {

    /** An action bar item was clicked; true when it was handled. */
    boolean onActionBarItemClicked(int itemId);

    void setActionBarVisibility(int visibility);

    void setProgressVisible(boolean show);

    void setTitle(String title);
}
