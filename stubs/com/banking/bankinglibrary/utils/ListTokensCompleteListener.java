/*
 * Stand-in for the host banking library's ListTokensCompleteListener: here its date helper, a
 * date text of one pattern written in another.
 */
package com.banking.bankinglibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ListTokensCompleteListener {

    private ListTokensCompleteListener() {
    }

    /** date (of pattern from) written in pattern to; null when it cannot be read. */
    public static String formatDate(String date, String from, String to) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(to, Locale.getDefault())
                    .format(new SimpleDateFormat(from, Locale.US).parse(date));
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
