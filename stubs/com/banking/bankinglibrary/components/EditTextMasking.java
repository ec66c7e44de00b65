/*
 * Stand-in for the host banking library's EditTextMasking: a text field that can show a remembered
 * user name masked (all but its last four characters as '*') while it holds the name itself; typing
 * into it replaces the masked text with what is typed.
 */
package com.banking.bankinglibrary.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextMasking extends AppCompatEditText {

    private String unmaskedText;
    private boolean masked;
    private boolean settingText;

    public EditTextMasking(Context context) {
        this(context, null);
    }

    public EditTextMasking(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText) {
                    masked = false;
                    unmaskedText = s.toString();
                }
            }
        });
    }

    /** Holds the text and shows it masked. */
    public void setMaskedText(String text) {
        show(text, true);
    }

    /** Holds the text and shows it as it is. */
    public void setUnmaskedText(String text) {
        show(text, false);
    }

    /** The text held (not its masked form); null when none is. */
    public String getUnmaskedText() {
        return unmaskedText;
    }

    private void show(String text, boolean mask) {
        unmaskedText = text;
        masked = mask && text != null;
        settingText = true;
        setText(masked ? mask(text) : text);
        settingText = false;
    }

    private static String mask(String text) {
        int shown = Math.min(4, text.length());
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < text.length() - shown; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(text.length() - shown)).toString();
    }
}
