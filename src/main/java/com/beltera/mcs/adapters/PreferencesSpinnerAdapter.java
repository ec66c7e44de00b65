/*
 * Spinner adapter for a list of strings that draws the closed spinner with one layout and each
 * drop-down row with another, writing the item at the given position into that layout's text view.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltera.mcs.R;

import java.util.List;

public class PreferencesSpinnerAdapter extends ArrayAdapter<String>
{
    private List<String> items;

    private LayoutInflater inflater;

    /**
     * The layouts that are drawn come from the two overrides below; textViewResourceId only
     * reaches the ArrayAdapter superclass.
     */
    public PreferencesSpinnerAdapter(Context context, LayoutInflater inf,  int textViewResourceId, List<String> list) {
        super(context, textViewResourceId, list);
        items = list;
        inflater = inf;
    }

    @Override
    public int getCount() {
        try {
            return items.size();
        } catch (PreferencesSpinnerAdapter$NullPointerException e) {
            return 0;
        }
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) { 
       // A fresh view is inflated on every call; convertView is not reused.
       View cView = inflater.inflate(R.layout.spinner_title_prefs, parent, false );
       ((TextView) cView.findViewById(R.id.spinner_text_value)).setText(items.get(position));
       return cView;
    }

    
    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {

        View cView = inflater.inflate(R.layout.app_dropdown_text, prnt, false);
        ((TextView) cView.findViewById(R.id.text1)).setText(items.get(position));
        return cView;
    }

}
