package com.beltera.mcs.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amount field: digits with at most one decimal separator (the locale's, or '.') and at most two
 * digits after it. Grouping separators and other characters are refused as they are typed.
 */
public class AmountEditText extends CustomEditText {

    public static final int MAX_FRACTION_DIGITS = 2;

    public AmountEditText(Context context) {
        super(context);
        init();
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new AmountInputFilter()});
    }

    /** The numeric value of the text (either separator read as the decimal point), or 0 when blank or a lone separator. */
    public double getAmount() {
        String text = getText() == null ? "" : getText().toString().trim();
        String number = text.replace(',', '.')
                .replace(DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator(), '.');
        if (number.isEmpty() || number.equals(".")) {
            return 0d;
        }
        return Double.parseDouble(number);
    }

    /** Accepts an edit only when the whole text after it is still a well formed amount. */
    public static class AmountInputFilter implements InputFilter {
        private final char localeSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator();

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            return isWellFormed(result) ? null : "";
        }

        boolean isWellFormed(String text) {
            int separatorAt = -1;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '0' && c <= '9') {
                    continue;
                }
                if ((c == '.' || c == localeSeparator) && separatorAt < 0) {
                    separatorAt = i;
                    continue;
                }
                return false;
            }
            return separatorAt < 0 || text.length() - separatorAt - 1 <= MAX_FRACTION_DIGITS;
        }
    }
}
