/*
 * Each constructor builds the AppCompat image view first and then tints it with the app icon
 * colour. That is the same colour OndotBrandedImageButton uses, so plain icons and icon buttons
 * match.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/**
 * Icon tinted with the host app's icon colour, when it set one.
 */
public class OndotBrandedNormalImageView extends AppCompatImageView {

    public OndotBrandedNormalImageView(Context context) {
        super(context);
        applyBranding();
    }

    public OndotBrandedNormalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBranding();
    }

    public OndotBrandedNormalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding();
    }

    /**
     * The colour is read once, at construction. A null result leaves the image untinted, as set by
     * XML or style.
     */
    private void applyBranding() {
        Integer color = BrandingColors.get(config -> config.getColorAppIconImage());
        if (color != null) {
            // ImageViewCompat sets the tint on the image drawable, not on the background, and
            // works on older API levels too.
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color));
        }
    }
}
