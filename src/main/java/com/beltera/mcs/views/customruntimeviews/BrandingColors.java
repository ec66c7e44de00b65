package com.beltera.mcs.views.customruntimeviews;

import android.graphics.Color;

import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;

/**
 * Reads one colour of the host app's branding for the branded views; null when the host set no
 * branding or the colour is missing or not a colour, so the view keeps its own style.
 */
final class BrandingColors {

    interface ColorPick {
        String pick(CardAppBrandingConfiguration config);
    }

    private BrandingColors() {
    }

    static Integer get(ColorPick pick) {
        CardAppBrandingConfigManager manager = CardAppBrandingConfigManager.getInstance();
        CardAppBrandingConfiguration config = manager == null ? null : manager.getAppBrandingConfig();
        if (config == null) {
            return null;
        }
        String value = pick.pick(config);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException notAColor) {
            return null;
        }
    }
}
