package com.beltera.mcs.utils;

/**
 * Holds the additional information the server sends with a card list's status (travel events),
 * for the app's session: the card list operation stores it here as it reads the response.
 */
public final class TravelEventAdditionalDetails {

    private static TravelEventAdditionalDetails sharedInstance;

    private Object additionalInfo;

    private TravelEventAdditionalDetails() {
    }

    public static synchronized TravelEventAdditionalDetails getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TravelEventAdditionalDetails();
        }
        return sharedInstance;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
