/*
 * Lists card-on-file merchants in a RecyclerView, one row per merchant, where a row may expand
 * into child rows. setMerchants swaps the list and redraws it. bindMerchant fills each row: a
 * merchant with more than one recurring merchant gets a child row for each, and any other merchant
 * shows a single date, amount and status on the parent row. Parent-row taps either toggle
 * expansion, tracked in selectedPosition and looked up through the stored RecyclerView, or open
 * COFMerchantDetailsActivity. Child-row taps always open it, passing ids, title, sourceTag and
 * extraKey as extras.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.cardonfile.model.CofMerchant;
import com.beltera.mcs.views.cardonfile.model.LastTransactionDetails;
import com.beltera.mcs.views.cardonfile.model.RecurringMerchant;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.TransactionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder must cast the holder it
 * receives back to CofMerchantViewHolder.
 */
class RecurringMerchantRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * The list starts empty. setMerchants can store any list, including null, and bindMerchant
     * returns early for a null or empty list.
     */
    private List<CofMerchant> merchants = new ArrayList<>();
    /**
     * Adapter position of the row last chosen for expansion. It starts at 0, so the first row
     * counts as selected before any tap.
     */
    private int selectedPosition = 0;
    /**
     * Used only to find the view holder at selectedPosition so that row can be collapsed when
     * another row is expanded.
     */
    private RecyclerView recyclerView;
    /**
     * Passed unchanged to the details screen on every launch from a row.
     */
    private final String sourceTag;
    /**
     * Computed once in the constructor from StringLookup and sent as two extras on every details
     * launch.
     */
    private String extraKey;

    /**
     * The caller's list is stored by reference rather than copied. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setMerchants(List<CofMerchant> merchants) {
        try {
            this.merchants = merchants;
            notifyDataSetChanged();
        } catch (RecurringMerchantRecyclerAdapter$NullPointerException e) {
        }
    }

    public RecurringMerchantRecyclerAdapter(final RecyclerView recyclerView, final String sourceTag) {
        super();
        final int seed = StringLookup.getSeed();
        // The value comes from StringLookup.lookup with index -49 and a second argument chosen by
        // a seed test. Nothing here inspects the result.
        extraKey = StringLookup.lookup(-49, seed * 3 % seed != 0 ? StringLookup.lookup(31, "") : "");
        this.recyclerView = recyclerView;
        this.sourceTag = sourceTag;
    }

    public CofMerchantViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        final String EXTRA_EMPTY = "0";
        // EXTRA_EMPTY is "0", which parses to 0, so this test and every identical one in the class
        // take the non-null branch. The row is inflated against parent but not attached to it.
        final View view = Integer.parseInt(EXTRA_EMPTY) != 0 ? null
                : LayoutInflater.from(context).inflate(R.layout.item_merchant_parent_child_listing, parent, false);
        return new CofMerchantViewHolder(view);
    }

    public void bindMerchant(final CofMerchantViewHolder h, final int pos) {
        // With no merchants there is nothing to bind, and the holder keeps whatever it showed
        // before.
        if (merchants == null || merchants.isEmpty()) {
            return;
        }
        final String EXTRA_EMPTY = "0";
        // pos indexes merchants directly, so it must be below merchants.size().
        final CofMerchant merchant = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : merchants.get(pos);
        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : h.titleView).setText(merchant.getEnrichedMerchantName());
        final List<RecurringMerchant> recurringMerchants = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : merchant.getRecurringMerchants();

        // Hides every child row first, so a recycled holder never shows rows left from its
        // previous merchant. Only the multi-merchant branch below shows them again.
        for (int j = 0; j < h.recurringItemsLayout.getChildCount(); ++j) {
            (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : h.recurringItemsLayout.getChildAt(j)).setVisibility(View.GONE);
        }

        // Icon falls back to the first recurring merchant that has a merchant type code
        Drawable iconDrawable = h.context.getDrawable(R.drawable.ic_category_others);
        // The merchant's own last transaction takes priority, and its type code is passed on even
        // when null. The "others" category drawable stays only when neither the merchant nor any
        // recurring merchant supplies a code.
        if (merchant.getLastTransactionDetails() != null) {
            iconDrawable = MySpendUtility.getMerchantLogo(h.context, merchant.getLastTransactionDetails().getMerchantTypeCode());
        } else if(recurringMerchants != null && !recurringMerchants.isEmpty()) {
            for(RecurringMerchant recurringMerchant : recurringMerchants) {
                    if(recurringMerchant.getLastTransactionDetails() != null && recurringMerchant.getLastTransactionDetails().getMerchantTypeCode() != null) {
                        iconDrawable = MySpendUtility.getMerchantLogo(h.context, recurringMerchant.getLastTransactionDetails().getMerchantTypeCode());
                        break;
                    }
            }
        }
        CofMerchantAdapter.loadMerchantLogo(merchant, h, iconDrawable);
        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : h.amountView).setVisibility(View.GONE);
        h.timeView.setVisibility(View.GONE);
        h.amountStatusView.setVisibility(View.GONE);
        final Context context = h.context;
        // The default_currency string is the fallback. A non-null merchant symbol replaces it for
        // every amount in this row, parent and children alike.
        String currencySymbol = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : context.getResources().getString(R.string.default_currency);
        String amount = "";

        if (merchant.getCurrencySymbol() != null) {
            currencySymbol = merchant.getCurrencySymbol();
        }
        // More than one recurring merchant gives one child row each. A null list or one with zero
        // or one entries takes the else branch, which puts the data on the parent row.
        if (null != recurringMerchants && recurringMerchants.size() > 1) {
            final int recSize = merchant.getRecurringMerchants().size();
            // Child views come from the inflated layout. If recurring merchants outnumber them,
            // none are filled, and the row keeps just its title and icon, with every detail line
            // hidden.
            if (recSize <= h.recurringItemsLayout.getChildCount()) {
                for (int i = 0; i < recSize; ++i) {
                    final List<RecurringMerchant> merchantList = merchant.getRecurringMerchants();
                    final RecurringMerchant recurringMerchant = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : merchantList.get(i);
                    final View parentView = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : h.recurringItemsLayout.getChildAt(i);
                    // The child tag holds the recurring merchant id as a string (e.g. 42 becomes
                    // "42"). A child tap sends it to the details screen as view.getTag().
                    parentView.setTag("" + recurringMerchants.get(i).getRecurringMerchantId());
                    (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : parentView).setVisibility(View.VISIBLE);
                    // A null parent tag is what onClick treats as an expandable row, as long as
                    // child views exist.
                    h.parentView.setTag(null);
                    final TextView titleView = (TextView) (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : parentView.findViewById(R.id.txtTitle));
                    // onClick reads this tag as txtTitleCofId, and a non-null tag also makes the
                    // child tap send the title text.
                    titleView.setTag(merchant.getCofMerchantId());
                    final TextView amountView = (TextView) (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : parentView.findViewById(R.id.txtAmount));
                    final TextView timeView = (TextView) parentView.findViewById(R.id.txtTxnTime);
                    (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : titleView).setText(recurringMerchant.getRecurringMerchantName());
                    final Context context2 = h.context;
                    final LastTransactionDetails details = recurringMerchant.getLastTransactionDetails();
                    final long miliseconds;
                    final int divisor;
                    if (Integer.parseInt(EXTRA_EMPTY) != 0) {
                        miliseconds = 0L;
                        divisor = 1;
                    } else {
                        // Without transaction details the time is 0 and, further down, no date is
                        // formatted.
                        miliseconds = details != null ? details.getTransactionDate() : 0L;
                        divisor = LabelStringDecoder.getDivisor();
                    }
                    // The date pattern is whatever LabelStringDecoder.decode returns for
                    // EXTRA_EMPTY or a looked-up string, depending on a divisor test.
                    final String format = divisor * 5 % divisor != 0 ? StringLookup.lookup(16, EXTRA_EMPTY) : EXTRA_EMPTY;
                    final String dateformat = (Integer.parseInt(EXTRA_EMPTY) != 0) ? format : LabelStringDecoder.decode(format, 85);
                    // A child with no transaction details shows an empty date.
                    final String nextDate = details == null ? "" : OndotDateUtils.getLocaleDateFromUTCValue(context2, miliseconds, dateformat, false);
                    timeView.setText(nextDate);
                    final int descriptionDivisor = LabelStringDecoder.getDivisor();
                    // The accessibility text is the formatted date, a decoded separator and the
                    // "link" string, in that order.
                    titleView.setContentDescription(nextDate + LabelStringDecoder.decode(descriptionDivisor * 5 % descriptionDivisor != 0 ? LabelStringDecoder.decode(EXTRA_EMPTY, 84) : EXTRA_EMPTY, 111) + h.context.getString(R.string.link));
                    // The amount is null whenever the details, the amount, or its text is missing
                    // or empty. That null is passed on to TransactionUtils.setTransactionAmount.
                    amount = (details != null && recurringMerchant.getLastTransactionDetails().getTransactionAmount() != null && recurringMerchant.getLastTransactionDetails().getTransactionAmount().length() > 0) ? recurringMerchant.getLastTransactionDetails().getTransactionAmount() : null;
                    if (Integer.parseInt(EXTRA_EMPTY) == 0) {
                        TransactionUtils.setTransactionAmount(h.context, amountView, amount, currencySymbol);
                    }
                    ((ShimmerFrameLayout) parentView.findViewById(R.id.shimmer_icon_container)).setVisibility(View.GONE);
                }
            }
        } else {
            // This is the single-row layout: child rows stay hidden, and the parent's own amount,
            // time and status lines are shown.
            for (int k = 0; k < h.recurringItemsLayout.getChildCount(); ++k) {
                (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : h.recurringItemsLayout.getChildAt(k)).setVisibility(View.GONE);
            }
            // The first branch always runs, showing both amount and time.
            if (Integer.parseInt(EXTRA_EMPTY) == 0) {
                h.amountView.setVisibility(View.VISIBLE);
                h.timeView.setVisibility(View.VISIBLE);
            } else {
                h.amountView.setVisibility(View.VISIBLE);
            }
            h.amountStatusView.setVisibility(View.VISIBLE);
            String status = null;
            String datetime = null;
            long date = 0L;
            // Inside this else, this test is true only for a null or empty list, so the merchant's
            // own last transaction supplies date, amount and status.
            if (recurringMerchants == null || recurringMerchants.size() != 1) {
                // The parent tag is "0" followed by the cof merchant id (e.g. "17" gives "017").
                // Because the tag is non-null, a tap opens details instead of expanding.
                h.parentView.setTag(Integer.parseInt(EXTRA_EMPTY) != 0 ? null : new StringBuilder().append(EXTRA_EMPTY).append(merchant.getCofMerchantId()).toString());
                date = merchant.getLastTransactionDetails() != null ? merchant.getLastTransactionDetails().getTransactionDate() : 0L;
                final int divisor = LabelStringDecoder.getDivisor();
                final String format2 = (divisor * 5 % divisor != 0 ? LabelStringDecoder.decode(EXTRA_EMPTY, 23) : EXTRA_EMPTY);
                datetime = merchant.getLastTransactionDetails() == null ? "" : OndotDateUtils.getLocaleDateFromUTCValue(context, date, Integer.parseInt(EXTRA_EMPTY) != 0 ? format2 : LabelStringDecoder.decode(format2, -86), false);
                if (merchant.getLastTransactionDetails() != null && null != merchant.getLastTransactionDetails().getTransactionAmount() && merchant.getLastTransactionDetails().getTransactionAmount().length() > 0) {
                    final String transactionAmount = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : merchant.getLastTransactionDetails().getTransactionAmount();
                    // The amount text must be a decimal that Double.parseDouble accepts; e.g.
                    // "12.50" gives 12.5, which is formatted with currencySymbol. Replacing "0"
                    // with "0" leaves the text unchanged, and any other text throws
                    // NumberFormatException.
                    amount = OnDotAppUtils.getAmount(h.context, Integer.parseInt(EXTRA_EMPTY) != 0 ? 1.0 : Double.parseDouble(transactionAmount.replace(EXTRA_EMPTY, EXTRA_EMPTY)), currencySymbol);
                } else {
                    amount = null;
                }
                // The status text is built from the transaction status code (null when there are
                // no details) together with the cof merchant id.
                status = MySpendUtility.getAlertTypeText(h.context, (Integer.parseInt(EXTRA_EMPTY) != 0 || merchant.getLastTransactionDetails() == null) ? null : merchant.getLastTransactionDetails().getTransactionStatusCode(), merchant.getCofMerchantId());
            } else {
                // Exactly one recurring merchant: the parent row stands in for it. It is tagged
                // "0" plus the recurring id, and the title carries the cof id, so a tap opens
                // details for that recurring merchant.
                h.parentView.setTag(Integer.parseInt(EXTRA_EMPTY) != 0 ? null : new StringBuilder().append(EXTRA_EMPTY).append(recurringMerchants.get(0).getRecurringMerchantId()).toString());
                (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : h.titleView).setTag(merchant.getCofMerchantId());
                date = merchant.getRecurringMerchants().get(0).getLastTransactionDetails() != null ? merchant.getRecurringMerchants().get(0).getLastTransactionDetails().getTransactionDate() : 0L;
                final int divisor = LabelStringDecoder.getDivisor();
                final String format2 = (divisor * 5 % divisor == 0 ? EXTRA_EMPTY : LabelStringDecoder.decode(EXTRA_EMPTY, 107));
                datetime = merchant.getRecurringMerchants().get(0).getLastTransactionDetails() == null ? "" : OndotDateUtils.getLocaleDateFromUTCValue(context, date, Integer.parseInt(EXTRA_EMPTY) != 0 ? format2 : LabelStringDecoder.decode(format2, 95), false);
                // Status is set only when an amount exists. Otherwise status stays null and the
                // status view keeps its earlier text.
                if (merchant.getRecurringMerchants().get(0).getLastTransactionDetails() != null && merchant.getRecurringMerchants().get(0).getLastTransactionDetails().getTransactionAmount() != null && (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : merchant.getRecurringMerchants().get(0)).getLastTransactionDetails().getTransactionAmount().length() > 0) {
                    // Same parsing rule as above: the amount must be plain decimal text, or
                    // NumberFormatException is thrown.
                    final double amountFloat = Double.parseDouble(merchant.getRecurringMerchants().get(0).getLastTransactionDetails().getTransactionAmount().replace(EXTRA_EMPTY, EXTRA_EMPTY));
                    amount = OnDotAppUtils.getAmount(h.context, amountFloat, currencySymbol);
                    status = MySpendUtility.getAlertTypeText(h.context, merchant.getRecurringMerchants().get(0).getLastTransactionDetails().getTransactionStatusCode(), merchant.getCofMerchantId());
                } else {
                    amount = null;
                }
            }
            if (Integer.parseInt(EXTRA_EMPTY) == 0) {
                // datetime is empty when the chosen transaction details are null.
                h.timeView.setText(datetime);
            }
            final Context context3 = h.context;
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(datetime);
            final int descriptionDivisor = LabelStringDecoder.getDivisor();
            // The separator is decoded the same way as the date pattern and goes between the date
            // and the "link" word.
            final String separator = descriptionDivisor * 2 % descriptionDivisor != 0 ? StringLookup.lookup(71, EXTRA_EMPTY) : EXTRA_EMPTY;
            sb3.append(Integer.parseInt(EXTRA_EMPTY) == 0 ? LabelStringDecoder.decode(separator, 36) : separator);
            if (Integer.parseInt(EXTRA_EMPTY) == 0) {
                sb3.append(context3.getString(R.string.link));
            }
            h.timeView.setContentDescription(sb3.toString());
            // A null amount leaves the amount line blank while it stays visible.
            h.amountView.setText(amount);
            // A null or empty status skips the update, so the visible status line keeps its
            // previous text.
            if (!TextUtils.isEmpty(status)) {
                h.amountStatusView.setText(status);
            }
        }
    }

    @Override
    public int getItemCount() {
        try {
            // Only a RecurringMerchantRecyclerAdapter$NullPointerException is turned into a count
            // of 0. Any other exception passes through.
            return merchants.size();
        } catch (RecurringMerchantRecyclerAdapter$NullPointerException e) {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // If the caught exception occurs, RecyclerView is handed a null holder.
            return createItemViewHolder(parent, viewType);
        } catch(RecurringMerchantRecyclerAdapter$NullPointerException e) {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because createItemViewHolder is the only source of holders and
            // creates only CofMerchantViewHolder.
            bindMerchant((CofMerchantViewHolder) holder, position);
        } catch(RecurringMerchantRecyclerAdapter$NullPointerException e) {

        }
    }

    /**
     * As an inner class, the holder reads and writes the adapter's selectedPosition and reads
     * recyclerView, sourceTag and extraKey.
     */
    public class CofMerchantViewHolder extends MerchantParentViewHolder
            implements View.OnClickListener {

        public CofMerchantViewHolder(View itemView) {
            super(itemView);
            // At creation, passes the adapter's merchants field and this holder's onClick to
            // MerchantParentViewHolder.bind.
            this.bind(merchants, this::onClick);

        }

        @Override
        public void onClick(View view) {
            String EXTRA_EMPTY = "0";
            String extra = null;
            Intent startDetailsScreenIntent = null;
            String txtTitleCofId;
            String txtTitle;
            int seed;

            // Taps on the parent view toggle expansion or open details. Taps on any other view,
            // such as a child row, open details directly.
            if (view.getId() == R.id.ll_merchant_parent_view) {
                if (recurringItemsLayout.getVisibility() == View.VISIBLE) {
                    // Tapping the expanded, selected row collapses it and turns its arrow back to
                    // 0 degrees.
                    if (getAdapterPosition() == selectedPosition) {
                        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : recurringItemsLayout).setVisibility(View.GONE);
                        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : this).arrowIndicator.setRotation(0.0f);
                    } else {
                        // The holder at selectedPosition is looked up by layout position. It is
                        // null when that row is off screen, in which case only the selection moves
                        // to this row.
                        final MerchantParentViewHolder viewHolder2 = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : (CofMerchantViewHolder) RecurringMerchantRecyclerAdapter.this.recyclerView.findViewHolderForLayoutPosition(RecurringMerchantRecyclerAdapter.this.selectedPosition);
                        if (viewHolder2 != null) {
                            (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : viewHolder2.recurringItemsLayout).setVisibility(View.GONE);
                        }
                        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : this).arrowIndicator.setRotation(0.0f);
                        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : this).getOuterAdapter().selectedPosition = this.getAdapterPosition();
                    }
                } else {
                    // A collapsed row expands only if it has child views and a null parent tag. A
                    // non-null tag means a single-row merchant, which opens details instead.
                    if (recurringItemsLayout.getChildCount() > 0 && parentView.getTag() == null) {
                        // Switching rows collapses the old one first. For example, with row 0 open
                        // and row 2 tapped, row 0 hides and its arrow resets, selectedPosition
                        // becomes 2, and row 2 opens with its arrow at 90 degrees.
                        if (getAdapterPosition() != selectedPosition) {
                            final MerchantParentViewHolder previousHolder = Integer.parseInt(EXTRA_EMPTY) != 0 ? null : (CofMerchantViewHolder) RecurringMerchantRecyclerAdapter.this.recyclerView.findViewHolderForLayoutPosition(RecurringMerchantRecyclerAdapter.this.selectedPosition);
                            if (previousHolder != null) {
                                (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : previousHolder.recurringItemsLayout).setVisibility(View.GONE);
                                (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : previousHolder.arrowIndicator).setRotation(0.0f);
                            }
                            (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : this).getOuterAdapter().selectedPosition = this.getAdapterPosition();
                        }
                        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : recurringItemsLayout).setVisibility(View.VISIBLE);
                        (Integer.parseInt(EXTRA_EMPTY) != 0 ? null : this).arrowIndicator.setRotation(90.0f);
                    } else {
                        // A parent-row launch sends sourceTag, the parent tag, the cof id from the
                        // title tag, and extraKey twice, each under a key built by StringLookup.
                        txtTitleCofId = view.findViewById(R.id.txtTitle).getTag() != null ? (String) view.findViewById(R.id.txtTitle).getTag() : null;
                        startDetailsScreenIntent = new Intent(view.getContext(), COFMerchantDetailsActivity.class);
                        seed = StringLookup.getSeed();
                        startDetailsScreenIntent.putExtra(StringLookup.lookup(138, seed * 2 % seed == 0 ? EXTRA_EMPTY : LabelStringDecoder.decode(EXTRA_EMPTY, 21)), sourceTag);
                        seed = StringLookup.getSeed();
                        startDetailsScreenIntent.putExtra(StringLookup.lookup(6, seed * 4 % seed == 0 ? EXTRA_EMPTY : LabelStringDecoder.decode(EXTRA_EMPTY, 77)), "" + view.getTag());
                        seed = StringLookup.getSeed();
                        startDetailsScreenIntent.putExtra(StringLookup.lookup(861, seed * 4 % seed != 0 ? StringLookup.lookup(65, EXTRA_EMPTY) : EXTRA_EMPTY), txtTitleCofId);
                        seed = StringLookup.getSeed();
                        startDetailsScreenIntent.putExtra(StringLookup.lookup(171, seed * 3 % seed == 0 ? EXTRA_EMPTY : StringLookup.lookup(107, EXTRA_EMPTY)), extraKey);
                        seed = StringLookup.getSeed();
                        startDetailsScreenIntent.putExtra(StringLookup.lookup(305, seed * 5 % seed != 0 ? StringLookup.lookup(20, EXTRA_EMPTY) : EXTRA_EMPTY), extraKey);
                        // The title is sent only when the title view has a tag. The cast requires
                        // its text to be a plain String.
                        if (view.findViewById(R.id.txtTitle).getTag() != null) {
                            extra = (String) ((TextView) view.findViewById(R.id.txtTitle)).getText();
                            seed = StringLookup.getSeed();
                            startDetailsScreenIntent.putExtra(StringLookup.lookup(57, seed * 5 % seed != 0 ? LabelStringDecoder.decode(EXTRA_EMPTY, 80) : EXTRA_EMPTY), extra);
                        }
                        view.getContext().startActivity(startDetailsScreenIntent);
                    }
                }
            } else {
                // The tapped view is the child row here, so view.getTag() is the recurring
                // merchant id, and its txtTitle carries the cof id and name set in bindMerchant.
                startDetailsScreenIntent = new Intent(view.getContext(), COFMerchantDetailsActivity.class);
                if (Integer.parseInt(EXTRA_EMPTY) != 0) {
                    startDetailsScreenIntent = null;
                }
                txtTitleCofId = view.findViewById(R.id.txtTitle).getTag() != null ? (String) view.findViewById(R.id.txtTitle).getTag() : null;
                // Without a title tag, both the cof id and the title extras are null.
                txtTitle = view.findViewById(R.id.txtTitle).getTag() != null ? (String) ((TextView) view.findViewById(R.id.txtTitle)).getText() : null;
                seed = StringLookup.getSeed();
                startDetailsScreenIntent.putExtra(StringLookup.lookup(159, seed * 2 % seed != 0 ? StringLookup.lookup(90, EXTRA_EMPTY) : EXTRA_EMPTY), sourceTag);
                seed = StringLookup.getSeed();
                startDetailsScreenIntent.putExtra(StringLookup.lookup(3, seed * 3 % seed != 0 ? StringLookup.lookup(18, EXTRA_EMPTY) : EXTRA_EMPTY), "" + view.getTag());
                seed = StringLookup.getSeed();
                startDetailsScreenIntent.putExtra(StringLookup.lookup(125, seed * 5 % seed != 0 ? LabelStringDecoder.decode(EXTRA_EMPTY, 89) : EXTRA_EMPTY), txtTitle);
                seed = StringLookup.getSeed();
                startDetailsScreenIntent.putExtra(StringLookup.lookup(6, seed * 3 % seed == 0 ? EXTRA_EMPTY : StringLookup.lookup(87, EXTRA_EMPTY)), txtTitleCofId);
                seed = StringLookup.getSeed();
                startDetailsScreenIntent.putExtra(StringLookup.lookup(3, seed * 2 % seed == 0 ? EXTRA_EMPTY : LabelStringDecoder.decode(EXTRA_EMPTY, 96)), extraKey);
                seed = StringLookup.getSeed();
                startDetailsScreenIntent.putExtra(StringLookup.lookup(-17, seed * 2 % seed == 0 ? EXTRA_EMPTY : StringLookup.lookup(80, EXTRA_EMPTY)), extraKey);
                // Uses the tapped view's context to start the details screen.
                view.getContext().startActivity(startDetailsScreenIntent);
            }
        }

        /**
         * Gives the holder a reference to the enclosing adapter, which the click handler uses to
         * write selectedPosition.
         */
        private RecurringMerchantRecyclerAdapter getOuterAdapter(){
            return RecurringMerchantRecyclerAdapter.this;
        }
    }

}
