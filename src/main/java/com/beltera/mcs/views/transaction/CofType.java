package com.beltera.mcs.views.transaction;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Card-on-file type of a transaction's merchant, from the enrichment's cofType text: none, a
 * merchant that keeps the card on file, or one that charges it on a schedule.
 */
public enum CofType {
    EMPTY,
    COF,
    RECURRING;

    /**
     * @return the type the text names (any case); no text, or text naming no type, gives EMPTY
     */
    public static CofType fromString(String type) {
        if (TextUtils.isEmpty(type)) {
            return EMPTY;
        }
        try {
            return valueOf(type.trim().toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return EMPTY;
        }
    }
}
