/*
 * Shows year strings as chip-styled buttons in a RecyclerView and reports taps through a listener.
 * Each row's button gets selected branding when its year equals the selected year. The list and
 * the selection are read at bind time, so after calling the setters the caller must have the
 * adapter rebind for the change to appear. A tap is turned into the year string at the row's
 * current adapter position.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.utils.UIInterfaceUtil;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedButton;
import com.beltera.mcs.views.statements.StatementListActivity;

import java.util.List;

public class YearListAdapter extends RecyclerView.Adapter<YearListAdapter.YearListAdapterHolder> {
    private Context context;
    private List<String> yearList;
    private StatementListActivity.OnYearClickListener onYearClickListener;
    /**
     * Compared with equals against each year while binding; when this is null, no row is branded
     * as selected.
     */
    private String selectedYear;


    public class YearListAdapterHolder extends RecyclerView.ViewHolder {
        private Button yearButton;

        public void bindData(int position) {
            // The cast needs the row_year_list button to be an OndotBrandedButton; the boolean
            // picks selected or unselected branding.
            UIInterfaceUtil.setBrandingForChipButton(context, yearList.get(position).equals(selectedYear), (OndotBrandedButton) yearButton);
            yearButton.setText(yearList.get(position));
        }

        public YearListAdapterHolder(View view) {
            super(view);

            yearButton = view.findViewById(R.id.button_year);
            // The listener sits on the whole row view, not only the button, so a tap anywhere in
            // the row counts.
            view.setOnClickListener(view1 -> handleClick(view));

        }

        private void handleClick(View view1) {

            // getAdapterPosition returns NO_POSITION while a row is being removed or rebound, so
            // such taps are dropped instead of indexing the list with -1; taps made before a
            // listener is set are ignored too.
            if (onYearClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onYearClickListener.onYearClicked(yearList.get(getAdapterPosition()));
            }
        }

    }

    @NonNull
    @Override
    public YearListAdapter.YearListAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            // Inflates with the context given to the constructor rather than the parent's context.
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.row_year_list, parent, false);
            YearListAdapter.YearListAdapterHolder yearListAdapterHolder = new YearListAdapter.YearListAdapterHolder(view);
            return yearListAdapterHolder;
        } catch (YearListAdapter$NullPointerException e) {

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull YearListAdapter.YearListAdapterHolder holder, int position) {

        try {
            holder.bindData(position);
        } catch (YearListAdapter$NullPointerException e) {

        }

    }


    @Override
    public int getItemCount() {
        try {
            return yearList.size();
        } catch (YearListAdapter$NullPointerException e) {

        }
        return 0;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear on the next
     * bind.
     */
    public YearListAdapter(Context context, List<String> yearList) {
        this.context = context;
        this.yearList = yearList;
    }

    public void setOnItemClick(StatementListActivity.OnYearClickListener onYearClickListener) {
        try {
            this.onYearClickListener = onYearClickListener;
        } catch (YearListAdapter$NullPointerException e) {

        }
    }

    public void setSelectedYear(String selectedYear) {
        try {
            this.selectedYear = selectedYear;
        } catch (YearListAdapter$NullPointerException e) {

        }
    }

    /**
     * Only swaps the list reference; rows change after the caller notifies the adapter.
     */
    public void setYearList(List<String> yearList) {
        try {
            this.yearList = yearList;
        } catch (YearListAdapter$NullPointerException e) {

        }
    }
}
