package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.text.InputFilter;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.formatters.CardNumberFormatter;
import com.beltera.mcs.dynamicworkflow.views.validators.core.TextValidator;

/**
 * A card number field: digits shown in groups of four; its value and its length checks are the
 * digits alone.
 */
public class CardNumberView extends DynamicEditTextLayout {

    private static final int GROUP_SIZE = 4;
    private CardNumberFormatter formatter;

    public CardNumberView(Context context) {
        super(context);
        setNumeric();
    }

    /**
     * Lets maxLength digits be typed (with the spaces between their groups) and groups them as
     * they are typed.
     */
    public void setFilterAndFormatter(int maxLength) {
        if (maxLength > 0) {
            int separators = (maxLength - 1) / GROUP_SIZE;
            getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength + separators)});
        }
        formatter = new CardNumberFormatter(getEditText());
        getEditText().addTextChangedListener(formatter);
    }

    /**
     * The number of digits, without the grouping spaces, must be between min and max.
     */
    @Override
    public void setValidator(final int minLength, final int maxLength) {
        if (minLength > 0 || maxLength > 0) {
            getEditText().addValidator(new TextValidator(getContext().getString(R.string.workflow_field_length_error, minLength, maxLength)) {
                @Override
                public boolean isValid(String text) {
                    int digits = digitsOf(text).length();
                    return digits >= minLength && (maxLength <= 0 || digits <= maxLength);
                }
            });
        }
    }

    @Override
    public Object getValue() {
        Object text = super.getValue();
        return text != null ? digitsOf(text.toString()) : null;
    }

    private static String digitsOf(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
