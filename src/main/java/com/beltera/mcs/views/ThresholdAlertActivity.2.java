package com.beltera.mcs.views;

import android.database.Cursor;
import android.text.Spanned;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.widgets.CustomEditText;
import androidx.loader.content.Loader;

public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout alertAmountLayout;
    private RelativeLayout limitLayout;
    private CustomEditText thresholdAmountInput;
    private CustomEditText limitEditText;

    private String assetCategory;

    boolean alertReadEnabled = false,
            authReadEnabled = false;

    private int alertType = 0;

    int maxAmountDigits = 7;
    int decimalPlaces = 2;

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null && loader.getId() == 0) {
            String displayCurrency = null;

            String nickNameColumn = null;
            String cardHolderColumn = null;

            int threshType = 0, limitType = 0;
            double baseThresholdAmount = 0, thresholdAmt = 0, limitAmount = 0, thresholdAmtUSD = 0;
            double preferenceAmount = 0;
            int limitPeriod = 0, limitOptionExtra = 0;
            int consumerCardPreferredFlags = 0, currencyCardPreferredFlags = 0;

            while (cursor.moveToNext()) {
                nickNameColumn = cursor
                        .getString(cursor
                                .getColumnIndex(LabelStringDecoder
                                        .startsWith(
                                                "",
                                                3)));
                cardHolderColumn = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                        "", 130)));
                assetCategory = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith("", 4)));
                displayCurrency = OnDotAppUtils.getDisplayCurrencyFromAsset(getApplicationContext(),
                        cursor.getString(cursor.getColumnIndex(
                                LabelStringDecoder.startsWith("", 1247))),
                        assetCategory);
                threshType = cursor.getInt(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 5)));
                baseThresholdAmount = cursor.getDouble(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 5)));

                thresholdAmt = cursor
                        .getDouble(cursor
                                .getColumnIndex(LabelStringDecoder
                                        .startsWith(
                                                "",
                                                -20)));
                limitPeriod = cursor
                        .getInt(cursor.getColumnIndex(
                                LabelStringDecoder
                                        .startsWith(
                                                "",
                                                68)));
                thresholdAmtUSD = cursor.getDouble(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", -94)));
                limitAmount = cursor
                        .getDouble(cursor
                                .getColumnIndex(LabelStringDecoder
                                        .startsWith(
                                                "",
                                                3)));
                limitType = cursor.getInt(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 245)));
                limitOptionExtra = cursor.getInt(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 26)));
                consumerCardPreferredFlags = cursor
                        .getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                                "", -79)));
                currencyCardPreferredFlags = cursor
                        .getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                                "", 1403)));
                preferenceAmount = cursor
                        .getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                                "", 855)));

                if (alertType == 5) {
                    alertReadEnabled = getPolicyFlagsPreference(currencyCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AlertReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 40));
                } else {
                    alertReadEnabled = getPolicyFlagsPreference(consumerCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 4));
                }

                if (alertType == 5) {
                    authReadEnabled = getPolicyFlagsPreference(currencyCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AlertReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 1891));
                } else {
                    authReadEnabled = getPolicyFlagsPreference(consumerCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 40));
                }

                String settlementForeignAmount = cursor.getString(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", -12)));
                String merchantName = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith("", 6)));

                updateCardLabel(nickNameColumn, settlementForeignAmount, merchantName);

                OnDotAppUtils.animateCardHolderName(this, cardHolderColumn,
                        (ViewFlipper) findViewById(R.id.vfUserNames), null, true);

                int[] limitOptions = new int[4];
                limitOptions[0] = threshType;
                limitOptions[1] = limitPeriod;
                limitOptions[2] = limitType;
                limitOptions[3] = limitOptionExtra;
                double[] alertThresholdAmounts = new double[4];
                alertThresholdAmounts[0] = baseThresholdAmount;
                alertThresholdAmounts[1] = thresholdAmt;
                alertThresholdAmounts[2] = thresholdAmtUSD;
                alertThresholdAmounts[3] = limitAmount;

                updatePreferencesUI(limitOptions, alertThresholdAmounts, displayCurrency, preferenceAmount);
            }
        }
    }

    private void setThresholdVisible(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            updateAccessibilityDescriptions();
            alertAmountLayout.setVisibility(View.VISIBLE);
        } else {
            hideKeyBoardView(thresholdAmountInput);
            updateAccessibilityDescriptions();
            /*
             * Reset errors, if any
             */
            thresholdAmountInput.setError(null);
            alertAmountLayout.setVisibility(View.GONE);
        }
    }

    private void setLimitVisible(CompoundButton button, boolean isChecked) {
        try {
            if (isChecked) {
                updateAccessibilityDescriptions();
                limitLayout.setVisibility(View.VISIBLE);
            } else {
                hideKeyBoardView(limitEditText);
                /*
                 * Reset errors, if any
                 */
                limitEditText.setError(null);
                updateAccessibilityDescriptions();
                limitLayout.setVisibility(View.GONE);
            }
        } catch (ThresholdAlertActivity$Exception e) {
        }
    }

    private CharSequence filterAmount(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        String defaultMask = builder.toString();
        builder = new StringBuilder();
        builder.append(LabelStringDecoder.startsWith("", 369));
        builder.append(maxAmountDigits - 1);
        builder.append(LabelStringDecoder.startsWith("", 6));
        builder.append(decimalPlaces);
        builder.append(LabelStringDecoder.startsWith("", 31));
        String generatedExpression = builder.toString();

        /*
         * Check the edited text against the amount pattern
         */
        if (!matches(defaultMask, generatedExpression)) {
            if (source.length() == 0) {
                return dest.subSequence(dstart, dend);
            }
            return "";
        }
        /*
         * If the value is acceptable, return null (means allow the changed
         * amount to this editable field)
         */
        return null;
    }
}
