package com.beltera.mcs.views.paymentpayoff.support;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Display text for the payment and payoff codes the server sends (payment status, transaction type,
 * payoff amount type): "MINIMUM_DUE" shows as "Minimum Due".
 */
public class PayoffViewSupport {

    private PayoffViewSupport() {
    }

    public static String getDisplayableStatus(Context context, String status) {
        return toDisplayText(status);
    }

    public static String getDisplayableTransactionType(Context context, String transactionType) {
        return toDisplayText(transactionType);
    }

    public static String getDisplayablePayoffType(Context context, String payoffType) {
        return toDisplayText(payoffType);
    }

    /**
     * @return the code's words (split at '_', '-' and blanks) each with a capital first letter, "" for none
     */
    static String toDisplayText(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String word : code.trim().split("[_\\-\\s]+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(word.substring(0, 1).toUpperCase(Locale.ROOT))
                    .append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return text.toString();
    }
}
