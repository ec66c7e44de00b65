package com.beltera.mcs.views.transaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.model.transactionenrichment.MerchantHour;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Display helpers shared by the transaction lists and the transaction detail screen.
 */
public class TransactionUtils {

    /** Days of transactions asked for when the assets name no other number. */
    static final int DEFAULT_TRANSACTION_DAYS = 30;

    /**
     * Shows a transaction's amount (the server's plain decimal text) after the currency symbol in the
     * device's number format; hides the view when there is no amount. Text that is not a number is
     * shown as it came.
     */
    public static void setTransactionAmount(Context context, TextView amountView, String amount, String currencySymbol) {
        if (amountView == null) {
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            amountView.setVisibility(View.GONE);
            return;
        }
        amountView.setVisibility(View.VISIBLE);
        amountView.setText(formatAmount(context, amount, currencySymbol));
    }

    /**
     * Shows a payment's amount the way a transaction's is shown; a payment is money paid in, so a
     * negative sign from the server is dropped.
     */
    public static void setPaymentsTransactionAmount(Context context, TextView amountView, String amount, String currencySymbol) {
        if (amountView == null) {
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            amountView.setVisibility(View.GONE);
            return;
        }
        String paid = amount.trim().startsWith("-") ? amount.trim().substring(1) : amount;
        amountView.setVisibility(View.VISIBLE);
        amountView.setText(formatAmount(context, paid, currencySymbol));
    }

    private static String formatAmount(Context context, String amount, String currencySymbol) {
        try {
            return OnDotAppUtils.getAmount(context, Double.parseDouble(amount.trim()), currencySymbol);
        } catch (NumberFormatException e) {
            return (currencySymbol == null ? "" : currencySymbol) + amount;
        }
    }

    /**
     * @return how many days of transactions to ask for: the number the assets hold under the
     * category and attribute given, else {@link #DEFAULT_TRANSACTION_DAYS}
     */
    public static int getTransactionDefaults(Context context, String categoryType, String attribute) {
        try {
            String value = AssetsSingleton.getSharedInstance().getAssetValueForCategoryAttribute(context, categoryType, attribute, null);
            if (!TextUtils.isEmpty(value)) {
                return (int) Double.parseDouble(value.trim());
            }
        } catch (RuntimeException e) {
            // no such asset: the default stands
        }
        return DEFAULT_TRANSACTION_DAYS;
    }

    /**
     * @return the merchant's opening hours, one "Day: hours" line per day that has hours (week from
     * Monday, day names in the device's language), or "" when no day has any
     */
    public static String getDisplayHours(Context context, MerchantHour hours) {
        if (hours == null) {
            return "";
        }
        String[] days = DateFormatSymbols.getInstance(Locale.getDefault()).getWeekdays();
        String[][] week = {
                {days[Calendar.MONDAY], hours.getMonday()},
                {days[Calendar.TUESDAY], hours.getTuesday()},
                {days[Calendar.WEDNESDAY], hours.getWednesday()},
                {days[Calendar.THURSDAY], hours.getThursday()},
                {days[Calendar.FRIDAY], hours.getFriday()},
                {days[Calendar.SATURDAY], hours.getSaturday()},
                {days[Calendar.SUNDAY], hours.getSunday()}};
        StringBuilder text = new StringBuilder();
        for (String[] day : week) {
            if (!TextUtils.isEmpty(day[1])) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(day[0]).append(": ").append(day[1].trim());
            }
        }
        return text.toString();
    }
}
