package com.beltera.mcs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.beltera.mcs.R;
import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;

/**
 * The screens' resources: the app's own, except that the branded colors come from the host app's
 * branding when it gave one (in SDK mode).
 */
public class Res extends Resources {

    private final Context context;

    public Res(Resources original, Context context) {
        // shares the original's implementation and class loader: drawables named by their class load as the original's do
        super(original.getClassLoader());
        setImpl(original.getImpl());
        this.context = context;
    }

    @Override
    public int getColor(int id) throws NotFoundException {
        return getColor(id, null);
    }

    @Override
    public int getColor(int id, Theme theme) throws NotFoundException {
        String branded = getBrandedColor(id);
        if (branded != null) {
            try {
                return Color.parseColor(branded);
            } catch (IllegalArgumentException e) {
                // not a color: the app's own
            }
        }
        return super.getColor(id, theme);
    }

    /**
     * @return the host's color for a branded color resource, or null when there is none
     */
    private String getBrandedColor(int id) {
        CardAppBrandingConfiguration branding = context != null
                ? CardAppBrandingConfigManager.getInstance().getAppBrandingConfig() : null;
        if (branding == null) {
            return null;
        }
        if (id == R.color.color_title_text) {
            return branding.getColorTitleText();
        } else if (id == R.color.color_title_background) {
            return branding.getColorTitleBackground();
        } else if (id == R.color.color_primary_button_text) {
            return branding.getColorPrimaryButtonText();
        } else if (id == R.color.color_primary_button_background) {
            return branding.getColorPrimaryButtonBackground();
        } else if (id == R.color.color_hyperlinks_text) {
            return branding.getColorHyperlinksText();
        } else if (id == R.color.color_separator_line_background) {
            return branding.getColorSeparatorLineBackground();
        } else if (id == R.color.color_edittext_box) {
            return branding.getColorEditTextBox();
        } else if (id == R.color.color_app_icon_image) {
            return branding.getColorAppIconImage();
        }
        return null;
    }
}
