package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.validators.core.TextValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.UserInputFormField;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A labelled text field of a workflow form (text, number, or a one-time code), with its hint,
 * length limits and errors.
 */
public class DynamicEditTextLayout extends TextInputLayout implements UserInputFormField {

    private final CustomTextInputEditText editText;
    private boolean otpView;

    public DynamicEditTextLayout(Context context) {
        super(context);
        editText = new CustomTextInputEditText(getContext());
        addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public CustomTextInputEditText getEditText() {
        return editText;
    }

    public void setHintText(String hint) {
        setHint(hint);
    }

    /**
     * The text must be between min and max characters long; max also limits typing.
     */
    public void setValidator(int minLength, int maxLength) {
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (minLength > 0 || maxLength > 0) {
            editText.addValidator(TextValidator.length(minLength, maxLength,
                    getContext().getString(R.string.workflow_field_length_error, minLength, maxLength)));
        }
    }

    public void setOptional(boolean optional) {
        editText.setOptional(optional);
    }

    public void setNumeric() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Marks the field as the one-time code field: digits only; a code read from a message can be
     * put into it.
     */
    public void setOTPView(boolean otpView) {
        this.otpView = otpView;
        if (otpView) {
            setNumeric();
        }
    }

    public boolean isOTPView() {
        return otpView;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public boolean isValid() {
        return editText.isValid();
    }

    @Override
    public boolean isOptional() {
        return editText.isOptional();
    }

    @Override
    public void setSoftKeyboardImeOptions(int imeOptions) {
        editText.setSoftKeyboardImeOptions(imeOptions);
    }

    @Override
    public void setFieldError(String fieldError) {
        setError(fieldError);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        editText.setValue(value);
    }

    @Override
    public Object getValue() {
        return editText.getValue();
    }
}
