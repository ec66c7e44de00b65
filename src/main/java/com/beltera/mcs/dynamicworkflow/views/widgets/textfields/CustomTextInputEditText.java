/*
 * Makes an editable text field that checks itself for a form. isValid clears the old error and
 * treats empty text as a pass only when the field is optional. Otherwise it runs the stored
 * validators in the order they were added. Errors go to the nearest TextInputLayout ancestor when
 * one exists, or else to the field's own error display. Validators come from the varargs
 * constructor or addValidator and are not removed. The nested callback refuses to create the
 * selection action mode.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.validators.core.TextValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.UserInputFormField;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A text field of a workflow form: required unless optional, checked against its validators; the
 * error shows on the text input layout around it when there is one.
 */
public class CustomTextInputEditText extends TextInputEditText implements UserInputFormField {

    private final List<TextValidator> validators = new ArrayList<>();
    private boolean optional;

    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, TextValidator... textValidators) {
        super(context);
        validators.addAll(Arrays.asList(textValidators));
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addValidator(TextValidator validator) {
        validators.add(validator);
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    /**
     * An empty field is valid only when optional; a filled one must pass every validator. The
     * first failure's message is shown.
     */
    @Override
    public boolean isValid() {
        // Clearing first means a field that now passes no longer shows the message from an earlier
        // failed check.
        setFieldError(null);
        Object value = getValue();
        // getValue here returns "" instead of null, so an empty field takes the empty branch
        // below.
        String text = value != null ? value.toString() : "";
        if (TextUtils.isEmpty(text)) {
            if (optional) {
                return true;
            }
            setFieldError(getContext().getString(R.string.message_mendetory_fields));
            return false;
        }
        // For example, with a length(2, 4, ...) validator, the text "abcde" fails it and its
        // message is shown. Validators after it are not run.
        for (TextValidator validator : validators) {
            if (!validator.isValid(text)) {
                setFieldError(validator.getErrorMessage());
                return false;
            }
        }
        return true;
    }

    @Override
    public void setFieldError(String fieldError) {
        TextInputLayout layout = findTextInputLayout();
        if (layout != null) {
            layout.setError(fieldError);
        } else {
            setError(fieldError);
        }
    }

    private TextInputLayout findTextInputLayout() {
        ViewParent parent = getParent();
        // The walk goes up through View parents only. Once the chain reaches a parent that is not
        // a View, or null, the search ends and null is returned.
        while (parent instanceof View) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public void setSoftKeyboardImeOptions(int imeOptions) {
        setImeOptions(imeOptions);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        setText(value != null ? value.toString() : "");
    }

    @Override
    public Object getValue() {
        // This returns "" rather than null when there is no text, which isValid relies on.
        return getText() != null ? getText().toString() : "";
    }

    /**
     * Keeps the text selection menu from opening, so that a field's text can't be copied or
     * pasted.
     */
    public static class ActionModeCallbackInterceptor implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false cancels the action mode, so no cut, copy or paste menu opens.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
