/*
 * Lists statements in a RecyclerView, one row per StatementList showing its title. The list
 * arrives in the constructor or through setStatements, which also asks the RecyclerView to redraw.
 * A tap on a row looks up the statement at the holder's current adapter position and passes it to
 * the listener given through setOnItemClick, if one is set.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.StatementList;
import com.beltera.mcs.views.statements.StatementListActivity;

import java.util.List;

public class StatementListAdapter extends RecyclerView.Adapter{

    /**
     * Null until setOnItemClick is called; rows tapped before then report nothing.
     */
    private StatementListActivity.OnItemClickListener itemClickListener;
    private List<StatementList> statements;
    Context context;

    public StatementListAdapter(Context context, List<StatementList> statements) {
        this.context = context;
        this.statements = statements;
    }

    @Override
    public int getItemCount() {
        try {
            return statements.size();
        } catch (StatementListAdapter$NullPointerException e) {
            return 0;
        }
    }

    @Override
    public StatementListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.row_statement_list, parent, false);
            return new StatementListHolder(view);
        } catch (StatementListAdapter$NullPointerException e) {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because onCreateViewHolder only builds StatementListHolder instances,
            // and it selects the typed overload rather than recursing.
            onBindViewHolder((StatementListHolder) holder, position);
        } catch (StatementListAdapter$NullPointerException e) {}
    }

    public void onBindViewHolder(StatementListHolder holder, int position) {
        try {
            holder.bindData(position);
        } catch (StatementListAdapter$NullPointerException e) {}
    }

    public class StatementListHolder extends RecyclerView.ViewHolder
    {
        private final TextView dateView;

        public StatementListHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.statement_date);
            // Attached once per holder, not on every bind, so it reads the position at click time
            // instead of capturing one.
            itemView.setOnClickListener(view -> onRowClicked(view));
        }

        private void onRowClicked(View view)
        {
            try {
                // NO_POSITION is returned while the holder is not tied to an item, for instance
                // after removal or during a pending data change, so such taps are dropped.
                if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    itemClickListener.onItemClick(statements.get(getAdapterPosition()));
            } catch (StatementListAdapter$NullPointerException e) {}
        }

        /**
         * index is the bind position, so it lies within the current statements list.
         */
        public void bindData(int index)
        {
            StatementList statement = statements.get(index);
            dateView.setText(statement.getStatementTitle());
        }
    }

    public void setOnItemClick(StatementListActivity.OnItemClickListener itemClickListener) {
        try {
            this.itemClickListener = itemClickListener;
        } catch (StatementListAdapter$NullPointerException e) {}
    }

    public void setStatements(List<StatementList> statements)
    {
        try {
            this.statements = statements;
            // Rebinds every visible row, because the adapter is not told which items changed.
            notifyDataSetChanged();
        } catch (StatementListAdapter$NullPointerException e) {}
    }
}
