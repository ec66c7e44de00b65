package com.beltera.mcs.dcs.cardissuance.manager;

import android.content.Context;

/**
 * Holds the state of the digital card journey: the reference id of the application in progress.
 */
public class DcsManager {

    private static DcsManager instance;

    private String appReferenceId;

    private DcsManager() {
    }

    public static synchronized DcsManager getInstance() {
        if (instance == null) {
            instance = new DcsManager();
        }
        return instance;
    }

    public String getAppReferenceId(Context context) {
        return appReferenceId;
    }

    public void setAppReferenceId(String appReferenceId) {
        this.appReferenceId = appReferenceId;
    }
}
