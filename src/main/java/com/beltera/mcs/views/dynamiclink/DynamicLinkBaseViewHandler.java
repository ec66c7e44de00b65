package com.beltera.mcs.views.dynamiclink;

/**
 * Shows and hides the screen's loading dialog while a dynamic link action runs.
 */
public interface DynamicLinkBaseViewHandler {

    void showDialog();

    void dismissDialog();
}
