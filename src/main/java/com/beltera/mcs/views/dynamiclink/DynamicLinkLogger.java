package com.beltera.mcs.views.dynamiclink;

import com.beltera.mcs.logger.MCSLogger;

/**
 * Writes the dynamic link and card hub web view trace to the app's log under one tag.
 */
public final class DynamicLinkLogger {

    private static final String TAG = "DynamicLink";
    private static final MCSLogger LOGGER = new MCSLogger();

    private DynamicLinkLogger() {
    }

    public static void printDynamicLinkLogs(String message) {
        LOGGER.debug(TAG, message);
    }
}
