/*
 * Feeds an expandable list with spending data: each group is a header (a month, a merchant, a map
 * region or cluster, or a plain title row) and its children are the transactions stored against
 * that header in a map. Group order comes from a list rebuilt from the map's key set whenever the
 * map is replaced or extended, so group positions follow the map's iteration order. In month mode
 * that map is a TreeMap ordered newest first. Group and child rows both reuse TransactionView,
 * switching among a regular layout, a "no transactions" label and a shimmer placeholder. Callers
 * push data through addListItem or updateListItem, and each ends with notifyDataSetChanged.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.TransactionView;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import textformat.PayloadDecoder;
import androidx.core.content.ContextCompat;


public class MySpendTransactionListAdaptor extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Header list indexed by group position; it is only valid while it mirrors the current key set
     * of transactionsByHeader, which is why every assignment of the map is paired with
     * updateHeaders.
     */
    private List<MySpendTransactionHeader> headers;
    /**
     * Children of each header; it may be the caller's own map (HashMap order or whatever they
     * passed) or a TreeMap produced by sortTransactions.
     */
    private Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader;

    /**
     * When true, headers are months and child rows may show the no-data label or a shimmer
     * placeholder; when false, every child is bound directly as a transaction row.
     */
    private final boolean groupedByMonth;
    // Flag to differentiate between list view and map view
    private final boolean mapMode;

    /**
     * The caller's map is stored by reference and is not sorted here even in month mode; a null
     * map becomes an empty one so getGroupCount returns 0.
     */
    public MySpendTransactionListAdaptor(Context context,
                                         Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader,
                                         boolean groupedByMonth,
                                         boolean mapMode) {
        this.context = context;
        if (transactionsByHeader == null) {
            transactionsByHeader = new HashMap<>();
        }
        updateHeaders(transactionsByHeader);
        this.transactionsByHeader = transactionsByHeader;
        this.groupedByMonth = groupedByMonth;
        this.mapMode = mapMode;
    }

    /**
     * Merges new groups into the current data; the method is synchronized, but the read methods
     * below are not.
     */
    public synchronized void addListItem(Map<MySpendTransactionHeader,
            List<OndotTransaction>> transactionsByHeader) {

        if (transactionsByHeader == null) {
            transactionsByHeader = new HashMap<>();
        }

        // This mutates the stored map, which can be the caller's original map object. A header
        // that is already a key has its list replaced, not appended to; with a TreeMap, "same key"
        // means same year and month according to compareHeaders.
        this.transactionsByHeader.putAll(transactionsByHeader);
        // Unlike updateListItem, this re-sorts in month mode even when mapMode is set.
        if (groupedByMonth) {
            this.transactionsByHeader = sortTransactions(this.transactionsByHeader);
        }
        updateHeaders(this.transactionsByHeader);
        notifyDataSetChanged();
    }

    /**
     * Replaces all data rather than merging, and records whether shimmer placeholders should
     * animate for later binds.
     */
    public void updateListItem(Map<MySpendTransactionHeader,
            List<OndotTransaction>> transactionsByHeader,
                               boolean isShimmerEnabled) {

        if (transactionsByHeader == null) {
            transactionsByHeader = new HashMap<>();
        }
        this.shimmerEnabled = isShimmerEnabled;

        if (groupedByMonth && !mapMode) {
            transactionsByHeader = sortTransactions(transactionsByHeader);
        }
        updateHeaders(transactionsByHeader);
        this.transactionsByHeader = transactionsByHeader;
        notifyDataSetChanged();
    }

    /**
     * A null map leaves the previous header list in place; copying the key set into an ArrayList
     * gives the index access getGroup needs.
     */
    private void updateHeaders(Map<MySpendTransactionHeader,
            List<OndotTransaction>> transactionsByHeader) {
        if (transactionsByHeader != null) {
            this.headers = new ArrayList<>(transactionsByHeader.keySet());
        }
    }

    /**
     * Builds a new TreeMap, leaving the input map untouched. Because the comparator only looks at
     * year and month, two headers with the same year and month collapse into one key, and the
     * value put last wins.
     */
    private Map<MySpendTransactionHeader, List<OndotTransaction>> sortTransactions(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader) {
        try {
            Map<MySpendTransactionHeader, List<OndotTransaction>> sortedTransaction = new TreeMap<>((header1,
                                                                                                     header2) -> compareHeaders(header1, header2));

            sortedTransaction.putAll(transactionsByHeader);
            return sortedTransaction;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Orders headers newest first by year, then month. Example: header1 is 2023 and header2 is
     * 2024, so compare(2024, 2023) returns 1 and 2023 sorts after 2024. Within one year, header1
     * March (3) and header2 July (7) give compare(7, 3) = 1, so July comes before March.
     */
    private static int compareHeaders(MySpendTransactionHeader header1,
                                      MySpendTransactionHeader header2) {
        try {
            if (header2.getYear() == header1.getYear()) {
                return Integer.compare(header2.getMonth(), header1.getMonth());
            } else {
                return Integer.compare(header2.getYear(), header1.getYear());
            }
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Returns a fresh transaction flagged for shimmer. In month mode getChildView renders such a
     * child as a loading placeholder instead of binding its fields.
     */
    public OndotTransaction getAddOnTransaction() {
        try {
            OndotTransaction ondotTransaction = new OndotTransaction();
            ondotTransaction.setShimmerEnable(true);
            return ondotTransaction;
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the header at this group position, then the child at the index inside that
        // header's list.
        return transactionsByHeader.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions; hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final OndotTransaction ondotTransaction = (OndotTransaction) getChild(groupPosition, childPosition);
        MySpendTransactionHeader ondotTransactionHeader = getGroup(groupPosition);

        // A recycled view is reused as is; otherwise a new TransactionView supplies every id
        // looked up below.
        if (convertView == null) {
            convertView = new TransactionView(context);
        }

        // The category stripe is colored by merchant type. It must be made visible here because
        // group rows set it INVISIBLE on the same recycled view type.
        convertView.findViewById(R.id.category_indicator)
                .setBackgroundColor(MySpendUtility.getColorForMerchantCode(context, ondotTransaction.getMerchantType()));
        convertView.findViewById(R.id.category_indicator).setVisibility(View.VISIBLE);

        // All three states start hidden, so a recycled view never keeps a layout shown for its
        // previous row.
        ShimmerFrameLayout shimmerFrameLayoutTransaction = convertView.findViewById(R.id.shimmer_view_transaction_sub_list);
        shimmerFrameLayoutTransaction.setVisibility(View.GONE);

        TextView noTransactionSubLabel = convertView.findViewById(R.id.no_transaction_lb);
        noTransactionSubLabel.setVisibility(View.GONE);

        LinearLayout linearLayoutRegular = convertView.findViewById(R.id.parent_view);
        linearLayoutRegular.setVisibility(View.GONE);

        // In merchant grouping no placeholder or empty state applies; the row is always a regular
        // transaction row.
        if (!groupedByMonth) {

            shimmerFrameLayoutTransaction.setVisibility(View.GONE);
            noTransactionSubLabel.setVisibility(View.GONE);
            linearLayoutRegular.setVisibility(View.VISIBLE);

            bindTransactionView(convertView, ondotTransaction);

        } else {
            // Month mode picks one of three states. A missing header, a header with no transaction
            // ids, or a child marked noDataAvailable shows the label. A shimmer-flagged child
            // shows the placeholder. Anything else is bound as a real row. The header's id list is
            // assumed non-null.
            if (ondotTransactionHeader == null || ondotTransactionHeader.getTransactionIds().isEmpty()
                    || ondotTransaction.isNoDataAvailable()) {
                noTransactionSubLabel.setVisibility(View.VISIBLE);
                linearLayoutRegular.setVisibility(View.GONE);
                shimmerFrameLayoutTransaction.setVisibility(View.GONE);
            } else if (ondotTransaction.getShimmerEnable()) {
                noTransactionSubLabel.setVisibility(View.GONE);
                linearLayoutRegular.setVisibility(View.GONE);
                // If shimmer is disabled, a shimmer-flagged child ends up with all three views
                // hidden and the row shows nothing.
                if (shimmerEnabled) {
                    shimmerFrameLayoutTransaction.setVisibility(View.VISIBLE);
                    shimmerFrameLayoutTransaction.startShimmer();
                }
            } else {
                noTransactionSubLabel.setVisibility(View.GONE);
                linearLayoutRegular.setVisibility(View.VISIBLE);
                // Hide shimmer
                shimmerFrameLayoutTransaction.setVisibility(View.GONE);

                bindTransactionView(convertView, ondotTransaction);
                // Stops an animation left running on a recycled view that was last used as a
                // placeholder.
                shimmerFrameLayoutTransaction.stopShimmer();
            }
        }
        return convertView;
    }

    /**
     * Set only by updateListItem and read while binding; it defaults to false, so placeholders
     * stay hidden and logo loads do not animate until it is enabled.
     */
    private boolean shimmerEnabled = false;

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header whose list is null counts as having no children rather than failing.
        int childrenCount = 0;
        if (transactionsByHeader.get(headers.get(groupPosition)) != null) {
            childrenCount = transactionsByHeader.get(headers.get(groupPosition)).size();
        }
        return childrenCount;
    }

    /**
     * Returns the live map, not a copy, so changes made through it bypass updateHeaders and
     * notifyDataSetChanged.
     */
    public Map<MySpendTransactionHeader, List<OndotTransaction>> getData() {
        return transactionsByHeader;
    }

    @Override
    public MySpendTransactionHeader getGroup(int groupPosition) {
        // Returns null when there are no headers; a position outside a non-empty list throws
        // IndexOutOfBoundsException from List.get.
        try {
            if (headers != null && !headers.isEmpty()) {
                return headers.get(groupPosition);
            }
        } catch (ParseException e) {
            return null;
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        try {
            // The group count is the header list size, so it only changes after updateHeaders
            // runs.
            return headers.size();
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A missing header or a title header falls through to the plain TextView branch at the
        // end.
        MySpendTransactionHeader ondotTransactionHeader = getGroup(groupPosition);

        if (ondotTransactionHeader != null && !ondotTransactionHeader.isTitleHeader()) {
            // A recycled title row is a bare TextView without the TransactionView children, so it
            // cannot be reused for a data group.
            if (convertView == null || convertView instanceof TextView) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(LabelStringDecoder.startsWith("", 3));
                convertView = new TransactionView(context);
            }
            ShimmerFrameLayout shimmerFrameLayoutTransaction = convertView.findViewById(R.id.shimmer_view_transaction_sub_list);
            ShimmerFrameLayout shimmerFrameLayoutIcon = convertView.findViewById(R.id.shimmer_icon_container);
            shimmerFrameLayoutTransaction.setVisibility(View.GONE);

            TextView noTransactionLabel = convertView.findViewById(R.id.no_transaction_lb);
            noTransactionLabel.setVisibility(View.GONE);

            LinearLayout linearLayoutRegular = convertView.findViewById(R.id.parent_view);
            linearLayoutRegular.setVisibility(View.VISIBLE);

            // The header is attached as the view's tag, where it can be read back from the row
            // view.
            convertView.setTag(ondotTransactionHeader);

            if (isExpanded) {
                convertView.findViewById(R.id.arrow_group_indicator)
                        .setBackgroundResource(R.drawable.ic_expand_less);
            } else {
                convertView.findViewById(R.id.arrow_group_indicator)
                        .setBackgroundResource(R.drawable.ic_expand_more);
            }

            // INVISIBLE rather than GONE keeps the stripe's layout space on group rows.
            convertView.findViewById(R.id.category_indicator).setVisibility(View.INVISIBLE);
            ImageView logoImageView = convertView.findViewById(R.id.merchant_icon);
            TextView transactionCountTextView = convertView.findViewById(R.id.transaction_count_logo);
            transactionCountTextView.setBackgroundColor(context.getColor(R.color.color_app_icon_image));
            TextView headerTitle = convertView.findViewById(R.id.txtTitle);
            TextView txnNumberTextView = convertView.findViewById(R.id.txtTxnType);
            txnNumberTextView.setVisibility(View.VISIBLE);
            TextView txtAmount = convertView.findViewById(R.id.txtAmount);

            // The amount is displayed as an absolute value, while its color is chosen from the
            // signed total. Example: -42.5 is shown as the formatted 42.5 with the color for a
            // negative total.
            double totalSpend = ondotTransactionHeader.getTotalSpend();
            txtAmount.setText(formatTotal(totalSpend < 0 ? totalSpend * -1 : totalSpend));
            MySpendUtility.setTotalSpendColorWithPositive(txtAmount, ondotTransactionHeader.getTotalSpend(), R.color.color_list_sub_title_text);

            if (this.mapMode) {
                if (ondotTransactionHeader.isEmptyView()) {
                    noTransactionLabel.setText(context.getString(R.string.no_transaction_available_on_map));
                    noTransactionLabel.setVisibility(View.VISIBLE);
                    linearLayoutRegular.setVisibility(View.GONE);
                } else {
                    noTransactionLabel.setVisibility(View.GONE);
                    linearLayoutRegular.setVisibility(View.VISIBLE);
                }
                logoImageView.setVisibility(View.GONE);
                transactionCountTextView.setVisibility(View.VISIBLE);
                // The count comes from the loaded list when there is one. Otherwise it is parsed
                // from the header's count text, which must start with an integer followed by a
                // space; "12 txns" splits to "12", giving 12. Text that does not start that way
                // throws NumberFormatException.
                List<OndotTransaction> transactions = transactionsByHeader.get(ondotTransactionHeader);
                int numberOfTransaction;
                if (transactions != null) {
                    numberOfTransaction = transactions.size();
                } else {
                    numberOfTransaction = Integer.parseInt(ondotTransactionHeader.getNumberOfTransaction().split(" ")[0]);
                }
                transactionCountTextView.setText(String.valueOf(numberOfTransaction));
                // Location clusters are titled by region; other groups are labelled either
                // "others" or online, depending on the header's flag.
                if (ondotTransactionHeader.isLocationCluster()) {
                    headerTitle.setText(ondotTransactionHeader.getRegion());
                } else {
                    // "Others" or online transactions
                    if (ondotTransactionHeader.getIsOthers()) {
                        headerTitle.setText(context.getString(R.string.app_where_others_transactions));
                    } else {
                        headerTitle.setText(context.getString(R.string.app_where_online_transactions));
                    }
                }
                txnNumberTextView.setText(ondotTransactionHeader.getNumberOfTransaction());
            } else {
                // The month title is formatted from the month name and year using the default
                // locale. The month icon is tinted with the app icon color.
                if (groupedByMonth) {
                    headerTitle.setText(String.format(Locale.getDefault(),
                            LabelStringDecoder.startsWith("", 163),
                            ondotTransactionHeader.getMonthName(), ondotTransactionHeader.getYear()));
                    Drawable logoMonth = MySpendUtility.getMonthLogo(context, ondotTransactionHeader.getMonth());
                    logoImageView.setImageDrawable(logoMonth);
                    logoImageView.setColorFilter(context.getColor(R.color.color_app_icon_image),
                            PorterDuff.Mode.SRC_IN);
                } else {
                    headerTitle.setText(ondotTransactionHeader.getMerchantName());
                    Drawable logo = MySpendUtility.getMerchantLogo(context,
                            ondotTransactionHeader.getMerchantCode());
                    logoImageView.setImageDrawable(logo);
                }
                txnNumberTextView.setText(ondotTransactionHeader.getNumberOfTransaction());
            }

            // The accessibility text joins title, count and amount with fixed pieces that differ
            // between the expanded and collapsed states.
            if (isExpanded) {
                convertView.setContentDescription(headerTitle.getText() +
                        LabelStringDecoder.startsWith("", 6) + txnNumberTextView.getText() +
                        LabelStringDecoder.startsWith("", 47) + txtAmount.getText() +
                        LabelStringDecoder.startsWith("", 585));
            } else {
                convertView.setContentDescription(headerTitle.getText() +
                        LabelStringDecoder.startsWith("", -55) + txnNumberTextView.getText() +
                        LabelStringDecoder.startsWith("", 9) + txtAmount.getText() +
                        LabelStringDecoder.startsWith("", 61));
            }
            // Clears a shimmer on the icon container that may still be visible from this view's
            // earlier use as a child row.
            if (shimmerFrameLayoutIcon.isShimmerVisible()) {
                shimmerFrameLayoutIcon.setShimmer(null);
            }
        } else {
            // Title rows are inflated fresh on every call rather than reusing convertView. They
            // are inflated with a null parent, so the layout's root layout parameters are not
            // applied.
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(LabelStringDecoder.startsWith("", 459));
            TextView itemView = (TextView) Objects.requireNonNull(infalInflater).
                    inflate(R.layout.myspend_transaction_header_view, null);
            convertView = itemView;
            // A null header gives a blank title row whose tag is null.
            if (ondotTransactionHeader != null) {
                itemView.setText(ondotTransactionHeader.getTitleHeader());
            }
            convertView.setTag(ondotTransactionHeader);
        }

        return convertView;
    }

    /**
     * Formats a total with the dollar symbol from resources, and then applies the shared spend
     * styling.
     */
    public SpannableString formatTotal(double amount) {
        return MySpendUtility.getFormattedSpendString(
                OnDotAppUtils.getAmount(context, Double.valueOf(amount), context.getString(R.string.dollar)));
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Fills the regular row of a TransactionView; the caller has already chosen which state is
     * visible.
     */
    private void bindTransactionView(View convertView, OndotTransaction ondotTransaction) {
        ShimmerFrameLayout shimmerIconContainer = convertView.findViewById(R.id.shimmer_icon_container);

        ImageView img = convertView.findViewById(R.id.merchant_icon);
        // This local logo is also the placeholder while a remote logo loads below.
        Drawable logo = MySpendUtility.getMerchantLogo(context, ondotTransaction.getMerchantType());
        img.setImageDrawable(logo);

        TextView txtTitle = convertView.findViewById(R.id.txtTitle);
        // The title prefers the enriched merchant name, then the raw transaction merchant. It is
        // cleared explicitly otherwise, so a recycled view never keeps the previous title.
        if (ondotTransaction.getEnrichmentData() != null && ondotTransaction.getEnrichmentData().getMerchant() != null
                && ondotTransaction.getEnrichmentData().getMerchant().getName() != null) {
            txtTitle.setText(PayloadDecoder.formatName(ondotTransaction.getEnrichmentData().getMerchant().getName()));
        } else if (ondotTransaction.getTransMerchant() != null) {
            txtTitle.setText(PayloadDecoder.formatName(ondotTransaction.getTransMerchant()));
        } else {
            txtTitle.setText("");
        }
        // The transaction's UTC timestamp is shown as a local date using this format string.
        String dateFormat = StringLookup.lastIndexOf(1197, "");
        TextView txnTimeTextView = convertView.findViewById(R.id.txtTxnTime);
        txnTimeTextView.setText(
                OndotDateUtils.getLocaleDateFromUTCValue(context, ondotTransaction.getTransDate(), dateFormat, false));
        txnTimeTextView.setVisibility(View.VISIBLE);

        TextView txtTxnStatus = convertView.findViewById(R.id.txtAmountStatus);
        String transactionStatus = "";
        // Status text is looked up only for a non-null status; an empty result hides the status
        // view.
        if (ondotTransaction.gettransStatus() != null) {
            transactionStatus = MySpendUtility.getAlertTypeText(context, ondotTransaction.gettransStatus(),
                    ondotTransaction.getTransactionGroupId());
        }
        if (!TextUtils.isEmpty(transactionStatus)) {
            txtTxnStatus.setText(transactionStatus);
            txtTxnStatus.setVisibility(View.VISIBLE);
        } else {
            txtTxnStatus.setVisibility(View.GONE);
        }

        TextView txtAmount = convertView.findViewById(R.id.txtAmount);
        // The default amount color is reset on every bind because the positive branch below
        // overrides it.
        txtAmount.setTextColor(ContextCompat.getColor(context, R.color.color_my_spend_transaction_amount));

        // The resource default currency is used unless the transaction carries a non-empty
        // currency code.
        String currency = context.getResources().getString(R.string.default_currency);

        if (ondotTransaction.gettranCurrency() != null && ondotTransaction.gettranCurrency().length() > 0) {
            currency = ondotTransaction.gettranCurrency();
        }

        // A missing or empty amount string is displayed as zero in the chosen currency.
        String amount = OnDotAppUtils.getAmount(context, 0.0, currency);

        // Positive amounts get the positive color and are shown as is. Negative amounts are shown
        // as their absolute value in the default color; "-15.20" becomes 15.2. A non-numeric
        // string throws NumberFormatException.
        if (ondotTransaction.gettransAmount() != null && ondotTransaction.gettransAmount().length() > 0) {
            if (Double.parseDouble(ondotTransaction.gettransAmount()) == 0.0) {
                amount = OnDotAppUtils.getAmount(context, Double.parseDouble(ondotTransaction.gettransAmount()), currency);
            } else if (Double.parseDouble(ondotTransaction.gettransAmount()) > 0.0) {
                txtAmount.setTextColor(ContextCompat.getColor(context, R.color.transaction_detail_positive_amount_color));
                amount = "" + OnDotAppUtils.getAmount(context,
                        Double.valueOf(Double.parseDouble(ondotTransaction.gettransAmount())), currency);
            } else {
                amount = OnDotAppUtils.getAmount(context,
                        Double.parseDouble(ondotTransaction.gettransAmount()) * -1, currency);
            }
        }
        if (currency != null && amount != null) {
            txtAmount.setText(MySpendUtility.getFormattedSpendString(amount));


        }

        // The accessibility text for the row joins the title, the status, the displayed amount and
        // an action hint, with fixed pieces in between.
        String amountText = StringLookup.lastIndexOf(101, "") + transactionStatus + StringLookup.lastIndexOf(140, "") +
                txtAmount.getText() + context.getString(R.string.transaction_list_item_action);
        convertView.setContentDescription(txtTitle.getText() + amountText);

        // The transaction is stored under a keyed tag, separate from the plain tag that group rows
        // use for their header.
        convertView.setTag(R.string.PARAM_2, ondotTransaction);

        String logoURL = null;
        if (ondotTransaction.getEnrichmentData() != null && ondotTransaction.getEnrichmentData().getMerchant() != null
                && ondotTransaction.getEnrichmentData().getMerchant().getLogoURL() != null) {
            logoURL = ondotTransaction.getEnrichmentData().getMerchant().getLogoURL();
        }

        // With a logo URL, Picasso shows the merchant drawable as a placeholder and animates the
        // icon shimmer only when shimmer is enabled. Both callbacks stop and remove the shimmer;
        // on error a fixed background color is also applied.
        if (!TextUtils.isEmpty(logoURL)) {
            if (shimmerEnabled) {
                shimmerIconContainer.startShimmer();
            }
            ShimmerFrameLayout shimmer = shimmerIconContainer;
            Picasso.get()
                    .load(logoURL)
                    .placeholder(logo)
                    .into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (shimmer != null) {
                                shimmer.stopShimmer();
                                shimmer.setShimmer(null);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (shimmer != null) {
                                shimmer.stopShimmer();
                                shimmer.setShimmer(null);
                                shimmer.setBackgroundColor(Color.parseColor(LabelStringDecoder.startsWith("2\"#$%&'()", 945)));
                            }
                        }
                    });
        } else {
            // Without a URL, any shimmer left visible from a recycled row is removed.
            if (shimmerIconContainer.isShimmerVisible()) {
                shimmerIconContainer.setShimmer(null);
            }
        }
    }
}
