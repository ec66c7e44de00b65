package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

/**
 * What a form's button does: submit the form, or cancel the flow.
 */
public enum FormActionButtonType {
    POSITIVE,
    NEGATIVE
}
