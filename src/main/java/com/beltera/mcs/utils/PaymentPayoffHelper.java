/*
 * Builds up to three display strings for a card's payment due state: a headline, an action text,
 * and a third value that is set only when the payment was missed. The due date arrives as epoch
 * milliseconds in a string. Comparing it with the current time picks one of four messages: a
 * default "due on date" text, due tomorrow, due today, or missed. Slots that no branch fills stay
 * null, and a null card returns all three as null.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;


import java.util.Calendar;
import org.apache.commons.lang3.time.DateUtils;

public class PaymentPayoffHelper {

    /**
     * The class only has static methods, so the constructor is private.
     */
    private PaymentPayoffHelper() {

    }

    public static String[] getPaymentDisplayMessage(Context context, OndotCard ondotCard) {
        // Slot 0 holds the headline and slot 1 the action text; slot 2 is filled only in the
        // missed branch.
        String[] paymentsDisplayString = new String[3];
        if (ondotCard == null) {
            return paymentsDisplayString;
        }
        String dueDate = ondotCard.getPaymentDueDate();
        if (!TextUtils.isEmpty(dueDate)) {
            Calendar dueDateCalendar = Calendar.getInstance();
            // Long.parseLong throws NumberFormatException for a non-numeric due date. The same
            // string is parsed again for the formatted date below.
            dueDateCalendar.setTimeInMillis(Long.parseLong(dueDate));
            Calendar currentTimeCalendar = Calendar.getInstance();
            // These defaults stay when the due date falls in a later month or is more than one day
            // ahead; the branches below may overwrite them.
            paymentsDisplayString[0] = String.format(context.getString(R.string.app_text_x_dayes_after_label),
                    "" + OndotDateUtils.getDateStringByTimeZone(Long.parseLong(dueDate), LabelStringDecoder.decode("", 37), ""));
            paymentsDisplayString[1] = context.getString(R.string.app_text_schedule_payment_now_label);

            // compareTo compares exact instants down to the millisecond, so the equal case below
            // is only hit when the two times match exactly.
            if (currentTimeCalendar.compareTo(dueDateCalendar) < 0) {
                //It is not due yet.
                if (currentTimeCalendar.get(Calendar.MONTH) == dueDateCalendar.get(Calendar.MONTH)
                        && currentTimeCalendar.get(Calendar.YEAR) == dueDateCalendar.get(Calendar.YEAR)) {
                    // Within the same month and year, a day difference of -1 means the payment is
                    // due tomorrow, for example today the 14th and due the 15th. If today is the
                    // 31st and the due date is the 1st of next month, this check does not match
                    // and the default text stays.
                    if ((currentTimeCalendar.get(Calendar.DATE) - dueDateCalendar.get(Calendar.DATE)) == -1) {
                        paymentsDisplayString[0] = context.getString(R.string.app_text_carousel_due_tomorrow_label);
                        paymentsDisplayString[1] = context.getString(R.string.app_text_make_payment_now_label);
                    } else if (DateUtils.isSameDay(currentTimeCalendar, dueDateCalendar)) {
                        // Reached when the due time is still ahead but falls later on the same
                        // calendar day.
                        paymentsDisplayString[0] = context.getString(R.string.app_text_carousel_due_today_label);
                        paymentsDisplayString[1] = context.getString(R.string.app_text_make_payment_now_label);
                    }
                }
            } else if (currentTimeCalendar.compareTo(dueDateCalendar) == 0) {
                //It is due today
                paymentsDisplayString[0] = context.getString(R.string.app_text_carousel_due_today_label);
                paymentsDisplayString[1] = context.getString(R.string.app_text_make_payment_now_label);
            } else if (currentTimeCalendar.compareTo(dueDateCalendar) > 0) {
                //It is due but the payment may be missed
                if (DateUtils.isSameDay(currentTimeCalendar, dueDateCalendar)) {
                    //It is now due today
                    paymentsDisplayString[0] = context.getString(R.string.app_text_carousel_due_today_label);
                    // The due time has already passed earlier today, which still counts as due
                    // today rather than missed.
                    paymentsDisplayString[1] = context.getString(R.string.app_text_make_payment_now_label);
                } else {
                    //It was due and is now past due.
                    paymentsDisplayString[0] = context.getString(R.string.app_text_carousel_payment_missed_label);
                    paymentsDisplayString[1] = context.getString(R.string.app_text_make_payment_now_label);
                    // The third slot is only filled for a payment that is past due on an earlier
                    // day.
                    paymentsDisplayString[2] = LabelStringDecoder.decode("", 81);
                }
            }
        } else {
            //No due date is available
            paymentsDisplayString[0] = context.getString(R.string.app_text_payment_due);
        }
        return paymentsDisplayString;
    }
}
