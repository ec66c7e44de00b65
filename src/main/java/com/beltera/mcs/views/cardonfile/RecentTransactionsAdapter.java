/*
 * Shows recent card transactions as list rows and opens a detail screen when one is tapped.
 * onCreateViewHolder inflates a row, and the holder caches its views. onBindViewHolder fills the
 * title, amount, time, status and accessibility text from the transaction at that position, and
 * stores the transaction as the parent view's tag. The holder's click handler reads that tag back
 * to build the detail intent, so a row must be bound before a tap can navigate. setTransactions
 * swaps the list and redraws every row.
 */
package com.beltera.mcs.views.cardonfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.TransactionView;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.cardonfile.model.CofRecentTransactions;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.TransactionUtils;

import java.util.ArrayList;
import java.util.List;

class RecentTransactionsAdapter extends RecyclerView.Adapter {
    TransactionUtils transactionUtils = new TransactionUtils();
    /**
     * Context for resource strings, currency lookup and date formatting during binding.
     */
    private final Activity activity;
    /**
     * Positions passed to bindTransaction index into this list, and its size is the item count.
     */
    private List<CofRecentTransactions> transactions;

    public class RecentTransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Context context;
        private TransactionView parentView;
        private TextView titleView;
        private ShimmerFrameLayout iconShimmer;
        private TextView amountView;
        private TextView timeView;
        private LinearLayout recurringItemsLayout;
        private TextView amountStatusView;

