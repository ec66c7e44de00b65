package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ImageViewCompat;

/**
 * Icon button tinted with the host app's icon colour, when it set one. setResourceDrawableName
 * picks its image by the drawable's name.
 */
public class OndotBrandedImageButton extends AppCompatImageButton {

    public OndotBrandedImageButton(Context context) {
        super(context);
        applyBranding();
    }

    public OndotBrandedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBranding();
    }

    public OndotBrandedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding();
    }

    /** Shows the drawable of that name from the app's resources; an unknown name leaves the image as it is. */
    public void setResourceDrawableName(String drawableName) {
        if (drawableName == null || drawableName.isEmpty()) {
            return;
        }
        int resId = getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
        if (resId != 0) {
            setImageResource(resId);
        }
    }

    private void applyBranding() {
        Integer color = BrandingColors.get(config -> config.getColorAppIconImage());
        if (color != null) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color));
        }
    }
}
