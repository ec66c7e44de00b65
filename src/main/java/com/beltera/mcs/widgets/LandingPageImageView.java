package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background image of the landing page's image switcher. It is decoration: screen readers skip it
 * and it takes no focus.
 */
public class LandingPageImageView extends AppCompatImageView {

    public LandingPageImageView(Context context) {
        super(context);
        init();
    }

    public LandingPageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        setFocusable(false);
        setAdjustViewBounds(false);
    }
}
