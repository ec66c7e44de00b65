/*
 * Shows a header row followed by one radio row per Reason: position 0 is always the header, and
 * position n is the reason at index n-1. Tapping a row or its radio button calls select, which
 * marks only that reason as chosen and redraws every row. The choice is stored in the Reason
 * objects themselves, so callers read it back through getReasonList.
 */
package com.beltera.mcs.views.reportloststolen.reportlostreason;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list of reasons under a header row: choosing a reason unchooses the others.
 */
public class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_REASON = 1;

    private String headerText;
    /**
     * Never null, because setReasonList replaces null with an empty list; getItemCount is
     * therefore at least 1, for the header.
     */
    private List<Reason> reasonList = new ArrayList<>();

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        notifyDataSetChanged();
    }

    public List<Reason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<Reason> reasonList) {
        // The caller's list is kept as passed, so select changes the flags of the caller's Reason
        // objects.
        this.reasonList = reasonList == null ? new ArrayList<>() : reasonList;
        notifyDataSetChanged();
    }

    /** The header row, then one row a reason. */
    @Override
    public int getItemCount() {
        return reasonList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_REASON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.radio_button_list_header, parent, false));
        }
        return new ReasonHolder(inflater.inflate(R.layout.row_radio_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty or null header hides its text, but the header row still occupies position 0.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).header.setText(headerText);
            ((HeaderHolder) holder).header.setVisibility(headerText == null || headerText.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        // Shifted by one for the header, so position 1 is reasonList index 0.
        Reason reason = reasonList.get(position - 1);
        ReasonHolder reasonHolder = (ReasonHolder) holder;
        reasonHolder.label.setText(reason.getReasonName());
        reasonHolder.radioButton.setChecked(reason.isReasonSelected());
        // The position is read when the click happens, through getAdapterPosition, so it stays
        // correct after rows move; subtracting one turns it into a list index.
        View.OnClickListener choose = v -> select(reasonHolder.getAdapterPosition() - 1);
        reasonHolder.itemView.setOnClickListener(choose);
        reasonHolder.radioButton.setOnClickListener(choose);
    }

    private void select(int index) {
        // Rejects any out-of-range index, such as -2 when getAdapterPosition returns
        // RecyclerView.NO_POSITION (-1) for a row being removed.
        if (index < 0 || index >= reasonList.size()) {
            return;
        }
        // Every flag is set, not just the new one, which keeps exactly one reason chosen: choosing
        // index 2 of 4 leaves false, false, true, false.
        for (int i = 0; i < reasonList.size(); i++) {
            reasonList.get(i).setReasonSelected(i == index);
        }
        // Rebinds every row so that the previously checked radio button is cleared.
        notifyDataSetChanged();
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView header;

        HeaderHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.textViewHeader);
        }
    }

    static class ReasonHolder extends RecyclerView.ViewHolder {
        final RadioButton radioButton;
        final TextView label;

        ReasonHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radiobutton_list_item);
            label = itemView.findViewById(R.id.label_list_item);
        }
    }
}
