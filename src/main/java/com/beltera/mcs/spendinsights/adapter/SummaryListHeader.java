/*
 * Supplies a header row for SummaryListAdaptor: its flags mark it as a header only, and it
 * inflates a TextView that shows its title.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;

/** The title row of a section of the landing screen's summary lists. */
public class SummaryListHeader implements SummaryListAdaptor.ListItem {

    private final String title;
    private final Context context;

    public SummaryListHeader(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        // Inflated without a parent on each call. The layout's root must be a TextView, or the
        // cast fails.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.row_summary_list_header, null);
        view.setText(title);
        return view;
    }

    @Override
    public boolean isCardItem() {
        return false;
    }

    @Override
    public boolean isDividertem() {
        return false;
    }

    @Override
    public boolean isListHeader() {
        // Makes the adaptor give this row view type 0 and disable clicks on it.
        return true;
    }
}
