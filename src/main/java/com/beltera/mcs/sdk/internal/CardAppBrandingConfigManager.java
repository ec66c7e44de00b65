package com.beltera.mcs.sdk.internal;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * Holds the host app's branding for the card app: the normal one and the one for users with
 * accessibility services on.
 */
public final class CardAppBrandingConfigManager {

    private static CardAppBrandingConfigManager instance;

    private CardAppBrandingConfiguration brandingConfig;
    private CardAppBrandingConfiguration adaBrandingConfig;

    private CardAppBrandingConfigManager() {
    }

    public static synchronized CardAppBrandingConfigManager getInstance() {
        if (instance == null) {
            instance = new CardAppBrandingConfigManager();
        }
        return instance;
    }

    /**
     * @return the accessibility branding when an accessibility service is on and the host gave
     * one, else the normal branding (null when the host gave none)
     */
    public CardAppBrandingConfiguration getAppBrandingConfig() {
        if (adaBrandingConfig != null && MCSApplicationInstance.getInstance() != null
                && OnDotAppUtils.isAccessibilityOn(MCSApplicationInstance.getInstance())) {
            return adaBrandingConfig;
        }
        return brandingConfig;
    }

    void setBrandingConfigs(CardAppBrandingConfiguration branding, CardAppBrandingConfiguration adaBranding) {
        brandingConfig = branding;
        adaBrandingConfig = adaBranding;
    }
}
