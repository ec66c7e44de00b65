/*
 * Binds a list of user names to radio rows in a RecyclerView and keeps the single choice in
 * selectedIndex rather than in the buttons, because rows are recycled. A click reads the holder's
 * current position, refreshes the old and new rows, and then calls the listener with the new
 * index. A null list shows no rows.
 */
package com.beltera.mcs.dcs.cardissuance.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;

import java.util.List;

/**
 * The users the applicant may be, one radio row each; picking one unpicks the one before and
 * tells the screen its index.
 */
public class UserIdentificationListAdapter extends RecyclerView.Adapter<UserIdentificationListAdapter.UserViewHolder> {

    /** Told the index of the user picked. */
    public interface OnUserSelected {
        void onUserSelected(int index);
    }

    private final List<String> users;
    private final OnUserSelected onUserSelected;
    /**
     * -1 means nothing is picked yet; every bind compares its row against this value.
     */
    private int selectedIndex = -1;

    public UserIdentificationListAdapter(List<String> users, OnUserSelected onUserSelected) {
        this.users = users;
        this.onUserSelected = onUserSelected;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dcs_user_identification, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        holder.radioButton.setText(users.get(position));
        // Set on every bind so a recycled button never carries the checked state of another row.
        holder.radioButton.setChecked(position == selectedIndex);
        holder.radioButton.setOnClickListener(v -> {
            // The position is read at click time rather than at bind time; NO_POSITION means the
            // row is being removed, so the click is ignored.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selectedIndex;
            selectedIndex = index;
            // For example, with row 2 picked, tapping row 5 rebinds rows 2 and 5, which unchecks 2
            // and checks 5, and then the listener receives 5.
            if (previous != -1) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(index);
            onUserSelected.onUserSelected(index);
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return users == null ? 0 : users.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radioButton;

        UserViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_dcs_user);
        }
    }
}
