package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener {

    private TextView perMonthExcludeText, firstLabel, secondLabel, lowerTextLabel;
    TextView hintText;
    private CustomEditText thresholdAmountInput, limitEditText;
    private LinearLayout firstThresholdLayout, secondThresholdLayout;
    private RelativeLayout alertAmountLayout, limitLayout;
    private ToggleButton firstToggle, monthlyToggle;
    boolean alertReadEnabled = false, authReadEnabled = false, firstToggleEnabled = false,
            percentEnabled = false, firstAlertWasChecked = false, initialMonthlyChecked = false;
    private int alertType = 0;
    String firstAmountValue = "", initialMonthlyLimit = "";

    @SuppressLint("RestrictedApi")
    public void updatePreferencesUI(final int[] configValues, final double[] values, final String formatPattern, final double percentageScale) {

        firstAlertWasChecked = false;
        firstAmountValue = "";
        initialMonthlyChecked = false;
        initialMonthlyLimit = "";

        firstLabel.setText(formatPattern);
        secondLabel.setText(formatPattern);
        lowerTextLabel.setText(formatPattern);

        int capabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
        int featureFlags = configValues[3];
        int enabledFlags = configValues[1];
        double alertAmount = values[2], authAmount = values[3];

        // Alert type 5 reads its flags and amounts from the first half of the arrays
        if (alertType == 5) {
            capabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AlertWriteCapabilityBitmap_value);
            featureFlags = configValues[2];
            enabledFlags = configValues[0];

            alertAmount = values[0];
            authAmount = values[1];
        }

        int lookupKey = StringLookup.lastIndexOf();
        boolean alertEnabled = matchesPolicyFlags(featureFlags, capabilityBitmap, StringLookup.lastIndexOf(576 / 84, lookupKey * 4 % lookupKey != 0 ? StringLookup.lastIndexOf(108, "") : ""));


        if (alertEnabled) {
            firstToggleEnabled = true;
            firstToggle.setEnabled(true);
            thresholdAmountInput.setEnabled(true);

            thresholdAmountInput.setAlpha(1f);
            firstToggle.setAlpha(1f);

            hintText.setVisibility(View.GONE);

            findViewById(R.id.line_1).setVisibility(View.GONE);
        } else {
            firstToggle.setEnabled(firstToggleEnabled = false);
            thresholdAmountInput.setEnabled(false);

            thresholdAmountInput.setAlpha(0.6f);
            firstToggle.setAlpha(0.6f);
            findViewById(R.id.threshold_status).setAlpha(0.6f);
        }

        int monthlyLookupKey = StringLookup.lastIndexOf();
        boolean monthlyAuthLimitEnabled = matchesPolicyFlags(featureFlags, capabilityBitmap, StringLookup.lastIndexOf(119 + -109, monthlyLookupKey * 3 % monthlyLookupKey != 0 ? StringLookup.lastIndexOf(30, "") : ""));
        if (monthlyAuthLimitEnabled) {
            percentEnabled = true;
            monthlyToggle.setEnabled(true);
            limitEditText.setEnabled(true);
            limitEditText.setAlpha(1f);
            monthlyToggle.setAlpha(1f);
        } else {
            monthlyToggle.setEnabled(percentEnabled = false);
            limitEditText.setEnabled(false);
            limitEditText.setAlpha(0.6f);
            monthlyToggle.setAlpha(0.6f);
            findViewById(R.id.monthly_status).setAlpha(0.6f);
        }

        updateActionButtonState(firstToggleEnabled, percentEnabled);

        if (alertAmount != 0) {
            thresholdAmountInput.setText(OnDotAppUtils.getLocaleBasedDecimalFormat("").format(alertAmount));
        }

        thresholdAmountInput.setSelection(thresholdAmountInput.getText().length());

        boolean firstThresoldToggledValue = OnDotApiUtils.isFlagSet(enabledFlags, 6);
        if (!firstThresoldToggledValue) {
            firstToggle.setChecked(false);
            alertAmountLayout.setVisibility(View.GONE);
        } else {
            firstToggle.setChecked(true);
            alertAmountLayout.setVisibility(View.VISIBLE);
        }

        firstAlertWasChecked = firstThresoldToggledValue;
        firstAmountValue = thresholdAmountInput.getEditableText().toString();
        if (authAmount != 0) {
            limitEditText.setText(OnDotAppUtils.getLocaleBasedDecimalFormat("").format(authAmount));
        }

        perMonthExcludeText.setText(String.format(getString(R.string.threshold_alert_excl_recur_trans), "", OnDotAppUtils.getLocaleBasedDecimalFormat(formatPattern).format(percentageScale)));
        limitEditText.setSelection(limitEditText.getText().length());

        boolean secondThresholdToggledValue = OnDotApiUtils.isFlagSet(enabledFlags, 9);
        if (!secondThresholdToggledValue) {
            monthlyToggle.setChecked(false);
            limitLayout.setVisibility(View.GONE);
        } else {
            monthlyToggle.setChecked(true);
            limitLayout.setVisibility(View.VISIBLE);
        }

        initialMonthlyChecked = secondThresholdToggledValue;
        initialMonthlyLimit = limitEditText.getEditableText().toString();

        if (!alertReadEnabled) {
            firstThresholdLayout.setVisibility(View.GONE);
        }
        if (!authReadEnabled) {
            secondThresholdLayout.setVisibility(View.GONE);
        }

        mIconRight.setVisibility(View.GONE);
        updateAccessibilityDescriptions();
    }
}
