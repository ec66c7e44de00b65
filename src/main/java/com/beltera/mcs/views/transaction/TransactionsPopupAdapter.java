package com.beltera.mcs.views.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltera.mcs.R;

import java.util.List;

/**
 * Rows of the transaction screen's popup lists (the tags to choose from): each row is the
 * popup's layout showing its item's text in place of the list.
 */
public class TransactionsPopupAdapter extends ArrayAdapter<String> {

    private final int layoutId;

    public TransactionsPopupAdapter(Context context, List<String> items, int layoutId) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        View list = row.findViewById(R.id.popupWindowList);
        if (list != null) {
            list.setVisibility(View.GONE);
        }
        TextView text = row.findViewById(R.id.popupItemText);
        text.setVisibility(View.VISIBLE);
        text.setText(getItem(position));
        return row;
    }
}