        /**
         * Runs once per inflated row. The shimmer and the recurring container are hidden because
         * transaction rows use neither. The holder registers itself as the parent view's click
         * listener, which is why onClick checks only that view's id.
         */
        public RecentTransactionViewHolder(View view) {
            super(view);
            this.context = view.getContext();
            this.parentView = (TransactionView) view.findViewById(R.id.ll_merchant_parent_view);
            this.titleView = (TextView) view.findViewById(R.id.txtTitle);
            this.iconShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_icon_container);
            this.iconShimmer.setVisibility(View.GONE);
            this.amountView = (TextView) view.findViewById(R.id.txtAmount);
            this.timeView = (TextView) view.findViewById(R.id.txtTxnTime);
            this.recurringItemsLayout = (LinearLayout) view.findViewById(R.id.ll_recurring_transactions_items);
            this.recurringItemsLayout.setVisibility(View.GONE);
            this.amountStatusView = (TextView) view.findViewById(R.id.txtAmountStatus);
            this.parentView.setOnClickListener(this);
        }

        /**
         * Static accessors that take the holder as a parameter; the adapter reads the row views
         * only through these.
         */
        public static TransactionView getParentView(RecentTransactionViewHolder holder) {
            return holder.parentView;
        }

        public static TextView getTitleView(RecentTransactionViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getAmountView(RecentTransactionViewHolder holder) {
            return holder.amountView;
        }

        public static TextView getTimeView(RecentTransactionViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getAmountStatusView(RecentTransactionViewHolder holder) {
            return holder.amountStatusView;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_merchant_parent_view) {
                CofRecentTransactions transaction = (CofRecentTransactions) v.getTag();
                // Nothing happens on a tap if the tag is null (the row is not yet bound) or the
                // transaction has no reference id.
                if (transaction != null && transaction.getTransactionReferenceId() != null) {
                    Intent intent = new Intent(v.getContext(), TransactionDetailActivity.class);
                    // The extra keys are strings returned by LabelStringDecoder.startsWith. The
                    // first extra carries the reference id and the second carries the transaction
                    // time.
                    int seed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 25), -48), transaction.getTransactionReferenceId());
                    int seed1 = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(seed1 * 2 % seed1 == 0 ? ""
                            : LabelStringDecoder.startsWith("", 63), 1485), transaction.getTransactionTime());
                    ArrayList ids;
                    if (Integer.parseInt("0") != 0) {
                        ids = null;
                    } else {
                        ids = new ArrayList<>();
                    }
                    // The reference id is also sent as a one-element list: id "R1" gives ["R1"].
                    // The detail screen therefore receives the id both on its own and inside an
                    // ArrayList, which goes through the Serializable putExtra overload.
                    ids.add(transaction.getTransactionReferenceId());
                    int seed2 = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(seed2 * 5 % seed2 != 0
                            ? LabelStringDecoder.startsWith("", 29) : "", 145), ids);
                    int seed3 = LabelStringDecoder.startsWith();
                    String str;
                    if (seed3 * 3 % seed3 == 0) {
                        str = "";
                    } else {
                        str = StringLookup.lastIndexOf(79, "");
                    }
                    // A boolean extra that is always true for taps from this list.
                    intent.putExtra(LabelStringDecoder.startsWith(str, 2961), true);
                    int seed4 = LabelStringDecoder.startsWith();
                    String str2;
                    if (seed4 * 3 % seed4 == 0) {
                        str2 = "";
                    } else {
                        str2 = LabelStringDecoder.startsWith("", 2);
                    }
                    // For the last extra, both the key and the value are strings produced by
                    // LabelStringDecoder.
                    String startsWith = LabelStringDecoder.startsWith(str2, 8);
                    int seed5 = LabelStringDecoder.startsWith();
                    intent.putExtra(startsWith, LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
                            ? LabelStringDecoder.startsWith("", 110) : "", 119));
                    // The activity is started from the clicked view's context.
                    v.getContext().startActivity(intent);
                }
            }
        }
    }

    public RecentTransactionViewHolder createHolder(ViewGroup parent, int viewType) {
        View inflate;
        Context context = parent.getContext();
        if (!(Integer.parseInt("0") != 0)) {
            // Passing the parent lets the RecyclerView's layout parameters apply, while
            // attachToRoot is false because the RecyclerView adds the view itself.
            inflate = LayoutInflater.from(context).inflate(R.layout.item_merchant_parent_child_listing, parent, false);
        } else {
            inflate = null;
        }
        return new RecentTransactionViewHolder(inflate);
    }

    /**
     * Fills the rows in a fixed order: tag, title, amount, time and its description, status, and
     * finally the zero-amount override. The override goes last so that it replaces the amount text
     * written earlier.
     */
    public void bindTransaction(RecentTransactionViewHolder holder, int position) {
        RecentTransactionsAdapter recentTransactionsAdapter = this;
        int step;
        CofRecentTransactions recentTransaction;
        if (Integer.parseInt("0") != 0) {
            step = 4;
            recentTransaction = null;
        } else {
            recentTransaction = recentTransactionsAdapter.transactions.get(position);
            step = 12;
        }
        View parentView = null;
        if (step != 0) {
            parentView = RecentTransactionViewHolder.getParentView(holder);
        }
        // The tag must be set here because onClick reads the transaction from it.
        parentView.setTag(recentTransaction);
        // The source merchant name wins over the enriched name. If both are null the title is left
        // as it was, so a recycled row keeps its previous text.
        if (recentTransaction.getSourceMerchantName() != null) {
            RecentTransactionViewHolder.getTitleView(holder).setText(recentTransaction.getSourceMerchantName());
        } else if (recentTransaction.getEnrichedMerchantName() != null) {
            RecentTransactionViewHolder.getTitleView(holder).setText(recentTransaction.getEnrichedMerchantName());
        }
        Context context = recentTransactionsAdapter.activity;
        // The default currency string from resources is used unless the transaction carries a
        // non-empty currency code. In that case the display currency is looked up from that code
        // and the group id.
        String defaultCurrency = Integer.parseInt("0") != 0 ? null
                : context.getResources().getString(R.string.default_currency);
        if (!TextUtils.isEmpty(recentTransaction.getCurrencyCode())) {
            defaultCurrency = OnDotAppUtils.getDisplayCurrencyFromAsset(recentTransactionsAdapter.activity, recentTransaction.getCurrencyCode(), recentTransaction.getGroupId());
        }
        TextView amountView;
        String amountText;
        if (Integer.parseInt("0") != 0) {
            amountView = null;
            amountText = null;
        } else {
            amountView = RecentTransactionViewHolder.getAmountView(holder);
            amountText = recentTransaction.getAmount();
        }
        // This amount text can be replaced further down when the amount is zero.
        TransactionUtils.setTransactionAmount(recentTransactionsAdapter.activity, amountView, amountText, defaultCurrency);
        Activity timeActivity;
        long transactionTime;
        if (Integer.parseInt("0") != 0) {
            transactionTime = 0L;
            timeActivity = null;
        } else {
            timeActivity = recentTransactionsAdapter.activity;
            transactionTime = recentTransaction.getTransactionTime();
        }
        int seed;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            factor = 5;
        }
        // The date pattern comes from StringLookup and is passed to OndotDateUtils together with
        // the UTC transaction time.
        String dateFormat = StringLookup.lastIndexOf(183,
                seed * factor % seed != 0 ? LabelStringDecoder.startsWith("", 6) : "");
        String localeDateFromUTCValue;
        if (Integer.parseInt("0") != 0) {
            localeDateFromUTCValue = null;
        } else {
            localeDateFromUTCValue = OndotDateUtils.getLocaleDateFromUTCValue(timeActivity, transactionTime, dateFormat, false);
        }
        RecentTransactionViewHolder.getTimeView(holder).setText(localeDateFromUTCValue);
        TextView timeView;
        StringBuilder sb;
        if (Integer.parseInt("0") != 0) {
            timeView = null;
            sb = null;
        } else {
            timeView = RecentTransactionViewHolder.getTimeView(holder);
            sb = new StringBuilder();
        }
        sb.append(localeDateFromUTCValue);
        int separatorKey;
        int seed2;
        if (Integer.parseInt("0") != 0) {
            separatorKey = 1;
            seed2 = 1;
        } else {
            separatorKey = -1;
            seed2 = StringLookup.lastIndexOf();
        }
        // The time view's content description reads the formatted date, then this separator, then
        // the R.string.link text. The visible text stays the date alone.
        String separator = StringLookup.lastIndexOf(separatorKey,
                seed2 * 2 % seed2 == 0 ? "" : LabelStringDecoder.startsWith("", 34));
        Context linkContext;
        if (Integer.parseInt("0") != 0) {
            linkContext = null;
        } else {
            sb.append(separator);
            linkContext = recentTransactionsAdapter.activity;
        }
        sb.append(linkContext.getString(R.string.link));
        if (Integer.parseInt("0") == 0) {
            timeView.setContentDescription(sb.toString());
        }
        RecentTransactionViewHolder.getTimeView(holder).setVisibility(View.VISIBLE);
        // The status text depends on the status code and group id; an empty result hides the
        // status view.
        String alertTypeText = MySpendUtility.getAlertTypeText(recentTransactionsAdapter.activity, recentTransaction.getTransactionStatusCode(), recentTransaction.getGroupId());
        if (!TextUtils.isEmpty(alertTypeText)) {
            TextView amountStatusView = RecentTransactionViewHolder.getAmountStatusView(holder);
            StringBuilder sb2;
            if (Integer.parseInt("0") != 0) {
                sb2 = null;
            } else {
                sb2 = new StringBuilder();
            }
            int seed3;
            int factor3;
            if (Integer.parseInt("0") != 0) {
                seed3 = 1;
                factor3 = 1;
            } else {
                seed3 = StringLookup.lastIndexOf();
                factor3 = 2;
            }
            String statusLabel = StringLookup.lastIndexOf(2907,
                    seed3 * factor3 % seed3 == 0 ? "" : LabelStringDecoder.startsWith("", 60));
            if (Integer.parseInt("0") == 0) {
                sb2.append(statusLabel);
                sb2.append(alertTypeText);
            }
            // The spoken description is the label followed by the alert text, while the visible
            // text is the alert text alone.
            amountStatusView.setContentDescription(sb2.toString());
            RecentTransactionViewHolder.getAmountStatusView(holder).setVisibility(View.VISIBLE);
            RecentTransactionViewHolder.getAmountStatusView(holder).setText(alertTypeText);
        } else {
            // Hiding is needed because recycled rows may still show a status from an earlier
            // transaction.
            RecentTransactionViewHolder.getAmountStatusView(holder).setVisibility(View.GONE);
        }
        String amount = recentTransaction.getAmount();
        boolean isEmpty = TextUtils.isEmpty(amount);
        // Amounts such as "0" or "0.00" parse to 0.0, so the amount is replaced with the
        // card-added text. "12.50" keeps the formatted amount, and an empty amount skips parsing.
        // A non-numeric amount makes parseDouble throw NumberFormatException, which is not caught
        // in this method.
        if (!isEmpty && Double.parseDouble(amount) == 0.0d) {
            Context holderContext = holder.context;
            String cardAdded = Integer.parseInt("0") != 0 ? null
                    : holderContext.getResources().getString(R.string.app_card_added);
            RecentTransactionViewHolder.getAmountView(holder).setText(cardAdded);
        }
    }

    /**
     * Keeps the given list as the data source; the caller supplies the activity used for all
     * resource lookups.
     */
    public RecentTransactionsAdapter(Activity activity2, ArrayList<CofRecentTransactions> transactions2) {
        this.activity = activity2;
        this.transactions = transactions2;
    }

    /**
     * notifyDataSetChanged rebinds every visible row from the new list. A
     * RecentTransactionRecyclerAdapterNullPointerException thrown here is swallowed.
     */
    public void setTransactions(List<CofRecentTransactions> transactions2) {
        try {
            this.transactions = transactions2;
            notifyDataSetChanged();
        } catch (RecentTransactionRecyclerAdapterNullPointerException exc) {
        }
    }

    @Override
    public int getItemCount() {
        try {
            // If RecentTransactionRecyclerAdapterNullPointerException is thrown, the count falls
            // back to 0.
            return this.transactions.size();
        } catch (RecentTransactionRecyclerAdapterNullPointerException exc) {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Returns null if RecentTransactionRecyclerAdapterNullPointerException is thrown while
            // creating the holder.
            return createHolder(parent, viewType);
        } catch (RecentTransactionRecyclerAdapterNullPointerException exc) {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast relies on every holder coming from createHolder.
            // RecentTransactionRecyclerAdapterNullPointerException is swallowed, leaving the row
            // as it was.
            bindTransaction((RecentTransactionViewHolder) holder, position);
        } catch (RecentTransactionRecyclerAdapterNullPointerException exc) {
        }
    }

}
