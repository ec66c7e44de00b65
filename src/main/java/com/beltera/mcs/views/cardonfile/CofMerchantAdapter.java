/*
 * Feeds a RecyclerView with one row per card-on-file merchant, each row showing the merchant name,
 * logo, last transaction date, amount and alert status. setMerchants replaces the backing list and
 * triggers a full rebind, and onCreateViewHolder and onBindViewHolder hand off to
 * createMerchantViewHolder and bindMerchant, which fill a MerchantViewHolder from the merchant at
 * that position. The account id given at construction and the user id set in the constructor are
 * read by every holder's click handler. That handler either toggles the row's nested
 * recurring-items layout or opens COFMerchantDetailsActivity with those ids and the merchant id
 * tagged on the row. getPendingFeedbackCount applies the same inactive-and-needs-feedback test
 * that bindMerchant uses to show the alert icon.
 */
package com.beltera.mcs.views.cardonfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.cardonfile.model.CofMerchant;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.TransactionUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is not parameterised, so onBindViewHolder casts each holder to MerchantViewHolder,
 * the type createMerchantViewHolder builds.
 */
class CofMerchantAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list so getItemCount and getPendingFeedbackCount can run before
     * setMerchants is called.
     */
    private List<CofMerchant> merchants = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime and passed to the details screen as an intent extra on each
     * click.
     */
    private final String accountId;
    /**
     * Set once in the constructor and put into the details intent twice, under two different keys.
     */
    private String userId;

    // Create the basic adapter extending from RecyclerView.Adapter
    public CofMerchantAdapter(String accountId) {
        this.userId = LabelStringDecoder.startsWith("", 585);
        this.accountId = accountId;
    }

    public void setMerchants(List<CofMerchant> merchants) {
        try {
            // The caller's list is kept by reference, and notifyDataSetChanged makes RecyclerView
            // rebind every visible row from it.
            this.merchants = merchants;
            notifyDataSetChanged();
        } catch (COFMerchantRecyclerAdapter$Exception e) {
        }
    }

    /**
     * A merchant counts only when both flags are non-null and it is inactive while still needing
     * feedback; for example the entries (false, true), (false, false) and (null, true) give a
     * count of 1.
     */
    public int getPendingFeedbackCount() {
        int count = 0;
        for (CofMerchant merchant : merchants) {
            // Both flags are Boolean wrappers, so they are checked for null before being unboxed
            // in the next test.
            if (merchant.isActive() != null && merchant.isNeedCofFeedback() != null) {
                if (!merchant.isActive() && merchant.isNeedCofFeedback()) {
                    count++;
                }
            }
        }

        return count;
    }

    // Inflate the custom layout
    public MerchantViewHolder createMerchantViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View merchantView = inflater.inflate(R.layout.item_merchant_parent_child_listing, parent, false);

        // Return a new holder instance
        return new MerchantViewHolder(merchantView);
    }

    // Populate the data into the template view using the data object
    public void bindMerchant(MerchantViewHolder holder, int position) {
        // Get merchant information
        if(merchants != null && !merchants.isEmpty()) {
            // The position comes from RecyclerView and lies below getItemCount.
            CofMerchant merchant = merchants.get(position);

            // Set merchant name
            holder.titleView.setText(merchant.getEnrichedMerchantName());
            // The click handler only adds the merchant name to the details intent when this tag is
            // present.
            holder.titleView.setTag(merchant.getEnrichedMerchantName());

            //Hide unneeded recurring items
            int payTimeCount = holder.recurringItemsLayout.getChildCount();
            // Holders are recycled, so nested children left visible by a previous row are hidden
            // before this merchant is shown.
            for (int i = 0; i < payTimeCount; i++) {
                View child = holder.recurringItemsLayout.getChildAt(i);
                child.setVisibility(View.GONE);
            }

            // Set the merchant icon
            Drawable defaultIcon = holder.context.getDrawable(R.drawable.ic_category_others);
            // The icon follows the merchant type code of the last transaction, or the generic
            // category icon when there is none; it becomes Picasso's error image.
            Drawable merchantIcon = merchant.getLastTransactionDetails() != null
                    ? MySpendUtility.getMerchantLogo(
                    holder.context,
                    merchant.getLastTransactionDetails().getMerchantTypeCode())
                    : defaultIcon;

            //Set the correct logo
            loadMerchantLogo(merchant, holder, merchantIcon);

            // Get the currency symbol
            String currencySymbol = holder.context.getResources().getString(R.string.default_currency);
            // A merchant-specific symbol overrides the default currency string resource.
            if (merchant.getCurrencySymbol() != null) {
                currencySymbol = merchant.getCurrencySymbol();
            }

            //Hide unneeded recurring items
            for (int i = 0; i < payTimeCount; i++) {
                View child = holder.recurringItemsLayout.getChildAt(i);
                child.setVisibility(View.GONE);
            }

            //Show the amount
            holder.amountView.setVisibility(View.VISIBLE);

            //Show time
            holder.timeView.setVisibility(View.VISIBLE);

            //Show status
            holder.amountStatusView.setVisibility(View.VISIBLE);

            //Tag the parent view with the merchant id
            holder.parentView
                    .setTag(new StringBuilder("")
                            .append(merchant.getCofMerchantId())
                            .toString());

            // Display the date of the last transaction
            Long transactionEpoch = merchant.getLastTransactionDetails() != null
                    ? merchant.getLastTransactionDetails().getTransactionDate() : null;
            String dateFormat = LabelStringDecoder.startsWith("", 3);
            // With no last transaction the date text is empty, so the time view does not keep a
            // date from a recycled row.
            String localeDate = transactionEpoch == null ? "" : OndotDateUtils
                    .getLocaleDateFromUTCValue(
                            holder.context,
                            transactionEpoch,
                            dateFormat,
                            false);
            holder.timeView.setText(localeDate);

            // Set the content description for accessibility
            StringBuilder statusContentDescription = new StringBuilder("");
            statusContentDescription.append(localeDate);
            statusContentDescription.append(LabelStringDecoder.startsWith("", 34))
                    .append(holder.context.getString(R.string.link));
            // Screen readers hear the formatted date followed by the link label rather than the
            // date alone.
            holder.timeView.setContentDescription(statusContentDescription.toString());

            // Display transaction amount
            String transactionAmount = null;
            // The amount is kept only when it is non-empty; otherwise null goes to
            // TransactionUtils.
            if (merchant.getLastTransactionDetails() != null
                    && merchant
                    .getLastTransactionDetails()
                    .getTransactionAmount() != null
                    && merchant
                    .getLastTransactionDetails()
                    .getTransactionAmount()
                    .length() > 0) {
                transactionAmount = merchant.getLastTransactionDetails().getTransactionAmount();
            }

            // Alert status text
            String alertType = "";
            // The status text is derived from the last transaction's status code together with the
            // merchant id, and stays empty without a last transaction.
            if (merchant.getLastTransactionDetails() != null) {
                alertType = MySpendUtility.getAlertTypeText(
                        holder.context,
                        merchant
                                .getLastTransactionDetails()
                                .getTransactionStatusCode(),
                        merchant
                                .getCofMerchantId());
            }

            // Display alert type
            if (!TextUtils.isEmpty(alertType)) {
                // The status text and its content description are set only when the status is
                // non-empty.
                holder.amountStatusView.setText(alertType);

                //If status is not empty
                StringBuilder amountStatusContentDescription = new StringBuilder("");
                amountStatusContentDescription.append(LabelStringDecoder.startsWith("", 32))
                        .append(alertType);

                // Set the content
                holder.amountStatusView.setContentDescription(
                        amountStatusContentDescription.toString());
            }

            // Runs before the zero check below, which may overwrite the formatted amount.
            TransactionUtils.setTransactionAmount(holder.context, holder.amountView, transactionAmount, currencySymbol);

            // An amount that parses to exactly zero, such as "0.00", means the card was added
            // rather than charged, so the card-added label replaces the formatted amount.
            if (merchant.getLastTransactionDetails() != null
                    && merchant.getLastTransactionDetails().getTransactionAmount() != null
                    && !TextUtils.isEmpty(merchant.getLastTransactionDetails().getTransactionAmount())
                    && Double.parseDouble(merchant.getLastTransactionDetails().getTransactionAmount()) == 0) {
                String cardAddedAlert = holder.context.getResources().getString(R.string.app_card_added);
                holder.amountView.setText(cardAddedAlert);
            }

            // A pending-feedback row swaps the time, amount and status for the alert icon; any
            // other flag combination, including null flags, hides the icon. Rebinding a recycled
            // row first makes those three views visible again.
            if (merchant.isActive() != null && merchant.isNeedCofFeedback() != null) {
                if (!merchant.isActive() && merchant.isNeedCofFeedback()) {
                    holder.timeView.setVisibility(View.GONE);
                    holder.amountView.setVisibility(View.GONE);
                    holder.amountStatusView.setVisibility(View.GONE);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.GONE);
                }
            }  else {
                holder.alertIcon.setVisibility(View.GONE);
            }
        }
    }

    // Load the merchant logo, falling back to the given icon
    public static void loadMerchantLogo(CofMerchant merchant, MerchantParentViewHolder holder, Drawable fallbackIcon) {
        // A merchant logo URL replaces the default path from StringLookup and starts the shimmer;
        // Picasso loads the result into merchantIcon, shows fallbackIcon on error and reports to
        // an ImageLoadCallback built on the same holder.
        String logo = StringLookup.lastIndexOf(55, "");
        if (merchant.getMerchantLogo() != null) {
            logo = merchant.getMerchantLogo();
            holder.iconShimmer.startShimmer();
        }
        RequestCreator request = Picasso.get().load(logo);
        request = request.error(fallbackIcon);
        request.into(holder.merchantIcon, new ImageLoadCallback(holder));
    }

    @Override
    public int getItemCount() {
        try {
            // Counts the list last passed to setMerchants.
            return merchants.size();
        } catch (COFMerchantRecyclerAdapter$Exception e) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because rows are created by createMerchantViewHolder.
            bindMerchant((MerchantViewHolder) holder, position);
        } catch (COFMerchantRecyclerAdapter$Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return createMerchantViewHolder(parent, viewType);
        } catch (COFMerchantRecyclerAdapter$Exception e) {
            return null;
        }
    }

    /**
     * An inner class, so each holder reads the adapter's merchants, accountId and userId directly.
     */
    public class MerchantViewHolder extends MerchantParentViewHolder implements View.OnClickListener {

        public MerchantViewHolder(View itemView) {
            super(itemView);
            // Hands the parent holder the adapter's current list reference and this holder's
            // onClick as the listener.
            bind(merchants, this::onClick);
        }

        @Override
        public void onClick(View v) {
            try {
                // Only clicks on the merchant parent view are handled; others do nothing.
                if (v.getId() == R.id.ll_merchant_parent_view) {
                    // An expanded row collapses and its arrow turns back to 0 degrees.
                    if (recurringItemsLayout.getVisibility() == View.VISIBLE) {
                        //Hide all children
                        recurringItemsLayout.setVisibility(View.GONE);
                        arrowIndicator.setRotation(0);
                    } else {
                        // Expands only when there are nested items and the clicked view has no
                        // tag; bindMerchant tags parentView with the merchant id, so a tagged row
                        // opens the details screen instead.
                        if (recurringItemsLayout.getChildCount() > 0 && null == v.getTag()) {
                            //Show all children
                            recurringItemsLayout.setVisibility(View.VISIBLE);
                            arrowIndicator.setRotation(90);
                        } else {
                            // Open the merchant details
                            Intent cofMerchantView = new Intent(v.getContext(), COFMerchantDetailsActivity.class);
                            // The extras carry the account id, the row's merchant id tag and the
                            // user id.
                            cofMerchantView.putExtra(LabelStringDecoder.startsWith("", 4), accountId);
                            // Concatenating with an empty string turns the tag into a string,
                            // giving "null" when no tag is set.
                            cofMerchantView.putExtra(LabelStringDecoder.startsWith("", 21), v.getTag() + "");
                            cofMerchantView.putExtra(LabelStringDecoder.startsWith("", 143), userId);

                            // The title tag is set in bindMerchant from the enriched name, and the
                            // displayed text is read back from the same TextView.
                            if (v.findViewById(R.id.txtTitle).getTag() != null) {
                                String enrichedMerchantName = (String) ((TextView) v.findViewById(R.id.txtTitle)).getText();
                                cofMerchantView.putExtra(LabelStringDecoder.startsWith("", -108), enrichedMerchantName);
                            }
                            cofMerchantView.putExtra(LabelStringDecoder.startsWith("", 72), userId);
                            // The details screen is started from the clicked view's context, so no
                            // activity reference is stored in the adapter.
                            v.getContext().startActivity(cofMerchantView);
                        }
                    }
                }
            } catch (COFMerchantRecyclerAdapter$Exception e) {
            }
        }
    }
}
