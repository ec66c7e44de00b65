package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.beltera.mcs.R;

/**
 * The card issuance screens' card faces: the text printed on a card (its number, the holder's
 * name) in the card font, as the card views draw it.
 */
public final class CardIssuanceViewUtils {

    private CardIssuanceViewUtils() {
    }

    public static void setCardFontForTextView(Context context, TextView textView) {
        if (context == null || textView == null) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setShadowLayer(1.0f, -3.0f, 3.0f, 0xFF000000);
    }
}
