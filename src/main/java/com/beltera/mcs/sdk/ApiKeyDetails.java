package com.beltera.mcs.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.beltera.mcs.MCSApplicationInstance;

/**
 * The API keys the app carries in its manifest's meta-data.
 */
public final class ApiKeyDetails {

    /**
     * Manifest meta-data holding the Google API key used for regions, maps and places
     */
    private static final String REGIONS_API_KEY_META_DATA = "com.google.android.geo.API_KEY";

    private static ApiKeyDetails instance;

    private ApiKeyDetails() {
    }

    public static synchronized ApiKeyDetails getInstance() {
        if (instance == null) {
            instance = new ApiKeyDetails();
        }
        return instance;
    }

    /**
     * @return the Google API key for regions, or null when the manifest does not carry one
     */
    public String getRegionsAPIKey() {
        Context context = MCSApplicationInstance.getInstance();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getString(REGIONS_API_KEY_META_DATA) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
