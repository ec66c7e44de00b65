package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.text.InputFilter;

/**
 * A field for digits of a card (such as its last digits or its security code): numbers only, at
 * most the parameter's length.
 */
public class CardEntryView extends DynamicEditTextLayout {

    public CardEntryView(Context context) {
        super(context);
        setNumeric();
    }

    public void setFilterAndFormatter(int maxLength) {
        if (maxLength > 0) {
            getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }
}
