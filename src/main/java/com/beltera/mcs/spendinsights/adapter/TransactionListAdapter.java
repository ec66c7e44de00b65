/*
 * Turns a list of OndotTransaction objects into rows for an Android list view. getView builds a
 * new TransactionView for each position and fills it through the bind methods: the merchant title,
 * the date and masked card label, an optional status label, and the formatted amount. Each row
 * starts with a local merchant drawable and a running shimmer. loadMerchantLogo then either stops
 * the shimmer at once or lets Picasso swap in a remote logo and stop the shimmer in its callback.
 * The adapter works on one list reference, which updateListItem replaces before it tells the view
 * to refresh.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.TransactionView;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.TransactionUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

import textformat.PayloadDecoder;

public class TransactionListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The list the caller passed in, used as is; every row and count reads it directly until
     * updateListItem replaces it.
     */
    private List<OndotTransaction> transactions;
    private Context context;

    /**
     * Keeps the context and list for later binding; the inflater comes from a system service whose
     * name is looked up at runtime.
     */
    public TransactionListAdapter(Context context, List<OndotTransaction> transactions) {
        this.context = context;
        this.transactions = transactions;
        int key = LabelStringDecoder.startsWith();
        inflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith(key * 2 % key == 0
                ? "" : StringLookup.lastIndexOf(2, ""), -8));
    }

    @Override
    public int getCount() {
        // A list that throws AdapterNullPointerException on size() is reported as an empty
        // adapter, so the view shows no rows.
        int count;
        try {
            count = transactions.size();
        } catch (AdapterNullPointerException npe) {
            count = 0;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of propagating an AdapterNullPointerException from the list lookup.
        Object object = null;
        try {
            object = transactions.get(position);
        } catch (AdapterNullPointerException npe) {
            object = null;
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; each call inflates a fresh TransactionView, so no state
        // carries over between rows.
        OndotTransaction txn = transactions.get(position);

        View rowView = new TransactionView(context);
        rowView.setTag(context.getString(R.string.PARAM_2));

        final ShimmerFrameLayout shimmerFrameLayout = rowView.findViewById(R.id.shimmer_icon_container);
        ImageView merchantLogo = rowView.findViewById(R.id.merchant_icon);
        // The local drawable chosen from merchant and transaction type is shown first and later
        // serves as Picasso's placeholder.
        Drawable merchantLogoImage = OnDotAppUtils.getMerchantLogo(context, txn.getMerchantType(), txn.gettranType());
        merchantLogo.setImageDrawable(merchantLogoImage);

        // The shimmer must be running before loadMerchantLogo, whose success callback only stops
        // it when isShimmerStarted() is true.
        shimmerFrameLayout.startShimmer();
        bindTitle(txn, rowView);
        bindTimeAndCard(txn, rowView);
        bindStatus(txn, rowView);
        bindAmount(txn, rowView);
        loadMerchantLogo(txn, shimmerFrameLayout, merchantLogo, merchantLogoImage);
        return rowView;
    }

    private void bindAmount(OndotTransaction txn, View parent) {
        // Falls back to the app's default currency resource when the transaction currency is null
        // or empty, e.g. "" uses the default.
        String tranCurrency = context.getResources().getString(R.string.default_currency);
        TextView txtAmount = parent.findViewById(R.id.txtAmount);
        if (txn.gettranCurrency() != null && txn.gettranCurrency().length() > 0) {
            tranCurrency = txn.gettranCurrency();
        }
        TransactionUtils.setTransactionAmount(context, txtAmount, txn.gettransAmount(), tranCurrency);

        // setTransactionAmount writes the raw amount first; the text is then reformatted by
        // MySpendUtility and gets a looked-up spoken suffix.
        if (txtAmount.getText() != null) {
            txtAmount.setText(MySpendUtility.getFormattedSpendString("" + txtAmount.getText()));
            int key = StringLookup.lastIndexOf();
            txtAmount.setContentDescription(txtAmount.getText() + StringLookup.lastIndexOf(2303,
                    key * 4 % key != 0 ? StringLookup.lastIndexOf(72, "") : ""));
        }
    }

    private void bindStatus(OndotTransaction txn, View parent) {
        final TextView txtStatus = parent.findViewById(R.id.txtAmountStatus);
        // A null transaction status gives an empty string, which hides the label below.
        String status = "";
        if (txn.gettransStatus() != null) {
            status = getAlertTypeText(txn.gettransStatus(), txn.getTransactionGroupId());
        }
        // The status view is hidden with GONE rather than left blank, so an empty status takes no
        // space in the row.
        if (!TextUtils.isEmpty(status)) {
            txtStatus.setText(status);
            txtStatus.setVisibility(View.VISIBLE);
        } else {
            txtStatus.setVisibility(View.GONE);
        }
    }

    // Three alert types get no label; one alert type is mapped to another before the asset lookup.
    public String getAlertTypeText(String alertType, String cardIdentifier) {
        // Stays empty when alertType is empty, when it matches an excluded type, or when the asset
        // has no label for it.
        String alertTypeString = "";
        if (!TextUtils.isEmpty(alertType)) {
            int key = StringLookup.lastIndexOf();
            if (!alertType.equalsIgnoreCase(StringLookup.lastIndexOf(60,
                    key * 3 % key != 0 ? StringLookup.lastIndexOf(62, "") : ""))) {
                key = StringLookup.lastIndexOf();
                if (!alertType.equalsIgnoreCase(StringLookup.lastIndexOf(23,
                        key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 88) : ""))) {
                    key = StringLookup.lastIndexOf();
                    if (!alertType.equalsIgnoreCase(StringLookup.lastIndexOf(91,
                            key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 37) : ""))) {
                        key = StringLookup.lastIndexOf();
                        if (alertType.equalsIgnoreCase(StringLookup.lastIndexOf(549,
                                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 114)))) {
                            key = StringLookup.lastIndexOf();
                            alertType = StringLookup.lastIndexOf(-88,
                                    key * 2 % key != 0 ? StringLookup.lastIndexOf(37, "") : "");
                        }
                        key = StringLookup.lastIndexOf();
                        // Both the label type and the third lookup argument are fixed looked-up
                        // strings; only alertType and cardIdentifier vary per row.
                        String labelType = StringLookup.lastIndexOf(3,
                                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 66));
                        key = StringLookup.lastIndexOf();
                        String displayLabel = OnDotAppUtils.getDisplayLabelFromAsset(context, alertType, labelType,
                                StringLookup.lastIndexOf(455,
                                        key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 73) : ""),
                                cardIdentifier);
                        // An empty label from the asset leaves the result empty, so bindStatus
                        // hides the status view.
                        if (!TextUtils.isEmpty(displayLabel)) {
                            alertTypeString = displayLabel;
                        }
                    }
                }
            }
        }
        return alertTypeString;
    }

    private void bindTitle(OndotTransaction txn, View parent) {
        TextView txtTitle = parent.findViewById(R.id.txtTitle);

        // The enriched merchant name takes priority; the raw transMerchant is used only when that
        // chain has a null link. If both are null, the title keeps the text the row layout gives
        // it.
        if (txn.getEnrichmentData() != null && txn.getEnrichmentData().getMerchant() != null && txn.getEnrichmentData().getMerchant().getName() != null) {
            txtTitle.setText(PayloadDecoder.formatName(txn.getEnrichmentData().getMerchant().getName()));
        } else if (txn.getTransMerchant() != null) {
            txtTitle.setText(PayloadDecoder.formatName(txn.getTransMerchant()));
        }
    }

    public String getFormattedDate(long millis) {
        // Setting and then reading the Calendar's millis returns the same value, so the result is
        // what OndotDateUtils formats for millis.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return OndotDateUtils.getFormattedDate(context, cal.getTimeInMillis());
    }

    private void bindTimeAndCard(OndotTransaction txn, View parent) {
        TextView txtTxnTime = parent.findViewById(R.id.txtTxnTime);
        int key = StringLookup.lastIndexOf();
        // The date is always shown, formatted with a looked-up pattern string.
        txtTxnTime.setText(OndotDateUtils.getDateString(txn.getTransDate(), StringLookup.lastIndexOf(5,
                key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 56))));
        txtTxnTime.setVisibility(View.VISIBLE);

        TextView txtTxnType = parent.findViewById(R.id.txtTxnType);
        if (txn.getCardTypeLabel() != null && !txn.getCardTypeLabel().equalsIgnoreCase("")) {
            txtTxnType.setVisibility(View.VISIBLE);
            txtTxnType.setText(txn.getCardTypeLabel());
            // The label is split at the first '*': the masked part and the digits after it.
            String title = txn.getCardTypeLabel();
            // The split uses the first '*'. For "Visa **1234", indexOf is 5, so maskedPart is
            // "Visa *" and cardDigits is "*1234". A label with no '*' gives indexOf -1, an empty
            // maskedPart and the whole label as cardDigits.
            String maskedPart = title.substring(0, title.indexOf('*') + 1);
            String label = txn.getCardTypeLabel();
            String cardDigits = label.substring(label.indexOf('*') + 1, txn.getCardTypeLabel().length());
            key = StringLookup.lastIndexOf();
            // The spoken description joins the masked part, the digits passed through
            // AtmCardEndingNumber.getCommaSeparatedString, and a looked-up suffix.
            txtTxnType.setContentDescription(maskedPart.replace("", this.context.getString(R.string.card_number_masked_accessibility)) + AtmCardEndingNumber.getCommaSeparatedString(cardDigits) + StringLookup.lastIndexOf(6,
                    key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 119) : ""));
        } else {
            txtTxnType.setVisibility(View.GONE);
        }
    }

    public void updateListItem(List<OndotTransaction> newTxns) {
        try {
            // Takes the new list by reference; notifyDataSetChanged makes the view call getCount
            // and getView again against it.
            transactions = newTxns;
            notifyDataSetChanged();
        } catch (AdapterNullPointerException e) {

        }
    }

    private void loadMerchantLogo(OndotTransaction txn, ShimmerFrameLayout shimmerFrameLayout, ImageView merchantLogo, Drawable merchantLogoImage) {
        try {
            // A null enrichment, merchant or logo URL all lead to the no-URL branch.
            String merchantLogoUrl = (txn.getEnrichmentData() != null && txn.getEnrichmentData().getMerchant() != null && txn.getEnrichmentData().getMerchant().getLogoURL() != null)
                    ? txn.getEnrichmentData().getMerchant().getLogoURL()
                    : null;

            // With no remote logo, the shimmer is stopped and cleared at once, so the local
            // drawable stays without animation.
            if (merchantLogoUrl == null) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setShimmer(null);
            } else {
                // The local drawable shows as placeholder while the URL loads; on failure it stays
                // in place.
                Picasso.get()
                        .load(merchantLogoUrl)
                        .placeholder(merchantLogoImage)
                        .into(merchantLogo, new Callback() {
                            @Override
                            public void onSuccess() {
                                // The check keeps a shimmer that has already stopped from being
                                // stopped and cleared again.
                                if (shimmerFrameLayout.isShimmerStarted()) {
                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setShimmer(null);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                // On a failed load the shimmer is cleared and its container gets a
                                // solid background colour parsed from a looked-up string.
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setShimmer(null);
                                int key = StringLookup.lastIndexOf();
                                shimmerFrameLayout.setBackgroundColor(Color.parseColor(StringLookup.lastIndexOf(19,
                                        key * 5 % key == 0 ? "0$%&'()*+" : StringLookup.lastIndexOf(116, ""))));
                            }
                        });
            }
        } catch (AdapterNullPointerException e) {
        }
    }

}
