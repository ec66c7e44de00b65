/*
 * Inflates its layout into itself and keeps the edit text and the error line from it, with a text
 * watcher tying the two together. The error line's visibility is the only state: showError makes
 * it visible, and the next text change empties and hides it.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;

/**
 * A labelled text field with its error line under it (dynamicFormLabel, dynamicFormTextEdit,
 * dynamicErrorMessage). showError puts a message on the line; typing clears it.
 */
public class CustomTextInputFieldWithInlineError extends LinearLayout {

    private final CustomEditText editText;
    private final TextView errorText;

    public CustomTextInputFieldWithInlineError(Context context) {
        this(context, null);
    }

    public CustomTextInputFieldWithInlineError(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout. The
        // layout must hold both ids below, and dynamicFormTextEdit must be a CustomEditText.
        LayoutInflater.from(context).inflate(R.layout.custom_text_input_field_with_inline_error, this, true);
        editText = findViewById(R.id.dynamicFormTextEdit);
        errorText = findViewById(R.id.dynamicErrorMessage);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only while an error is visible, so typing without an error does nothing
                // here. Any change to the text clears the error, including a setText from code.
                if (errorText.getVisibility() == View.VISIBLE) {
                    errorText.setText(null);
                    errorText.setVisibility(View.GONE);
                }
            }
        });
    }

    /** Lets at most maxLength characters into the field. */
    public void setMaximumLength(int maxLength) {
        // Replaces every filter the field had, including any set in XML. For example, with
        // maxLength 4 a fifth character is dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * A null message leaves the line empty but visible.
     */
    public void showError(CharSequence message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    public CustomEditText getEditText() {
        return editText;
    }
}
