package com.beltera.mcs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the app shows them and as the server takes them. The server gives and takes times as
 * Unix seconds; the app's own times are milliseconds.
 */
public final class OndotDateUtils {

    private OndotDateUtils() {
    }

    /**
     * @param unixSeconds the time in Unix seconds
     * @param format      the date pattern
     * @param timeZone    the time zone's id, or empty for the device's time zone
     * @return the time written in the pattern, in the time zone
     */
    public static String getDateStringByTimeZone(long unixSeconds, String format, String timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TextUtils.isEmpty(timeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone));
        return dateFormat.format(new Date(TimeUnit.SECONDS.toMillis(unixSeconds)));
    }

    /**
     * @return the time (milliseconds) written in the pattern, in the device's time zone
     */
    public static String getDateString(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * @param utcMillis         the time in milliseconds
     * @param format            the date pattern
     * @param inDeviceTimeZone  true to show the time in the device's time zone, false to keep UTC
     * @return the time written in the pattern with the device's language
     */
    public static String getLocaleDateFromUTCValue(Context context, long utcMillis, String format, boolean inDeviceTimeZone) {
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
        dateFormat.setTimeZone(inDeviceTimeZone ? TimeZone.getDefault() : TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(utcMillis));
    }

    /**
     * @return the date written again in another pattern
     * @throws ParseException when the date does not follow the source pattern
     */
    public static String convertDateDisplayFormat(String date, String sourceFormat, String targetFormat) throws ParseException {
        Date parsed = new SimpleDateFormat(sourceFormat, Locale.getDefault()).parse(date);
        return new SimpleDateFormat(targetFormat, Locale.getDefault()).format(parsed);
    }

    /**
     * @return the device's medium date (for example "Jan 5, 2024") of the time in milliseconds
     */
    public static String getFormattedDate(Context context, long millis) {
        return DateFormat.getMediumDateFormat(context).format(new Date(millis));
    }

    /**
     * @param days how many days back the transactions go
     * @return the start of the day that many days ago, in Unix seconds
     */
    public static long startTransactionDateTime(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
    }

    /**
     * @return now, in Unix seconds
     */
    public static long endTransactionDateTime() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
