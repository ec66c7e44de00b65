/*
 * The adapter keeps its own flat list of alert types, grouped category by category. Each row's
 * toggle and expand taps are passed to the listener by adapter position. An enabled, expanded type
 * with a dynamic attribute shows a nested DynamicAttributeAdapter holding just that type. A number
 * tap in that nested list comes back to onNumberSelection. It turns the flat position into
 * category and type positions, asks the listener for the current and maximum values, and opens the
 * picker with a clamped starting value.
 */
package com.beltera.mcs.views.additionalalerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.AlertType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The additional alert types of a card, one row each: its name and description, a toggle that
 * turns it on or off, and, for a type with a value (days, amount), the value fields shown while
 * the row is expanded.
 */
public class AdditionalAlertsAdapter extends RecyclerView.Adapter<AdditionalAlertsAdapter.AlertTypeViewHolder> {

    /**
     * Implemented by the screen that owns the alert categories. The adapter reports taps and picks
     * only by position.
     */
    public interface AdditionalAlertsClickListener {
        void onAlertTypeToggled(int position);

        void onAlertTypeExpandToggled(int position);

        int getCurrentValue(int categoryPosition, int alertTypePosition);

        int getMaxValue(int categoryPosition, int alertTypePosition);

        void onShowNumberPicker(int categoryPosition, int alertTypePosition, int min, int max, int currentValue);
    }

    /** The least number a picked value may be. */
    static final int MIN_PICKER_VALUE = 1;

    private final AdditionalAlertsClickListener listener;
    private final List<AlertType> alertTypes = new ArrayList<>();

    public AdditionalAlertsAdapter(AdditionalAlertsClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<AlertType> types) {
        // The copy is taken before clearing, so passing this adapter's own list does not empty it.
        List<AlertType> copy = new ArrayList<>(types);
        alertTypes.clear();
        alertTypes.addAll(copy);
        for (int i = 0; i < alertTypes.size(); i++) {
            // Every type records its index in the flat list, rewritten on each submit.
            alertTypes.get(i).setListPosition(i);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlertTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_additional_alert_type, parent, false);
        return new AlertTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlertTypeViewHolder holder, int position) {
        AlertType alertType = alertTypes.get(position);
        holder.title.setText(alertType.getDisplayLabel());
        holder.description.setText(alertType.getDescription());
        // The old click listener is removed before the checked state is set, then a new one is
        // bound for this holder.
        holder.toggle.setOnClickListener(null);
        holder.toggle.setChecked(alertType.isEnabled());
        holder.toggle.setOnClickListener(v -> {
            // Skips taps while the row has no adapter position, such as during removal.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onAlertTypeToggled(holder.getAdapterPosition());
            }
        });

        boolean hasValue = alertType.getDynamicAttribute() != null;
        // The expand button appears only for a type that is both enabled and carries a dynamic
        // attribute.
        holder.expand.setVisibility(hasValue && alertType.isEnabled() ? View.VISIBLE : View.GONE);
        holder.expand.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onAlertTypeExpandToggled(holder.getAdapterPosition());
            }
        });
        // The nested list is filled only when all three conditions hold. Otherwise it is hidden,
        // and any earlier contents stay unbound.
        if (hasValue && alertType.isEnabled() && alertType.isExpanded()) {
            holder.valueAdapter.submitList(Collections.singletonList(alertType));
            holder.values.setVisibility(View.VISIBLE);
        } else {
            holder.values.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return alertTypes.size();
    }

    // The picker opens on the value the card has saved, up to the most the alert type allows.
    private void onNumberSelection(int listPosition) {
        int[] categoryAndType = categoryPositionOf(listPosition);
        int current = listener.getCurrentValue(categoryAndType[0], categoryAndType[1]);
        int max = listener.getMaxValue(categoryAndType[0], categoryAndType[1]);
        // The start value is clamped into [1, max]. For example, current 0 with max 30 starts at
        // 1, and current 45 with max 30 starts at 30.
        listener.onShowNumberPicker(categoryAndType[0], listPosition, MIN_PICKER_VALUE, max,
                Math.max(MIN_PICKER_VALUE, Math.min(current, max)));
    }

    /**
     * The rows come category by category, in the categories' order: a row's category position is
     * the count of categories before its own, its type position its place among its category's
     * rows.
     */
    private int[] categoryPositionOf(int listPosition) {
        int categoryPosition = -1;
        int typePosition = 0;
        Integer lastCategory = null;
        // Walks rows 0..listPosition, so listPosition must be below the list size. For example,
        // bitmaps [4,4,8,8] with listPosition 3 yield category 1 and type 1.
        for (int i = 0; i <= listPosition; i++) {
            int category = alertTypes.get(i).getCategoryBitmap();
            // A category seen again after a different one counts as a new category position.
            if (lastCategory == null || lastCategory != category) {
                categoryPosition++;
                typePosition = 0;
                lastCategory = category;
            } else {
                typePosition++;
            }
        }
        return new int[]{categoryPosition, typePosition};
    }

    class AlertTypeViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final ToggleButton toggle;
        final ImageButton expand;
        final RecyclerView values;
        final DynamicAttributeAdapter valueAdapter;

        AlertTypeViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.alert_type_title);
            description = view.findViewById(R.id.alert_type_description);
            toggle = view.findViewById(R.id.alert_type_toggle);
            expand = view.findViewById(R.id.alert_type_expand);
            values = view.findViewById(R.id.dynamic_attribute_list);
            values.setLayoutManager(new LinearLayoutManager(view.getContext()));
            // Each row owns its own nested adapter, whose number taps all route back to
            // onNumberSelection.
            valueAdapter = new DynamicAttributeAdapter(AdditionalAlertsAdapter.this::onNumberSelection);
            values.setAdapter(valueAdapter);
        }
    }
}
