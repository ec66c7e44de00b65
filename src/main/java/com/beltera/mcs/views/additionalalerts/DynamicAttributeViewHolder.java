/*
 * Binds one alert type row in a RecyclerView, showing either an amount threshold field or a
 * number-picker field depending on the dynamic attribute's category code. bind stores the
 * AlertType that the text watcher and the click callback later read, so it must run before any
 * edit or tap. Threshold text is written back into the attribute both as the raw selected value
 * and as a locale-parsed number. Focus changes switch the threshold field between a plain number
 * guarded by amountFilter and a locale-formatted display. Enter hides the keyboard, and taps on
 * the value field are reported to the number selection listener.
 */
package com.beltera.mcs.views.additionalalerts;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.AlertType;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.AmountEditText;
import com.beltera.mcs.widgets.ClickableCustomEditText;

public class DynamicAttributeViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final DynamicAttributeAdapter.NumberSelectionListener numberSelectionListener;
    private final TextView alertTypeView;
    private final TextView descriptionView;
    private final RelativeLayout thresholdLayout;
    private final TextView currencySymbolView;
    private final TextInputLayout numberPickerInputLayout;
    private final TextInputLayout thresholdInputLayout;
    private final ClickableCustomEditText valueEditText;
    private final AmountEditText thresholdEditText;
    /**
     * Set by bind and read by the text watcher and notifyNumberSelection; null until the first
     * bind.
     */
    private AlertType alertType;

    /**
     * Digit limits fed into the amountFilter pattern; integerDigits is appended less one.
     */
    int integerDigits = 7;
    int decimalDigits = 2;

    public DynamicAttributeViewHolder(View v, DynamicAttributeAdapter.NumberSelectionListener numberSelectionListener) {
        super(v);
        this.context = v.getContext();
        this.numberSelectionListener = numberSelectionListener;
        this.alertTypeView = v.findViewById(R.id.textViewAlertType);
        this.descriptionView = v.findViewById(R.id.textViewDescription);
        this.thresholdLayout = v.findViewById(R.id.layoutInputThreshold);
        this.currencySymbolView = v.findViewById(R.id.textCurrencySymbol);
        this.numberPickerInputLayout = v.findViewById(R.id.textInputNumberPicker);
        this.thresholdInputLayout = v.findViewById(R.id.textInputThreshold);
        this.valueEditText = v.findViewById(R.id.dynamicAttributeValue);
        this.thresholdEditText = v.findViewById(R.id.thresholdAmount);
        this.valueEditText.setOnEditTextClickListener(() -> notifyNumberSelection());
        // Touches on the value field go to onThresholdTouch, which turns a press into a click
        // rather than letting the field take input.
        this.valueEditText.setOnTouchListener((view, event) -> onThresholdTouch(view, event));
        this.thresholdEditText.setOnKeyListener((view, keyCode, event) -> onThresholdKey(view, keyCode, event));
        this.thresholdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including setText calls from bind and formatAmountField,
                // so programmatic formatting also rewrites the attribute.
                String text = s.toString();
                // The raw text stays as the selected value, while value is replaced right after by
                // null for empty text or by the result of parseDoubleUsingLocale otherwise.
                alertType.getDynamicAttribute().setSelectedValue(text);
                alertType.getDynamicAttribute().setValue(text);
                if (TextUtils.isEmpty(text)) {
                    alertType.getDynamicAttribute().setValue(null);
                } else {
                    alertType.getDynamicAttribute().setValue(OnDotAppUtils.parseDoubleUsingLocale(text));
                }
            }
        });
    }

    public void bind(AlertType alertType) {
        this.alertType = alertType;
        this.alertTypeView.setText(alertType.getDisplayLabel());
        if (alertType.getDynamicAttribute() != null) {
            this.descriptionView.setText(alertType.getDynamicAttribute().getDescription());
            DynamicAttribute dynamicAttribute = alertType.getDynamicAttribute();
            String priceValue = dynamicAttribute.getSelectedValue();
            // The category code picks the layout: a match on either decoded string selects the
            // number picker, and any other code selects the amount threshold. priceFlag is only
            // tested when amountFlag is false.
            boolean amountFlag = StringLookup.decode(157, "Y\u007ffs")
                    .equalsIgnoreCase(alertType.getDynamicAttribute().getCategoryCode());
            boolean priceFlag = !amountFlag && StringLookup.decode(42, "Zn~nkadpuv")
                    .equalsIgnoreCase(alertType.getDynamicAttribute().getCategoryCode());
            if (!amountFlag && !priceFlag) {
                this.numberPickerInputLayout.setVisibility(View.GONE);
                this.thresholdLayout.setVisibility(View.VISIBLE);
                this.currencySymbolView.setVisibility(View.VISIBLE);
                this.thresholdEditText.setHint(context.getString(R.string.app_hint_default_amount));
                // Registered on every bind, replacing the earlier listener on a recycled holder.
                thresholdEditText.setOnFocusChangeListener((view, hasFocus) -> onThresholdFocusChange(view, hasFocus));
                // Clearing leftover text from a recycled row fires the watcher, which would
                // overwrite this attribute with empty and null, so the saved value and selected
                // value are put back afterwards.
                if (thresholdEditText.length() > 0) {
                    Object value = dynamicAttribute.getValue();
                    thresholdEditText.setText("");
                    dynamicAttribute.setSelectedValue(priceValue);
                    dynamicAttribute.setValue(value);
                }
                if (!TextUtils.isEmpty(priceValue)) {
                    // A selected value equal to this decoded string leaves the field empty.
                    if (priceValue.equalsIgnoreCase(StringLookup.decode(4, "jpjk"))) {
                        return;
                    } else {
                        // Separators are stripped before parsing, e.g. "1,250.50" becomes
                        // "1250.50", parses to 1250.5 and is shown in the locale format; text that
                        // still is not a number makes parseDouble throw NumberFormatException.
                        priceValue = priceValue.replaceAll(",", "");
                        priceValue = priceValue.replaceAll(" ", "");
                        double dValue = Double.parseDouble(priceValue);
                        thresholdEditText.setText(OnDotAppUtils.getLocaleBasedDecimalFormat("").format(dValue));
                    }

                }
            } else {
                this.numberPickerInputLayout.setVisibility(View.VISIBLE);
                this.thresholdLayout.setVisibility(View.GONE);
                this.currencySymbolView.setVisibility(View.GONE);
                // The hint is built from the category code. Clearing with null drops any value
                // left from a recycled row before the stored selection is shown, unless that
                // selection equals the decoded string.
                this.valueEditText.setHint(String.format(context.getString(R.string.additional_alerts_select_days),
                        alertType.getDynamicAttribute().getCategoryCode()));
                this.valueEditText.setText(null);
                if (priceValue != null) {
                    if (!priceValue.equalsIgnoreCase(StringLookup.decode(22, "xbtu"))) {
                        this.valueEditText.setText(priceValue);
                    }
                }
            }
        }
    }

    /**
     * Consumes Enter, on both key down and key up, by hiding the keyboard; a NullPointerException
     * there returns false so the event goes on to default handling.
     */
    private boolean onThresholdKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            try {
                hideKeyboard((EditText) view);
                return true;
            } catch (NullPointerException ne) {
                return false;
            }
        }

        return false;
    }

    /**
     * Attached to the value field: a press becomes performClick and focus is dropped, and
     * returning true keeps the EditText's own touch handling from running.
     */
    private boolean onThresholdTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            valueEditText.performClick();
            valueEditText.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * A NullPointerException while formatting is swallowed, leaving the text as it was.
     */
    private void onThresholdFocusChange(View v, boolean hasFocus) {
        try {
            formatAmountField(hasFocus, thresholdEditText);
        } catch (NullPointerException ne) {
        }
    }

    /**
     * Does nothing unless the field holds focus; the service name comes from LabelStringDecoder
     * and the result is cast to InputMethodManager.
     */
    private void hideKeyboard(EditText editText) {
        if (editText.isFocused()) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(LabelStringDecoder.decode("oix|~Tahzg\u007fu", 6));
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }

    }

    /**
     * On gaining focus, separators are removed before amountFilter is installed, since setText
     * passes through installed filters. On losing focus, filters are cleared first so the
     * formatted text with separators is accepted.
     */
    private void formatAmountField(boolean b, EditText mEditAmount) {
        if (b) {
            if (!TextUtils.isEmpty(mEditAmount.getText().toString())) {
                mEditAmount.setText(mEditAmount.getEditableText().toString().replaceAll(",", "").replaceAll(" ", ""));
            }
            mEditAmount.setFilters(new InputFilter[]{amountFilter});
        } else {
            mEditAmount.setFilters(new InputFilter[]{});
        }

        // The number is reformatted and the cursor moved to the end; text that does not parse is
        // left unchanged.
        if (!b && !TextUtils.isEmpty(mEditAmount.getText())) {
            try {
                Editable amt = mEditAmount.getText();
                double dValue = Double.parseDouble(amt.toString());
                mEditAmount.setText(OnDotAppUtils.getLocaleBasedDecimalFormat("").format(dValue));
                mEditAmount.setSelection(mEditAmount.getText().length());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reports the bound row's list position; nothing happens without a listener.
     */
    private void notifyNumberSelection() {
        if (numberSelectionListener != null) {
            numberSelectionListener.onNumberSelection(alertType.getListPosition());
        }
    }

    // Rejects an edit when the resulting text no longer matches the pattern built from the digit limits.
    InputFilter amountFilter = (charSequence, start, end, spanned, dstart, dend) -> {

        String exprssn;
        // The proposed result is built by splicing the new characters into the current text at
        // dstart..dend, e.g. current "12" with "3" typed at the end tests "123".
        StringBuilder builder = new StringBuilder(spanned);
        builder.replace(dstart, dend, charSequence.subSequence(start, end).toString());
        String string = builder.toString();
        StringBuilder buffer = new StringBuilder();
        // The pattern is assembled from decoded pieces around integerDigits - 1 and decimalDigits,
        // so changing those fields changes the accepted lengths.
        buffer.append(LabelStringDecoder.decode(",-]7%0Wp=p''K!?*In&;", 4));
        buffer.append(integerDigits - 1);
        buffer.append(LabelStringDecoder.decode("y,9.7!V%W=#6Mj\"?", 4));
        buffer.append(decimalDigits);
        buffer.append(LabelStringDecoder.decode("j1&", 23));
        exprssn = buffer.toString();

        if (!string.matches(exprssn)) {
            // On a mismatch, a deletion (empty source) is undone by returning the removed span,
            // and an insertion is dropped by returning empty text; null accepts the edit
            // unchanged.
            if (charSequence.length() == 0) {
                return spanned.subSequence(dstart, dend);
            }
            return "";
        }
        return null;
    };

}
