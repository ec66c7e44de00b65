package com.beltera.mcs.views.dynamiclink;

import com.beltera.mcs.logger.MCSLogger;

/**
 * The trace of the dynamic links: their loading, web view and page structures, written to the
 * app's log under one tag.
 */
public final class DynamicLinkLogger {

    private static final String TAG = "DynamicLink";

    private static final MCSLogger logger = new MCSLogger();

    private DynamicLinkLogger() {
    }

    public static void printDynamicLinkLogs(String message) {
        logger.debug(TAG, message);
    }
}
