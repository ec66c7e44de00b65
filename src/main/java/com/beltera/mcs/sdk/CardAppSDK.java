package com.beltera.mcs.sdk;

import android.content.Context;

import com.beltera.mcs.sdk.exception.CardAppNotInitializedException;
import com.beltera.mcs.sdk.internal.CardAppConfigManager;

import java.util.HashMap;

/**
 * Entry point of the card app when a host app embeds it: the host initialises it with the
 * configuration and its listener; the card app then asks the host, through the listener, to show
 * screens on its own navigation or to take the user back out of the card app.
 */
public final class CardAppSDK {

    /**
     * What the host app does for the embedded card app
     */
    public interface LaunchListener {
        /**
         * The user leaves the card app
         */
        void exitFromCardApp();

        /**
         * The card detail screen is to be shown on the host's own activity
         */
        void launchCardDetailFragment(HashMap<String, Object> params);
    }

    private static CardAppSDK instance;

    private final LaunchListener launchListener;
    private final boolean navigationSupported;
    private final boolean darkModeSupported;

    private CardAppSDK(LaunchListener launchListener, boolean navigationSupported, boolean darkModeSupported) {
        this.launchListener = launchListener;
        this.navigationSupported = navigationSupported;
        this.darkModeSupported = darkModeSupported;
    }

    /**
     * Initialises the card app inside a host app.
     *
     * @param navigationSupported true when the host shows the card app's screens on its own navigation
     * @param darkModeSupported   true when the card app may follow the device's dark mode
     */
    public static synchronized void init(Context context, CardAppConfiguration configuration, LaunchListener launchListener,
                                         boolean navigationSupported, boolean darkModeSupported) {
        CardAppConfigManager.init(context, configuration);
        instance = new CardAppSDK(launchListener, navigationSupported, darkModeSupported);
    }

    public static synchronized CardAppSDK getInstance() throws CardAppNotInitializedException {
        if (instance == null) {
            throw new CardAppNotInitializedException("The card app SDK is not initialised");
        }
        return instance;
    }

    /**
     * @return true when the host app shows the card app's screens on its own navigation
     */
    public static boolean isNavigationSupported() {
        CardAppSDK sdk = instance;
        return sdk != null && sdk.navigationSupported;
    }

    public static boolean isDebugModeEnabled() {
        return CardAppConfigManager.isDebugModeEnabled();
    }

    public LaunchListener getLaunchListener() {
        return launchListener;
    }

    public boolean getDarModeSupported() {
        return darkModeSupported;
    }

    public void launchCardDetailFragmentOnParentActivity(HashMap<String, Object> params) {
        if (launchListener != null) {
            launchListener.launchCardDetailFragment(params);
        }
    }
}
