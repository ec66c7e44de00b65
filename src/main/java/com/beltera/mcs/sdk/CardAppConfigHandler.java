package com.beltera.mcs.sdk;

import android.content.Context;

import com.beltera.mcs.sdk.internal.CardAppConfigManager;
import com.beltera.mcs.sdk.internal.utils.CardAppConfigStorage;

/**
 * Brings back the configuration the card app was last initialised with, for when the process
 * starts again without the host app initialising the SDK first.
 */
public final class CardAppConfigHandler {

    private CardAppConfigHandler() {
    }

    /**
     * @return true when a stored configuration was found and applied
     */
    public static boolean initializeWithCachedConfiguration(Context context) {
        if (context == null) {
            return false;
        }
        CardAppConfiguration configuration = CardAppConfigStorage.getCardAppConfig(context);
        if (configuration == null) {
            return false;
        }
        CardAppConfigManager.apply(configuration);
        return true;
    }
}
