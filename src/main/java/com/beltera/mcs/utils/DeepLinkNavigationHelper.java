package com.beltera.mcs.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Holds the deep link the app was opened with until the user has logged in and the screen it
 * names can be opened.
 */
public final class DeepLinkNavigationHelper {

    private static DeepLinkNavigationHelper instance;

    private Uri deepLinkUri;
    private boolean deepLinkNavigation;

    private DeepLinkNavigationHelper() {
    }

    public static synchronized DeepLinkNavigationHelper getInstance() {
        if (instance == null) {
            instance = new DeepLinkNavigationHelper();
        }
        return instance;
    }

    public Uri getDeepLinkUri() {
        return deepLinkUri;
    }

    public void setDeepLinkUri(Uri deepLinkUri) {
        this.deepLinkUri = deepLinkUri;
    }

    /**
     * @return true while the app navigates to a deep link's screen
     */
    public boolean isDeepLinkNavigation() {
        return deepLinkNavigation;
    }

    public void setDeepLinkNavigation(boolean deepLinkNavigation) {
        this.deepLinkNavigation = deepLinkNavigation;
    }

    /**
     * The deep link was followed (or dropped): forgets it
     */
    public void resetValues(Context context) {
        deepLinkUri = null;
        deepLinkNavigation = false;
    }
}
