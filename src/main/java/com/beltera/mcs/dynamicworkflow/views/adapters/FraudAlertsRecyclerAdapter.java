/*
 * Turns a flat list of fraud-alert transactions into rows for a RecyclerView, grouped by
 * transaction date, with a divider row and a date header row before each date's transactions. The
 * constructor builds the row list once. getItemViewType and onCreateViewHolder pick one of three
 * layouts from each row's header or divider flag. onBindViewHolder fills header rows and
 * transaction rows, including merchant icons loaded with Picasso behind a shimmer and selection
 * checkboxes with accessibility text. The inner view holder handles clicks and checkbox changes:
 * it toggles the row's selection flag or opens TransactionDetailActivity with the row's reference
 * id and alert time.
 */
package com.beltera.mcs.dynamicworkflow.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;
import com.beltera.mcs.views.fraudalert.FraudAlertTransaction;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * View type -1 is a header, 1 is a divider and 0 is a transaction row; getItemViewType, getLayout
 * and onCreateViewHolder must all use the same numbers.
 */
public class FraudAlertsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the grouped rows, including the synthetic divider and header rows, so positions here
     * are not positions in the constructor's input list.
     */
    private final List<FraudAlertTransaction> rows;

    /**
     * The list is grouped once here, so later changes to the caller's list are not seen by the
     * adapter; a null list throws NullPointerException in the for-each inside buildRows.
     */
    public FraudAlertsRecyclerAdapter(List<FraudAlertTransaction> data) {
        rows = buildRows(data);
    }

    // Groups the transactions by transaction date and, for each date, inserts a
    // divider row and a header row (carrying the date) before the group's transactions.
    private List<FraudAlertTransaction> buildRows(List<FraudAlertTransaction> transactions) {
        // LinkedHashMap keeps dates in the order they first appear, so groups keep input order.
        // For example, dates A, B, A become divider, header A, t1, t3, divider, header B, t2.
        Map<String, List<FraudAlertTransaction>> groupedTransactions = new LinkedHashMap<>();
        List<FraudAlertTransaction> returnList = new ArrayList<>();
        for (FraudAlertTransaction transaction : transactions) {
            //group all transactions based on transaction date
            String transactionDate = transaction.getTransactionDate();
            // Transactions with the same date string go into one group; a null date is a valid key
            // and gets its own group whose header shows null.
            if (groupedTransactions.containsKey(transactionDate)) {
                Objects.requireNonNull(groupedTransactions.get(transactionDate)).add(transaction);
            } else {
                List<FraudAlertTransaction> newList = new ArrayList<>();
                newList.add(transaction);
                groupedTransactions.put(transactionDate, newList);
            }
        }
        // An empty input list gives an empty row list, with no dividers or headers.
        for (String key : groupedTransactions.keySet()) {
            FraudAlertTransaction newDividerTransaction = new FraudAlertTransaction();
            newDividerTransaction.setDivider(true);
            returnList.add(newDividerTransaction);
            FraudAlertTransaction newHeaderTransaction = new FraudAlertTransaction();
            newHeaderTransaction.setHeader(true);
            newHeaderTransaction.setTransactionDate(key);
            returnList.add(newHeaderTransaction);
            // A group's transactions keep their original relative order under their header.
            returnList.addAll(Objects.requireNonNull(groupedTransactions.get(key)));
        }

        return returnList;
    }

    /**
     * Returns the adapter's own row list, not a copy, so selection flags changed by the view
     * holder show up in what the caller gets back.
     */
    public List<FraudAlertTransaction> getFraudAlertList() {
        return rows;
    }

    /**
     * Both branches return rows.size(); if FraudAlertsRecyclerAdapterException is caught, the
     * count falls back to 0.
     */
    @Override
    public int getItemCount() {
        try {
            if(rows.isEmpty()){
                return 0;
            } else {
                return rows.size();
            }
        } catch (FraudAlertsRecyclerAdapterException ignored) {
        }
        return 0;
    }

    /**
     * The header flag is checked before the divider flag, so a row with both set is treated as a
     * header; a row with neither is a transaction (0).
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if(rows.get(position).isHeader()){
                return -1;
            } else if (rows.get(position).isDivider()){
                return 1;
            }
            else {
                return 0;
            }
        } catch (FraudAlertsRecyclerAdapterException exception){
            return 0;
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself; any view
     * type other than -1 and 1 gets the transaction row layout.
     */
    public View getLayout(ViewGroup parent, int viewType){
        try {
            if(viewType == -1){
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.header_title_list_view, parent, false);
            } else if(viewType == 1){
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.separator_list_views, parent, false);
            } else {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.fraud_alerts_row_item, parent, false);
            }
        } catch (FraudAlertsRecyclerAdapterException exception){
            return null;
        }
    }

    /**
     * Passes the header and divider flags so the holder only looks up the views that exist in the
     * inflated layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try{
            return new FraudAlertViewHolder(getLayout(parent, viewType),
                    viewType == -1,
                    viewType == 1);
        } catch (FraudAlertsRecyclerAdapterException exception){
            return null;
        }
    }

    /**
     * Divider rows get only their tag set; header rows get the date text; every other row gets the
     * full transaction binding below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Retrieve the data for the position.
        FraudAlertViewHolder viewHolder = (FraudAlertViewHolder) holder;
        FraudAlertTransaction fraudAlertTransactionModel = getRow(position);

        // The row model is stored as the item view's tag so code holding only the view can reach
        // its row.
        viewHolder.itemView.setTag(fraudAlertTransactionModel);

        if (fraudAlertTransactionModel.isHeader()) {
            viewHolder.headerText.setText(fraudAlertTransactionModel.getTransactionDate());
            // getDimension returns pixels as a float, truncated to int for the bottom padding
            // under the date.
            float dim = viewHolder.itemView.getContext().getResources().getDimension(R.dimen.dim_9dp);
            viewHolder.headerText.setPadding(0,0,0, (int) dim);
        } else if (!fraudAlertTransactionModel.isDivider()) {
            // Each field is re-read through getRow(position) rather than the local model, but both
            // refer to the same row object.
            viewHolder.merchantName.setText(getRow(position).getMerchantName());

            viewHolder.merchantPlace.setText(getRow(position).getMerchantPlace());

            viewHolder.transactionAmount.setText(getRow(position).getTransactionAmount());

            viewHolder.transactionDate.setText(getRow(position).getTransactionDate());

            // The icon slot is shown only when there is a non-empty enriched merchant URL;
            // otherwise the shimmer container is hidden.
            boolean isIconAvailable = !TextUtils.isEmpty(getRow(position).getEnrichedMerchantUrl());
            if (isIconAvailable) {
                viewHolder.shimmerContainer.setVisibility(View.VISIBLE);
                // No error drawable is passed, so a failed load keeps the default error handling
                // in loadMerchantIcon's onError.
                loadMerchantIcon(viewHolder.shimmerContainer,
                        viewHolder.merchantIcon,
                        getRow(position).getEnrichedMerchantUrl(),
                        null);
            } else {
                viewHolder.shimmerContainer.setVisibility(View.GONE);
            }

            // Enriched rows hide the time line and center the amount vertically; non-enriched rows
            // show the transaction time.
            if (!getRow(position).isEnriched()) {
                viewHolder.transactionTime.setText(getRow(position).getTransactionTime());
                viewHolder.transactionTime.setVisibility(View.VISIBLE);
            } else {
                viewHolder.transactionTime.setVisibility(View.GONE);
                viewHolder.transactionAmount.setGravity(Gravity.CENTER_VERTICAL);
            }

            // In selection mode the checkbox replaces the arrow and the row stays clickable, so a
            // tap toggles selection through onRowClicked.
            if (getRow(position).isCheckBoxVisible()) {
                viewHolder.selectionCheckBox.setVisibility(View.VISIBLE);
                viewHolder.arrowIcon.setVisibility(View.GONE);
                viewHolder.itemView.setClickable(true);
                // setChecked fires the holder's checked-change listener, which writes the same
                // value back to this row's selection flag.
                viewHolder.selectionCheckBox
                        .setChecked(getRow(position).isTransactionSelected());

                // The spoken selection-state label is picked from the checkbox state just set, and
                // is added as the last line of the content description.
                String contentDescription = "";
                if (viewHolder.selectionCheckBox.isChecked()) {
                    int decodeKey = StringLookup.lastIndexOf();
                    contentDescription = StringLookup.lastIndexOf(3,
                            decodeKey * 3 % decodeKey != 0 ? LabelStringDecoder.startsWith("", 88) : "");
                } else {
                    int decodeKey = StringLookup.lastIndexOf();
                    contentDescription = StringLookup.lastIndexOf(203,
                            decodeKey * 2 % decodeKey != 0 ? LabelStringDecoder.startsWith("", 30) : "");
                }

                // A new delegate is set on every bind, replacing the one from the row this
                // recycled holder showed before; it reads the checkbox at the time accessibility
                // queries the node, not at bind time.
                ViewCompat.setAccessibilityDelegate(viewHolder.parentLayout, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        String actionDescription;
                        if (viewHolder.selectionCheckBox.isChecked()) {
                            int decodeKey = StringLookup.lastIndexOf();
                            actionDescription = StringLookup.lastIndexOf(3,
                                    decodeKey * 3 % decodeKey != 0 ? LabelStringDecoder.startsWith("", 12) : "");
                        } else {
                            int decodeKey = StringLookup.lastIndexOf();
                            actionDescription = StringLookup.lastIndexOf(-22,
                                    decodeKey * 4 % decodeKey == 0 ? "" : LabelStringDecoder.startsWith("", 124));
                        }
                        // Adding ACTION_CLICK with a label makes screen readers announce that
                        // label as what a double-tap will do on this row.
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, actionDescription));
                    }
                });

                // Builds one newline-separated description from merchant, place, date, amount and
                // time, so a screen reader reads the row as one item.
                viewHolder.parentLayout.setContentDescription(new StringBuilder()
                        .append(getRow(position).getMerchantName()).append("\n")
                        .append(getRow(position).getMerchantPlace()).append("\n")
                        .append(getRow(position).getTransactionDate()).append("\n")
                        .append(getRow(position).getTransactionAmount()).append("\n")
                        .append(getRow(position).getTransactionTime()).append("\n")
                        .append(contentDescription).toString());
            } else {
                // Without checkboxes, only enriched rows are clickable and show the arrow, because
                // only they lead to transaction detail.
                viewHolder.selectionCheckBox.setVisibility(View.GONE);
                if (!getRow(position).isEnriched()) {
                    viewHolder.itemView.setClickable(false);
                    viewHolder.arrowIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.itemView.setClickable(true);
                    viewHolder.arrowIcon.setVisibility(View.VISIBLE);
                }

                // Same description as selection mode but without the selection-state line.
                viewHolder.parentLayout.setContentDescription(new StringBuilder()
                        .append(getRow(position).getMerchantName()).append("\n")
                        .append(getRow(position).getMerchantPlace()).append("\n")
                        .append(getRow(position).getTransactionDate()).append("\n")
                        .append(getRow(position).getTransactionAmount()).append("\n")
                        .append(getRow(position).getTransactionTime()).toString());
            }
        }
    }

    /**
     * Returns null if FraudAlertsRecyclerAdapterException is caught; an out-of-range position is
     * not caught here and throws from List.get.
     */
    private FraudAlertTransaction getRow(int position) {
        try {
            return rows.get(position);
        } catch (FraudAlertsRecyclerAdapterException ignored) {
        }
        return null;
    }

    /**
     * Static access used by the inner view holder to read rows of its enclosing adapter.
     */
    public static FraudAlertTransaction getRowAt(FraudAlertsRecyclerAdapter adapter, int position) {
        try {
            return adapter.getRow(position);
        } catch (FraudAlertsRecyclerAdapterException ignored) {
        }
        return null;
    }

    /**
     * Stops the shimmer and clears it on an empty URL, after a successful load or after an error,
     * so the placeholder animation does not keep running.
     */
    private void loadMerchantIcon(ShimmerFrameLayout shimmerFrameLayout,
                                  ImageView imageView,
                                  String enrichedMerchantUrl,
                                  Drawable errorDrawable) {
        try {
            if (TextUtils.isEmpty(enrichedMerchantUrl)) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setShimmer(null);
            } else {
                // Picasso.get() returns the shared Picasso instance; the error drawable is
                // attached only when one is given.
                RequestCreator request = Picasso.get().load(enrichedMerchantUrl);
                if (errorDrawable != null) {
                    request = request.error(errorDrawable);
                }
                // Picasso calls back on the main thread, so the shimmer layout can be changed
                // directly in both callbacks.
                request.into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The shimmer is only stopped on success if it was running.
                        if (shimmerFrameLayout.isShimmerStarted()) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setShimmer(null);
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // On failure the shimmer container gets a background colour parsed with
                        // Color.parseColor from a string built by LabelStringDecoder, which throws
                        // IllegalArgumentException if that string is not a valid colour.
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setShimmer(null);
                        int decodeKey = LabelStringDecoder.startsWith();
                        shimmerFrameLayout.setBackgroundColor(Color.parseColor(LabelStringDecoder.startsWith(
                                decodeKey * 2 % decodeKey == 0 ? "~nopqrstu" : StringLookup.lastIndexOf(5, ""), -35)));
                    }
                });
            }
        }catch (FraudAlertsRecyclerAdapterException ignored){
        }
    }

    /**
     * Non-static inner class so click handlers can reach the enclosing adapter's rows and call
     * notifyDataSetChanged.
     */
    public class FraudAlertViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText, merchantName, transactionDate, transactionAmount, merchantPlace,
                transactionTime;
        private ImageView arrowIcon, merchantIcon;
        private RelativeLayout parentLayout;
        private OndotBrandedCheckBox selectionCheckBox;
        private ShimmerFrameLayout shimmerContainer;

        /**
         * Header and divider holders leave the transaction fields null and get no listeners;
         * onBindViewHolder must only touch fields that match the row type.
         */
        public FraudAlertViewHolder(View itemView, boolean isHeader, boolean isDivider) {
            super(itemView);
            if (isHeader) {
                headerText = itemView.findViewById(R.id.title_header_text);
                itemView.setClickable(false);
            } else if (isDivider) {
                itemView.setClickable(false);
            } else {
                parentLayout = itemView.findViewById(R.id.fraud_alert_parent_layout);
                merchantName = itemView.findViewById(R.id.tv_merchant_name);
                merchantPlace = itemView.findViewById(R.id.tv_merchant_place);
                transactionAmount = itemView.findViewById(R.id.tv_transaction_amount);
                transactionDate = itemView.findViewById(R.id.tv_transaction_date);
                transactionTime = itemView.findViewById(R.id.tv_transaction_time);
                selectionCheckBox = itemView.findViewById(R.id.item_selection);
                // One click listener is set per holder at creation and reads its current position
                // on each tap, so recycled holders act on the row they now show.
                itemView.setOnClickListener(view -> onRowClicked(view));

                shimmerContainer = itemView.findViewById(R.id.shimmer_icon_container);
                merchantIcon = itemView.findViewById(R.id.merchant_icon);
                arrowIcon = itemView.findViewById(R.id.arrow_icon);

                // Keeps the row's selection flag in sync when the checkbox itself is tapped or set
                // during binding.
                selectionCheckBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckChanged(compoundButton, b));
            }
        }

        private void onCheckChanged(CompoundButton compoundButton, boolean b) {
            try {
                // NO_POSITION means the holder is not tied to a row (for example during removal or
                // before layout), so the change is dropped.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    getRowAt(FraudAlertsRecyclerAdapter.this, getAdapterPosition()).setTransactionSelected(b);
            } catch (FraudAlertsRecyclerAdapterException ignored) {
            }
        }

        /**
         * In selection mode a tap flips the row's selection; otherwise it opens details only for
         * rows with a transaction reference id.
         */
        private void onRowClicked(View view) {
            try {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getRowAt(FraudAlertsRecyclerAdapter.this, getAdapterPosition()).isCheckBoxVisible()) {
                    getRowAt(FraudAlertsRecyclerAdapter.this, getAdapterPosition())
                            .setTransactionSelected(!getRowAt(FraudAlertsRecyclerAdapter.this, getAdapterPosition())
                                    .isTransactionSelected());
                    // Rebinds all rows so the checkbox reflects the flipped flag; binding then
                    // calls setChecked, and the listener writes the same value back.
                    notifyDataSetChanged();
                } else {
                    // Rows without a reference id do nothing on tap.
                    if (getRowAt(FraudAlertsRecyclerAdapter.this, getAdapterPosition())
                            .getTransactionReferenceId() != null) {
                        openTransactionDetail(getRowAt(FraudAlertsRecyclerAdapter.this, getAdapterPosition()), view.getContext());
                    }
                }
            } catch (FraudAlertsRecyclerAdapterException ignored) {
            }
        }

        /**
         * The extra keys come from StringLookup, and the receiving activity must read them with
         * the same keys.
         */
        private void openTransactionDetail(FraudAlertTransaction fraudAlertTransactionModel, Context context) {
            Intent intent = new Intent(context, TransactionDetailActivity.class);
            int referenceKey = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(2091,
                    referenceKey * 4 % referenceKey != 0 ? StringLookup.lastIndexOf(97, "") : ""),
                    fraudAlertTransactionModel.getTransactionReferenceId());
            int timeKey = StringLookup.lastIndexOf();
            // Long.parseLong throws NumberFormatException if the alert time string is null or not
            // a plain decimal number, and the activity is then not started.
            intent.putExtra(StringLookup.lastIndexOf(-14,
                    timeKey * 2 % timeKey != 0 ? LabelStringDecoder.startsWith("", 118) : ""),
                    Long.parseLong(fraudAlertTransactionModel.getFraudAlertTransactionTime()));
            context.startActivity(intent);
        }
    }
}
