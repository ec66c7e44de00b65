/*
 * A spinner adapter for a workflow parameter's possible values, built on the platform's simple
 * spinner layouts. ArrayAdapter would show each item's toString(), so both the closed view and the
 * dropdown rows replace that text with the item's display label.
 */
package com.beltera.mcs.dynamicworkflow.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;

import java.util.List;

/**
 * A workflow dropdown's rows: each possible value shown by its display label.
 */
public class PossibleValueSpinnerAdapter extends ArrayAdapter<ValueItem> {

    public PossibleValueSpinnerAdapter(Context context, List<ValueItem> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        // The closed spinner and its open list use different row layouts.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform's simple spinner layouts are single TextViews, which is what makes the cast
        // hold.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getDisplayLabel());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getDisplayLabel());
        return view;
    }
}
