package com.beltera.mcs.dcs.cardissuance.views.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The lines of the chosen card product's description, one row each.
 */
public class CardChoiceDescriptionAdapter extends ArrayAdapter<String> {

    public CardChoiceDescriptionAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }

    /** Shows these lines in place of the ones before. */
    public void setItems(List<String> items) {
        setNotifyOnChange(false);
        clear();
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }
}
