/*
 * Stand-in for the host banking library's AppInfo: the app's identity towards the bank's server
 * (its application id, the app's package, and the bank's offering id, which the bank's set-up
 * gives and which is the package until it does).
 */
package com.banking.bankinglibrary.utils;

public final class AppInfo {

    private static volatile String offeringId;

    private AppInfo() {
    }

    public static String getApplicationId() {
        return Utils.getAppContext().getPackageName();
    }

    public static void setOfferingId(String id) {
        offeringId = id;
    }

    public static String getOfferingId() {
        return offeringId != null ? offeringId : getApplicationId();
    }
}
