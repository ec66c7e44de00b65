package com.beltera.mcs.dynamicworkflow.views.widgets.core;

/**
 * A form field the user fills in: it checks its value and shows its error.
 */
public interface UserInputFormField extends FormField {

    boolean isValid();

    boolean isOptional();

    void setSoftKeyboardImeOptions(int imeOptions);

    void setFieldError(String fieldError);
}
