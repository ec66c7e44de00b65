/*
 * Keeps one lazily created, process-wide holder of the device configuration, filled by
 * CardAppConfigManager.apply and read through getInstance.
 */
package com.beltera.mcs.sdk.internal;

import com.beltera.mcs.sdk.CardAppDeviceConfiguration;

/**
 * Holds the device configuration (notification icon, device id, push token) the card app runs with.
 */
public final class CardAppDeviceConfigManager {

    private static CardAppDeviceConfigManager instance;

    private CardAppDeviceConfiguration cardAppDeviceConfiguration;

    private CardAppDeviceConfigManager() {
    }

    public static synchronized CardAppDeviceConfigManager getInstance() {
        if (instance == null) {
            instance = new CardAppDeviceConfigManager();
        }
        return instance;
    }

    /**
     * Returns null until a configuration has been applied.
     */
    public CardAppDeviceConfiguration getCardAppDeviceConfiguration() {
        return cardAppDeviceConfiguration;
    }

    /**
     * Package-private, so only this package's code can set it; each later apply overwrites the
     * earlier value.
     */
    void setCardAppDeviceConfiguration(CardAppDeviceConfiguration configuration) {
        cardAppDeviceConfiguration = configuration;
    }
}
