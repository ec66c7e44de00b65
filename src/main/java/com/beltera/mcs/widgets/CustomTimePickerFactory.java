package com.beltera.mcs.widgets;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Builds the app's time picker dialogs, in spinner form on every Android version.
 */
public final class CustomTimePickerFactory {

    private CustomTimePickerFactory() {
    }

    public static TimePickerDialog getTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener listener,
                                                       int hourOfDay, int minute, boolean is24HourView) {
        return new TimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                listener, hourOfDay, minute, is24HourView);
    }
}
