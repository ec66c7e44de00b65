package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.beltera.mcs.R;

/**
 * One row of a workflow's list of possible values: the radio icon, up to three lines of text (the
 * value's label, subtitle and value) and, for a value that takes input, an entry field.
 */
public class RadioListItem extends LinearLayout {

    public RadioListItem(Context context) {
        this(context, null);
    }

    public RadioListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(context, R.layout.radio_list_item, this);
    }
}
