package com.beltera.mcs.sdk.internal;

import android.content.Context;

import com.beltera.mcs.R;
import com.beltera.mcs.sdk.CardAppConfiguration;
import com.beltera.mcs.sdk.internal.utils.CardAppConfigStorage;
import com.beltera.mcs.sdk.utils.Validate;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * Holds the configuration the card app runs with and hands each part of it to its manager
 * (deployment, server, device, branding).
 */
public final class CardAppConfigManager {

    private static CardAppConfiguration configuration;
    private static boolean debugModeEnabled;

    private CardAppConfigManager() {
    }

    /**
     * Takes the configuration into use. In SDK mode it is also stored, so that the card app can
     * bring it back when its process starts again without the host app.
     */
    public static synchronized void init(Context context, CardAppConfiguration cardAppConfiguration) {
        Validate.notNull(cardAppConfiguration, "configuration");
        debugModeEnabled = !context.getResources().getBoolean(R.bool.buildForPrd);
        apply(cardAppConfiguration);
        if (OnDotAppUtils.isSDKMode()) {
            CardAppConfigStorage.saveConfig(context, cardAppConfiguration);
        }
    }

    /**
     * Hands each part of the configuration to its manager.
     */
    public static synchronized void apply(CardAppConfiguration cardAppConfiguration) {
        configuration = cardAppConfiguration;
        CardAppDeploymentConfigManager.getInstance().setCardAppDeploymentConfiguration(cardAppConfiguration.getCardAppDeploymentConfiguration());
        CardAppServerConfigManager.getInstance().setCardAppServerConfiguration(cardAppConfiguration.getCardAppServerConfiguration());
        CardAppDeviceConfigManager.getInstance().setCardAppDeviceConfiguration(cardAppConfiguration.getCardAppDeviceConfiguration());
        CardAppBrandingConfigManager.getInstance().setBrandingConfigs(cardAppConfiguration.getCardAppBrandingConfiguration(),
                cardAppConfiguration.getCardAppADABrandingConfiguration());
    }

    public static CardAppConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * @return true when the app is not a production build (logs go to a file, screens may be captured)
     */
    public static boolean isDebugModeEnabled() {
        return debugModeEnabled;
    }
}
