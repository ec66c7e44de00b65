package com.beltera.mcs.dynamicworkflow.views.validators.core;

/**
 * A rule a form's text must meet, with the message shown when it does not.
 */
public abstract class TextValidator {

    private final String errorMessage;

    protected TextValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean isValid(String text);

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The text's length must lie between min and max (a max of 0 or less sets no upper bound).
     */
    public static TextValidator length(final int min, final int max, String errorMessage) {
        return new TextValidator(errorMessage) {
            @Override
            public boolean isValid(String text) {
                int length = text != null ? text.length() : 0;
                return length >= min && (max <= 0 || length <= max);
            }
        };
    }
}
