package com.beltera.mcs.sdk.internal;

import android.content.Context;

/**
 * Keeps the screen the card app must show the next time the host app opens it (for example the
 * user-lock screen after the workflow locked the user).
 */
public final class CardAppSDKAPIManager {

    public enum PendingScreensToShow {
        NONE,
        USER_LOCK
    }

    private static CardAppSDKAPIManager instance;

    private PendingScreensToShow pendingScreensToShow = PendingScreensToShow.NONE;

    private CardAppSDKAPIManager() {
    }

    public static synchronized CardAppSDKAPIManager getInstance(Context context) {
        if (instance == null) {
            instance = new CardAppSDKAPIManager();
        }
        return instance;
    }

    public PendingScreensToShow getPendingScreensToShow() {
        return pendingScreensToShow;
    }

    public void setPendingScreensToShow(PendingScreensToShow pendingScreensToShow) {
        this.pendingScreensToShow = pendingScreensToShow;
    }
}
