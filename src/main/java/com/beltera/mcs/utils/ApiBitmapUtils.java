package com.beltera.mcs.utils;

import android.content.Context;

import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Bit maps the server API takes to know which details to send back.
 */
public final class ApiBitmapUtils {

    /** The card detail groups every card list asks for. */
    private static final int[] CARD_DETAILS = {0, 1, 2, 3, 5, 6, 4};
    /** The card detail group asked for too when its feature is on. */
    private static final int CARD_DETAILS_FEATURE = 7;
    /** The account detail groups a user data refresh asks for. */
    private static final int[] ACCOUNT_DETAILS = {0, 1, 5};

    private ApiBitmapUtils() {
    }

    /**
     * @return the bit map of the card details to read from the server (as the manage-card screen
     * builds it: the feature's group only when the feature is on)
     */
    public static int getGetCardDetailsBitmap(Context context) {
        int bitmap = OnDotApiUtils.getBitmapValue(CARD_DETAILS);
        if (SystemConfig.getSharedInstance(context.getApplicationContext())
                .isFeatureEnable(StringLookup.lastIndexOf(62, ""))) {
            bitmap |= OnDotApiUtils.getBitmapValue(CARD_DETAILS_FEATURE);
        }
        return bitmap;
    }

    /**
     * @return the bit map of the account details to read from the server (the groups the
     * location alert screen's user data refresh asks for)
     */
    public static int getAccountDetailsBitmap() {
        return OnDotApiUtils.getBitmapValue(ACCOUNT_DETAILS);
    }
}
