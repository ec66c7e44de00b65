package com.beltera.mcs.multilingual;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The language spinner of the login screen: each row shows the display name of a language
 * (the entry's value); the entry's key is the language code.
 */
public class LanguageSpinnerAdapter extends ArrayAdapter<Map.Entry<String, Object>> {

    public LanguageSpinnerAdapter(Context context, int layoutResource, List<Map.Entry<String, Object>> languages) {
        super(context, layoutResource, languages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    private View label(View view, int position) {
        Map.Entry<String, Object> language = getItem(position);
        if (view instanceof TextView && language != null) {
            Object name = language.getValue();
            ((TextView) view).setText(name != null ? name.toString() : language.getKey());
        }
        return view;
    }
}
