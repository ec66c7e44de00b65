package com.beltera.mcs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts from the server turned into the forms the screens show.
 */
public final class OndotDateUtils {

    private OndotDateUtils() {
    }

    /**
     * The date written in sourceFormat, rewritten in targetFormat; null when it does not parse.
     */
    public static String convertDateDisplayFormat(String date, String sourceFormat, String targetFormat) {
        if (date == null) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat(sourceFormat, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(targetFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
