/*
 * Each constructor hands its arguments to AppCompatTextView first and then calls applyBranding.
 * That method asks BrandingColors for the page title text colour and applies it only when one came
 * back.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Heading text in the host app's page title colour, when it set one.
 */
public class OnDotBrandedTextView extends AppCompatTextView {

    public OnDotBrandedTextView(Context context) {
        super(context);
        applyBranding();
    }

    public OnDotBrandedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBranding();
    }

    public OnDotBrandedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding();
    }

    /**
     * The colour is read once, at construction. When it is null, the text colour from XML
     * attributes or style stays as it was.
     */
    private void applyBranding() {
        Integer color = BrandingColors.get(config -> config.getColorPageTitleText());
        if (color != null) {
            setTextColor(color);
        }
    }
}
