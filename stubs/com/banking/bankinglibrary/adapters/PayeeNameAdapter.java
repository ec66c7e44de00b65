/*
 * Stand-in for the host banking library's PayeeNameAdapter: a list of payee names (highlighted
 * text), one row each, shown in the text view of the given id.
 */
package com.banking.bankinglibrary.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class PayeeNameAdapter extends ArrayAdapter<CharSequence> {

    private final int nameViewId;

    public PayeeNameAdapter(Context context, int nameViewId, List<CharSequence> names) {
        super(context, 0, names);
        this.nameViewId = nameViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameView = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        nameView.setId(nameViewId);
        nameView.setText(getItem(position));
        return nameView;
    }
}
