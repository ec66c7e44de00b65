package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormField;

/**
 * A text label of a workflow page. Its value is kept apart from the text it shows.
 */
public class LabelField extends AppCompatTextView implements FormField {

    private Object value;

    public LabelField(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
