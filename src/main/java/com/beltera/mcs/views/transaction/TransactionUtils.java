package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.model.transactionenrichment.MerchantHour;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    /** Asset attribute naming the bit of the transaction's alert bitmap an alert asset stands for. */
    static final String ASSET_BIT_POSITION = "bitPosition";
    /** Asset attribute holding the text shown for an alert, status or reason. */
    static final String ASSET_LABEL = "label";
    /** Asset attribute holding the code (status, reason) an asset describes. */
    static final String ASSET_CODE = "code";
    /** Assets category of the transaction statuses and reasons. */
    static final String TRANSACTION_CATEGORY = "transactions";
    static final String STATUS_ASSETS = "statuses";
    static final String PROCESSOR_REASON_ASSETS = "processorDeniedReasons";
    static final String CONTROL_REASON_ASSETS = "controlDeniedReasons";
    /** Tags a transaction can carry: 0 is none, the array's first row. */
    static final int TAG_COUNT = 3;

    /**
     * @return the labels of the alert assets whose bit is set in the transaction's alert bitmap,
     * joined by ", " ("" for none)
     */
    public String getAlertText(List<Object> assets, int alertBitmap, String tranType, String merchantType,
                               String groupId, Context context) {
        StringBuilder text = new StringBuilder();
        if (assets == null) {
            return "";
        }
        for (Object asset : assets) {
            if (!(asset instanceof Map)) {
                continue;
            }
            Map<?, ?> fields = (Map<?, ?>) asset;
            Integer bit = toInt(fields.get(ASSET_BIT_POSITION));
            Object label = fields.get(ASSET_LABEL);
            if (bit != null && bit >= 0 && bit < 32 && (alertBitmap & (1 << bit)) != 0 && label != null) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(label);
            }
        }
        return text.toString();
    }

    /** @return the text the assets give for the transaction's status, else the status itself */
    public String getAlertTypeText(String transStatus, String groupId, Activity activity) {
        String label = findLabel(activity, STATUS_ASSETS, transStatus, groupId);
        return label != null ? label : (transStatus == null ? "" : transStatus);
    }

    /** @return the text the assets give for the processor's denial code, "" for none */
    public String getProcessorDeniedReason(Activity activity, String reasonCode, String groupId) {
        String label = findLabel(activity, PROCESSOR_REASON_ASSETS, reasonCode, groupId);
        return label != null ? label : "";
    }

    /**
     * @return the texts of the card controls that denied the transaction (its rejection reasons,
     * comma separated codes), each followed by ","
     */
    public String getControlDenialText(String rejectionReason, String tranType, String merchantType,
                                       String groupId, Activity activity) {
        StringBuilder text = new StringBuilder();
        if (TextUtils.isEmpty(rejectionReason)) {
            return "";
        }
        for (String code : rejectionReason.split(",")) {
            String label = findLabel(activity, CONTROL_REASON_ASSETS, code.trim(), groupId);
            if (!TextUtils.isEmpty(label)) {
                text.append(label).append(",");
            }
        }
        return text.toString();
    }

    /** Shows the merchant's opening hours in a dialog. */
    public void showHoursDialog(Context context, MerchantHour hours) {
        String text = getDisplayHours(context, hours);
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton(R.string.app_global_ok_text, null)
                .show();
    }

    /** @return the row of the tag array that names the tag, 0 (no tag) for an unknown one */
    public int getTagPosition(int tag) {
        return tag >= 0 && tag <= TAG_COUNT ? tag : 0;
    }

    /**
     * @return the country's name: the one the record holds, else the name of its ISO code in the
     * device's language, else the code
     */
    public static String getCountryName(Context context, String countryCode, String countryName) {
        if (!TextUtils.isEmpty(countryName)) {
            return countryName;
        }
        if (TextUtils.isEmpty(countryCode)) {
            return countryCode;
        }
        String code = countryCode.trim();
        if (code.length() == 3) {
            for (String iso : Locale.getISOCountries()) {
                Locale locale = new Locale("", iso);
                try {
                    if (locale.getISO3Country().equalsIgnoreCase(code)) {
                        return locale.getDisplayCountry();
                    }
                } catch (java.util.MissingResourceException e) {
                    // no three-letter code for this country
                }
            }
        } else if (code.length() == 2) {
            String name = new Locale("", code.toUpperCase(Locale.ENGLISH)).getDisplayCountry();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return code;
    }

    private static String findLabel(Context context, String assetsName, String code, String groupId) {
        if (context == null || TextUtils.isEmpty(code)) {
            return null;
        }
        List<Object> assets = AssetsSingleton.getSharedInstance()
                .getAssetsListForCategory(context, TRANSACTION_CATEGORY, assetsName, groupId);
        if (assets == null) {
            return null;
        }
        for (Object asset : assets) {
            if (asset instanceof Map) {
                Map<?, ?> fields = (Map<?, ?>) asset;
                Object assetCode = fields.get(ASSET_CODE);
                Object label = fields.get(ASSET_LABEL);
                if (assetCode != null && label != null && code.equalsIgnoreCase(assetCode.toString())) {
                    return label.toString();
                }
            }
        }
        return null;
    }

    private static Integer toInt(Object value) {
        if (value == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
