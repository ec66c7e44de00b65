/*
 * RecyclerView adapter over a list of funding accounts that setAccountData replaces.
 * onCreateViewHolder inflates a row, and AccountHolder finds its three text views once.
 * onBindViewHolder fills them and hides the empty institution or type fields. A row tap passes the
 * bound account to the RowClickListener.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.RowClickListener;
import com.beltera.mcs.model.paymentpayoff.FundingAccountModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the payment funding accounts: nickname, institution and account type; a tap on a row
 * hands its account to the RowClickListener.
 */
public class FundingAccountsAdapter extends RecyclerView.Adapter<FundingAccountsAdapter.AccountHolder> {

    private final Context context;
    private final RowClickListener rowClickListener;
    /**
     * An empty list to start lets getItemCount answer 0 before any data arrives.
     */
    private List<FundingAccountModel> accounts = new ArrayList<>();

    public FundingAccountsAdapter(Context context, RowClickListener rowClickListener) {
        this.context = context;
        this.rowClickListener = rowClickListener;
    }

    /** Replaces the rows (null shows none); the caller notifies the adapter. */
    public void setAccountData(List<FundingAccountModel> accounts) {
        // The given list is kept, not copied, so later changes to it show at the next redraw.
        this.accounts = accounts == null ? new ArrayList<>() : accounts;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @NonNull
    @Override
    public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_funding_account, parent, false);
        return new AccountHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
        FundingAccountModel account = accounts.get(position);
        holder.name.setText(account.getAccountNickName());
        holder.institution.setText(account.getAccountFIName());
        // Visibility is set both ways because holders are reused: a row hidden for one account
        // must reappear for the next.
        holder.institution.setVisibility(TextUtils.isEmpty(account.getAccountFIName()) ? View.GONE : View.VISIBLE);
        holder.type.setText(account.getFundingAccountType());
        holder.type.setVisibility(TextUtils.isEmpty(account.getFundingAccountType()) ? View.GONE : View.VISIBLE);
        // The listener is set on each bind, so the captured account is the one now in this row,
        // not the one from an earlier use of the holder.
        holder.itemView.setOnClickListener(v -> {
            if (rowClickListener != null) {
                rowClickListener.onItemClicked(v, account);
            }
        });
    }

    /**
     * Views are looked up once per holder, not on every bind.
     */
    static class AccountHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView institution;
        final TextView type;

        AccountHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.funding_account_name);
            institution = itemView.findViewById(R.id.funding_account_institution);
            type = itemView.findViewById(R.id.funding_account_type);
        }
    }
}
