package com.beltera.mcs.dynamicworkflow.views.formatters.core;

import android.text.TextWatcher;

/**
 * A formatter of a form's text field: it watches the field, formats what is typed, and gives
 * back the text without its formatting.
 */
public abstract class BaseFormatter implements TextWatcher {

    public abstract void format(String str);

    public abstract String getOriginalString();
}
