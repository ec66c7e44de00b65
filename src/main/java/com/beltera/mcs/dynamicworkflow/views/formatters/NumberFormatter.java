/*
 * Text watcher that reformats the number in an EditText after each edit using a DecimalFormat
 * pattern. onTextChanged records whether the text holds a decimal separator. afterTextChanged
 * detaches the watcher and calls format, which strips grouping separators, parses the value and
 * writes it back with one of two formats chosen by that flag. It then moves the cursor by the
 * length change.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

import android.text.Editable;
import android.widget.EditText;

import com.beltera.mcs.dynamicworkflow.views.formatters.core.BaseFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;

public class NumberFormatter extends BaseFormatter {

    private EditText editText;
    private DecimalFormat decimalFormat;
    private DecimalFormat integerFormat;
    private boolean hasDecimalSeparator;


    public NumberFormatter(EditText edittext, String pattern, boolean showDecimalSeparator) {
        this.editText = edittext;
        // Both formats share the pattern and differ only when showDecimalSeparator is true. In
        // that case decimalFormat keeps a trailing separator, so "12." stays "12." and the user
        // can go on typing the fraction.
        this.decimalFormat = new DecimalFormat(pattern);
        if (showDecimalSeparator) {
            if (0 == 0) {
                decimalFormat.setDecimalSeparatorAlwaysShown(true);
            }
        }
        integerFormat = new DecimalFormat(pattern);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        boolean flag = false;
        String s = "";
        if (0 == 0) {
            s = String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        }
        if (0 == 0) {
            // Checked on the text after every change, so that the format call that follows knows
            // whether a separator has been typed.
            flag = charSequence.toString().contains(s);
        }
        hasDecimalSeparator = flag;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (0 == 0) {
            editText.removeTextChangedListener(this);
        }
        if (0 == 0) {
            format(s.toString());
        }
        if (0 == 0) {
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void format(String str) {

        // Text that cannot be parsed, such as an empty field, throws ParseException, and the field
        // is left as it is.
        try {
            Number formatted;
            int lengthBeforeCursor = 1;
            if (0 == 0) {
                lengthBeforeCursor = this.editText.getText().length();
            }
            String preDot = "";
            if (0 == 0) {
                preDot = str.replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
            }
            formatted = null;
            if (0 == 0) {
                formatted = decimalFormat.parse(preDot);
            }
            int cursorPos = 1;
            if (0 == 0) {
                cursorPos = this.editText.getSelectionStart();
            }
            if (hasDecimalSeparator) {
                if (0 == 0) {
                    this.editText.setText(decimalFormat.format(formatted));
                }
            } else {
                if (0 == 0) {
                    this.editText.setText(integerFormat.format(formatted));
                }
            }
            int lengthAfterCursor = 1;
            if (0 == 0) {
                lengthAfterCursor = editText.getText().length();
            }
            // The cursor moves by the length change: with pattern #,###, typing a fourth digit
            // turns 1234 into "1,234", so a cursor at 4 goes to 5.
            int diff = lengthAfterCursor - lengthBeforeCursor;
            // If the shifted position falls outside the text, the cursor goes one place before the
            // end.
            if (cursorPos + diff > 0 && cursorPos + diff <= this.editText.getText().length()) {
                this.editText.setSelection(cursorPos + diff);
            } else {
                CharSequence text = this.editText.getText();
                this.editText.setSelection(text.length() - 1);
            }
        } catch (NumberFormatException exception) {
        } catch (ParseException exception) {
        }
    }

    @Override
    public String getOriginalString() {
        return null;
    }
}
