package com.beltera.mcs.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Date pickers for a period (a travel plan's departure and return): the departure cannot be in
 * the past when a new period is added, and the return cannot be before the departure.
 */
public final class DatePickerFactory {

    private DatePickerFactory() {
    }

    /**
     * @param isStartDate true for the period's first day, false for its last
     * @param start       the first day chosen so far, or null
     * @param end         the last day chosen so far, or null
     * @param isAddMode   true when the period is new
     */
    public static DatePickerDialog createAndroidDatePicker(Context context, DatePickerDialog.OnDateSetListener listener,
                                                           String title, boolean isStartDate, Calendar start,
                                                           Calendar end, boolean isAddMode) {
        Calendar today = Calendar.getInstance();
        Calendar shown = isStartDate ? start : (end != null ? end : start);
        if (shown == null) {
            shown = today;
        }
        DatePickerDialog dialog = new DatePickerDialog(context, listener,
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        long minDate;
        if (isStartDate) {
            minDate = isAddMode || start == null ? today.getTimeInMillis()
                    : Math.min(today.getTimeInMillis(), start.getTimeInMillis());
        } else {
            minDate = start != null ? start.getTimeInMillis() : today.getTimeInMillis();
        }
        // the picker's minimum must not be after the date it shows
        dialog.getDatePicker().setMinDate(Math.min(minDate, shown.getTimeInMillis()));
        return dialog;
    }
}
