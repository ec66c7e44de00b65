/*
 * Shows an auto pay plan from a serializable intent extra, whose key StringLookup supplies.
 * buildUserInterface inflates the layout and, when the extra is an AutoPayDetailsModel, fills five
 * text views, building each text with join and first. Nothing is fetched from the server, since
 * requestData does nothing.
 */
package com.beltera.mcs.views.paymentpayoff;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.paymentpayoff.AutoPayDetailsModel;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;

/**
 * The card's auto pay plan, opened from the payment portfolio: the amount, how often and from
 * when to when it pays, its status and the funding account it pays from.
 */
public class PaymentAutoPayoffDetailsActivity extends BaseActivity {

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_payment_autopay_details, null);
        setMainContent(content);
        Intent intent = getIntent();
        Serializable model = intent.getSerializableExtra(StringLookup.lastIndexOf(14, ""));
        // A missing extra (null) or one of another type ends here, so the layout keeps its default
        // texts.
        if (!(model instanceof AutoPayDetailsModel)) {
            return;
        }
        AutoPayDetailsModel details = (AutoPayDetailsModel) model;
        show(content, R.id.text_autopay_amount, join(details.getPaymentAmount(), details.getPaymentAmountTypes()));
        // The frequency is followed by the first non-empty of day of week, day of month and days
        // before due date; for example, "MONTHLY" with day of month "15" and no day of week gives
        // "MONTHLY - 15".
        show(content, R.id.text_autopay_frequency, join(details.getFrequency(),
                first(details.getDayOfWeek(), details.getDayOfMonth(), details.getDaysBeforeDueDate())));
        show(content, R.id.text_autopay_period, join(details.getPlanStartDate(), details.getPlanEndDate()));
        show(content, R.id.text_autopay_status, details.getStatus());
        show(content, R.id.text_autopay_funding_account, join(first(details.getFundingAccountNickName(),
                details.getFundingAccountFiName()), details.getFundingAccountLast4()));
    }

    /**
     * Null is shown as blank text, so a field the model lacks never shows the literal word null.
     */
    private static void show(View content, int id, String text) {
        ((TextView) content.findViewById(id)).setText(text == null ? "" : text);
    }

    /**
     * Returns the first argument that is neither null nor empty, or null when none is.
     */
    private static String first(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /**
     * Joins two parts with " - " and drops a null or empty part: ("A", "") gives "A" and (null,
     * "B") gives "B". When both are empty, b itself comes back, which may be null or "".
     */
    private static String join(String a, String b) {
        if (a == null || a.isEmpty()) {
            return b;
        }
        return b == null || b.isEmpty() ? a : a + " - " + b;
    }

    @Override
    public void requestData() {
    }
}
