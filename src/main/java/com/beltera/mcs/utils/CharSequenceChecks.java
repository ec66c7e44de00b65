package com.beltera.mcs.utils;

import android.text.TextUtils;

/**
 * Null-safe checks on texts, and joining a list into one text.
 */
public final class CharSequenceChecks {

    private CharSequenceChecks() {
    }

    /** True when the text has at least one character that is not white space. */
    public static boolean hasText(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** True when there is at least one text and none of them is empty. */
    public static boolean areNotEmpty(CharSequence... texts) {
        if (texts == null || texts.length == 0) {
            return false;
        }
        for (CharSequence text : texts) {
            if (TextUtils.isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    /** The items' texts joined by the separator; null when the items are null. */
    public static String join(Iterable<?> items, char separator) {
        if (items == null) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (Object item : items) {
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(item);
        }
        return joined.toString();
    }
}
