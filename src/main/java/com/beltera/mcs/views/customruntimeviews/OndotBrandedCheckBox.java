/*
 * Each constructor builds the AppCompat check box first and then tints it. The tint uses the
 * primary button background colour, the same one OndotBrandedButton uses for its background, so
 * boxes and primary buttons match.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Check box whose box takes the host app's primary button colour, when it set one.
 */
public class OndotBrandedCheckBox extends AppCompatCheckBox {

    public OndotBrandedCheckBox(Context context) {
        super(context);
        applyBranding();
    }

    public OndotBrandedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBranding();
    }

    public OndotBrandedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding();
    }

    /**
     * The colour is read once, at construction. A null result leaves the theme's box tint in
     * place.
     */
    private void applyBranding() {
        Integer color = BrandingColors.get(config -> config.getColorPrimaryButtonBackground());
        if (color != null) {
            // CompoundButtonCompat applies the tint on API levels where CompoundButton lacks
            // setButtonTintList. Only the box drawable changes; the label text keeps its colour.
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(color));
        }
    }
}
