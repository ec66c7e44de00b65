/*
 * Binds one merchant row: it looks up the row's child views, hides the recurring-items container
 * and fills it with one inflated child row per recurring entry. The same click listener is then
 * wired to every child row and to the parent view. The view lookups run on every bind call rather
 * than in the constructor, so the fields stay null until bind has run. The context is taken from
 * itemView first because the inflater below depends on it.
 */
package com.beltera.mcs.views.cardonfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.widgets.TransactionView;
import com.beltera.mcs.views.cardonfile.model.CofMerchant;

import java.util.List;

class MerchantParentViewHolder extends RecyclerView.ViewHolder {
    Context context;
    TextView titleView;
    ShimmerFrameLayout iconShimmer;
    ImageView merchantIcon;
    TextView amountView;
    TextView timeView;
    LinearLayout recurringItemsLayout;
    ImageView arrowIndicator;
    ImageView alertIcon;
    TextView amountStatusView;
    TransactionView parentView;

    public MerchantParentViewHolder(View view) {
        super(view);
    }

    /**
     * Every merchant in the list is scanned, not just one. For example, three merchants whose
     * recurring lists hold 2, 1 and 3 entries give 2 + 3 = 5 child rows in the one container, and
     * the merchant with a single entry adds none.
     */
    public void bind(List<CofMerchant> merchants, View.OnClickListener listener) {
        // Integer.parseInt("0") returns 0, so this branch always runs. The parallel checks below
        // likewise always take the branch that does the real work.
        if (Integer.parseInt("0") == 0) {
            this.context = this.itemView.getContext();
        }
        this.parentView = (TransactionView) this.itemView.findViewById(R.id.ll_merchant_parent_view);
        this.titleView = (TextView) this.itemView.findViewById(R.id.txtTitle);
        this.iconShimmer = (ShimmerFrameLayout) this.itemView.findViewById(R.id.shimmer_icon_container);
        this.merchantIcon = (ImageView) this.itemView.findViewById(R.id.merchant_icon);
        this.amountView = (TextView) this.itemView.findViewById(R.id.txtAmount);
        this.amountStatusView = (TextView) this.itemView.findViewById(R.id.txtAmountStatus);
        this.timeView = (TextView) this.itemView.findViewById(R.id.txtTxnTime);
        this.arrowIndicator = (ImageView) this.itemView.findViewById(R.id.arrow_group_indicator);
        this.alertIcon = (ImageView) this.itemView.findViewById(R.id.merchant_alert_icon);
        this.recurringItemsLayout = (LinearLayout) this.itemView.findViewById(R.id.ll_recurring_transactions_items);
        // The container starts hidden on each bind; rows are added to it below, but its visibility
        // is not changed again in this method.
        recurringItemsLayout.setVisibility(View.GONE);
        // One child row per recurring merchant, only for merchants with two or more of them
        for (int i = 0; i < merchants.size(); i++) {
            // Merchants with a null recurring list are skipped before size() is called, which
            // avoids a NullPointerException.
            if (merchants.get(i).getRecurringMerchants() != null) {
                CofMerchant merchant = merchants.get(i);
                int recurringCount;
                if (Integer.parseInt("0") != 0) {
                    recurringCount = 1;
                } else {
                    recurringCount = merchant.getRecurringMerchants().size();
                }
                if (recurringCount >= 2) {
                    for (int j = 0; j < recurringCount; j++) {
                        LayoutInflater inflater;
                        if (Integer.parseInt("0") != 0) {
                            inflater = null;
                        } else {
                            inflater = LayoutInflater.from(this.context);
                        }
                        // With a null root the row's own layout parameters are not resolved here;
                        // addView below attaches it with parameters generated by the container.
                        View childView = inflater.inflate(R.layout.item_merchant_parent_child_listing, null, false);
                        if (Integer.parseInt("0") == 0) {
                            // Child rows share the parent's listener, so a tap anywhere in the
                            // group reaches the same handler.
                            childView.setOnClickListener(listener);
                        }
                        recurringItemsLayout.addView(childView);
                    }
                }
            }
        }
        parentView.setOnClickListener(listener);
    }
}
