package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Primary button in the host app's branding colours (background and text), when it set any.
 */
public class OndotBrandedButton extends AppCompatButton {

    public OndotBrandedButton(Context context) {
        super(context);
        setColorForButton();
    }

    public OndotBrandedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorForButton();
    }

    public OndotBrandedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColorForButton();
    }

    /** Applies the branding's primary button colours again (after a branding change). */
    public void setColorForButton() {
        Integer background = BrandingColors.get(config -> config.getColorPrimaryButtonBackground());
        if (background != null) {
            setBackgroundTintList(ColorStateList.valueOf(background));
        }
        Integer text = BrandingColors.get(config -> config.getColorPrimaryButtonText());
        if (text != null) {
            setTextColor(text);
        }
    }
}
