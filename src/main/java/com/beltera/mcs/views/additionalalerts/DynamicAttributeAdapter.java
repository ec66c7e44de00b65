/*
 * The adapter keeps only the types that carry a dynamic attribute and binds each to a
 * DynamicAttributeViewHolder. It hands the shared selection listener to every holder it creates,
 * so number picks from any row report through that one listener.
 */
package com.beltera.mcs.views.additionalalerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.AlertType;

import java.util.ArrayList;
import java.util.List;

/**
 * The value fields of alert types that carry a dynamic attribute (a number of days picked from a
 * list, or an amount typed in), one {@link DynamicAttributeViewHolder} each.
 */
public class DynamicAttributeAdapter extends RecyclerView.Adapter<DynamicAttributeViewHolder> {

    /**
     * Given a list position from the row where the number was tapped.
     */
    public interface NumberSelectionListener {
        void onNumberSelection(int listPosition);
    }

    private final NumberSelectionListener numberSelectionListener;
    private final List<AlertType> alertTypes = new ArrayList<>();

    public DynamicAttributeAdapter(NumberSelectionListener numberSelectionListener) {
        this.numberSelectionListener = numberSelectionListener;
    }

    public void submitList(List<AlertType> types) {
        alertTypes.clear();
        // Types without a dynamic attribute are dropped, so positions index this filtered list,
        // not the input. An empty input or an all-plain input leaves no rows.
        for (AlertType type : types) {
            if (type.getDynamicAttribute() != null) {
                alertTypes.add(type);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DynamicAttributeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dynamic_attribute, parent, false);
        // Every holder gets the same listener given to this adapter.
        return new DynamicAttributeViewHolder(view, numberSelectionListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicAttributeViewHolder holder, int position) {
        holder.bind(alertTypes.get(position));
    }

    @Override
    public int getItemCount() {
        return alertTypes.size();
    }
}
