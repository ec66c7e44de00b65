package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormField;

/**
 * An information note of a page: its value is the text it shows.
 */
public class InfoLabelField extends AppCompatTextView implements FormField {

    /** The note the field was given in its layout, before any value was set. */
    private final String labelText;

    public InfoLabelField(Context context) {
        super(context);
        labelText = "";
    }

    public InfoLabelField(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelText = getText() != null ? getText().toString() : "";
    }

    public String getLabelText() {
        return labelText;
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
        return getText() != null ? getText().toString() : null;
    }
}
