package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.content.Context;

import com.beltera.mcs.R;

import java.util.HashMap;

/**
 * Builds the "having trouble" page shown from the one-time code screen: its title, the message
 * telling where the code went, and its two choices (a new code, or contact us).
 */
public final class HavingTroublePageBuilder {

    public static final String PAGE_TITLE = "title";
    public static final String PAGE_MESSAGE = "message";
    public static final String PAGE_RESEND_TEXT = "resendText";
    public static final String PAGE_CONTACT_TEXT = "contactText";

    private HavingTroublePageBuilder() {
    }

    public static HashMap<String, String> getPageMapForDcsOtpByPhonePage(Context context, String contact) {
        return page(context, context.getString(R.string.dcs_having_trouble_phone_message, contact));
    }

    public static HashMap<String, String> getPageMapForDcsOtpByEmailPage(Context context, String contact) {
        return page(context, context.getString(R.string.dcs_having_trouble_email_message, contact));
    }

    private static HashMap<String, String> page(Context context, String message) {
        HashMap<String, String> page = new HashMap<>();
        page.put(PAGE_TITLE, context.getString(R.string.dcs_having_trouble_title));
        page.put(PAGE_MESSAGE, message);
        page.put(PAGE_RESEND_TEXT, context.getString(R.string.dcs_having_trouble_resend_code));
        page.put(PAGE_CONTACT_TEXT, context.getString(R.string.dcs_having_trouble_contact_us));
        return page;
    }
}
