/*
 * Stand-in for the host banking library's AccountAdapter: the user's accounts as list rows (name,
 * number and balance; a header row shows its name), the bank's message card first when there is
 * one, and a tapped account row told to the listener by its place among the accounts.
 */
package com.banking.bankinglibrary.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.banking.bankinglibrary.model.datacontainer.common.Account;
import com.banking.bankinglibrary.utils.MessageCardData;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.RowHolder> {

    /** Told which account row was tapped (its place in the accounts list). */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<Account> accounts;
    private final int selectedIndex;
    private final MessageCardData messageCard;
    private final OnItemClickListener listener;

    public AccountAdapter(Context context, Activity activity, List<Account> accounts, int selectedIndex,
                          MessageCardData messageCard, OnItemClickListener listener, int layoutMode,
                          boolean summaryMode) {
        this.context = context;
        this.accounts = new ArrayList<>(accounts);
        this.selectedIndex = selectedIndex;
        this.messageCard = messageCard;
        this.listener = listener;
    }

    private int cardRows() {
        return messageCard != null && messageCard.hasMessage() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return accounts.size() + cardRows();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        int accountIndex = position - cardRows();
        if (accountIndex < 0) {
            row.setText(messageCard.getMessage().getTitle());
            row.setOnClickListener(null);
            return;
        }
        Account account = accounts.get(accountIndex);
        row.setText(account.getIsHeader() ? account.getDisplayName()
                : account.getDisplayName() + " " + account.getDisplayAccNumber() + " " + account.getBalance());
        row.setSelected(accountIndex == selectedIndex);
        row.setOnClickListener(view -> listener.onItemClick(view, accountIndex));
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
