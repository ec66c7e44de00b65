package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;

/**
 * A label that is not shown: it carries a state parameter's value through the page back to the
 * state machine.
 */
public class HiddenLabelField extends LabelField {

    public HiddenLabelField(Context context) {
        super(context);
    }
}
