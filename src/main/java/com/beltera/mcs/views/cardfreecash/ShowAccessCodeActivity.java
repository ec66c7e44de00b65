/*
 * Displays a card-free cash access code screen built entirely from launch extras. getLaunchIntent
 * packs the access code, secondary code, status and currency code into an Intent, and
 * buildUserInterface reads them back under the same keys. It falls back to the status for a
 * missing access code and hides the secondary code and amount lines when there is nothing to show.
 * currencySymbol turns the currency code into the symbol used when formatting the amount.
 */
package com.beltera.mcs.views.cardfreecash;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;

/**
 * Shows the card-free cash access code the server gave for the chosen amount, with its secondary
 * code, for the user to enter at the ATM; Done closes it.
 */
public class ShowAccessCodeActivity extends BaseActivity {

    /**
     * getLaunchIntent and buildUserInterface share these keys, so renaming one on only one side
     * makes the screen read null for that value.
     */
    private static final String EXTRA_ACCESS_CODE = "access_code";
    private static final String EXTRA_SECONDARY_CODE = "secondary_code";
    private static final String EXTRA_STATUS = "card_free_cash_status";
    private static final String EXTRA_CURRENCY_CODE = "currency_code";

    /**
     * Any argument may be null: buildUserInterface falls back to the status for the access code,
     * and hides the secondary code line or amount line when their values are missing.
     */
    public static Intent getLaunchIntent(Context context, String accessCode, String secondaryCode,
                                         CardFreeCashStatus status, String currencyCode) {
        Intent intent = new Intent(context, ShowAccessCodeActivity.class);
        intent.putExtra(EXTRA_ACCESS_CODE, accessCode);
        intent.putExtra(EXTRA_SECONDARY_CODE, secondaryCode);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_CURRENCY_CODE, currencyCode);
        return intent;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void buildUserInterface() {
        // The layout is inflated with no parent and passed to setMainContent, and every view
        // lookup below goes through this content view.
        View content = LayoutInflater.from(this).inflate(R.layout.activity_show_access_code, null);
        setMainContent(content);
        setTitleBar(true, true, false, getString(R.string.cfc_select_cash_amount));

        Intent intent = getIntent();
        CardFreeCashStatus status = (CardFreeCashStatus) intent.getSerializableExtra(EXTRA_STATUS);
        String accessCode = intent.getStringExtra(EXTRA_ACCESS_CODE);
        // The explicit extra wins, so the status code is read only when the access code extra is
        // absent. If both are missing, the text view is given null.
        if (accessCode == null && status != null) {
            accessCode = status.getAccessCode();
        }
        ((TextView) content.findViewById(R.id.text_access_code)).setText(accessCode);

        String secondaryCode = intent.getStringExtra(EXTRA_SECONDARY_CODE);
        TextView secondaryCodeView = content.findViewById(R.id.text_secondary_code);
        secondaryCodeView.setText(secondaryCode);
        // A null or empty secondary code gets GONE, so that line takes no layout space at all.
        secondaryCodeView.setVisibility(secondaryCode == null || secondaryCode.isEmpty() ? View.GONE : View.VISIBLE);

        TextView amountView = content.findViewById(R.id.text_access_code_amount);
        // The amount comes only from the status. Without a status the amount line is removed.
        if (status != null) {
            String currencyCode = intent.getStringExtra(EXTRA_CURRENCY_CODE);
            String symbol = currencySymbol(currencyCode);
            amountView.setText(OnDotAppUtils.getAmount(this, status.getAmount(), symbol));
        } else {
            amountView.setVisibility(View.GONE);
        }

        ((Button) content.findViewById(R.id.button_access_code_done)).setOnClickListener(view -> finish());
    }

    /**
     * Returns an empty string for a null or empty code, the default-locale symbol from
     * java.util.Currency for a known ISO code (e.g. "USD"), and the raw code itself when Currency
     * rejects it with IllegalArgumentException.
     */
    private static String currencySymbol(String currencyCode) {
        if (currencyCode == null || currencyCode.isEmpty()) {
            return "";
        }
        try {
            return java.util.Currency.getInstance(currencyCode).getSymbol();
        } catch (IllegalArgumentException e) {
            return currencyCode;
        }
    }
}
