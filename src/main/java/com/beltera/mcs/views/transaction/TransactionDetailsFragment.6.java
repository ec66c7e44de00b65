package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.model.transactionenrichment.MerchantData;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import textformat.PayloadDecoder;
import androidx.core.content.ContextCompat;

public class TransactionDetailsFragment extends Fragment
        implements MapController.OnStreetViewAvailable, View.OnClickListener,
        FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    private MCSLogger logger;

    private Activity activity;

    private ShimmerFrameLayout headerShimmer;
    private ShimmerFrameLayout amountShimmerLayout;
    private ShimmerFrameLayout merchantShimmerLayout;

    private View detailsContainer;
    private OndotTransaction transaction;

    private ImageView iconView;
    private TextView merchantText;
    private TextView amountText3;
    private TextView amountText4;
    private TextView addressText;
    private TextView amountText2;
    private TextView label4;

    private LinearLayout detailsLayout;
    private LinearLayout moreContainer;

    private TextView currencyText;
    private TextView amountValueView;
    private TextView enrichMerchantName;
    private TextView memoText;
    private TextView addressView;

    private ViewGroup rootContainer;
    private ImageView merchantIconView;
    private TextView amountView;
    private TextView atmAmountTitle;

    private String currencyCode;

    private List<DynamicLinkPageGroup> pageGroups = null;
    private boolean flagOne = false;

    TransactionUtils transactionUtils = new TransactionUtils();
    LinkedHashMap<String, String> detailRows = new LinkedHashMap<>();


    private void loadMerchantLogo() {
        Drawable defaultLogoImage = null;
        if (transaction != null
                && transaction.getMerchantType() != null
                && transaction.gettranType() != null) {
            defaultLogoImage = OnDotAppUtils.getMerchantLogo(getActivity(),
                    transaction.getMerchantType(),
                    transaction.gettranType());
        }

        merchantIconView.setImageDrawable(defaultLogoImage);

        String logoURL = null;

        if (transaction != null && transaction.getEnrichmentData() != null){
            if (transaction.getEnrichmentData().getMerchant() != null ){
                if (transaction.getEnrichmentData().getMerchant().getLogoURL() != null)
                logoURL = transaction.getEnrichmentData().getMerchant().getLogoURL();
            }
        }

        if (!TextUtils.isEmpty(logoURL)) {
            headerShimmer.e();

            Picasso.get()
                    .load(logoURL)
                    .h(defaultLogoImage)
                    .into(merchantIconView, new Callback() {
                        @Override
                        public void onSuccess() {
                            headerShimmer.d(null);
                            setScrollVisible(true);
                        }

                        @Override
                        public void onError(Exception taskSnapshotOnFailureListener) {
                            headerShimmer.d(null);
                            setScrollVisible(true);
                        }
                    });
        } else {
            if (headerShimmer.c()) {
                headerShimmer.d(null);
                setScrollVisible(false);
            }
        }
    }
    private void bindMerchantInfo() {
        addressView.setVisibility(View.GONE);
        enrichMerchantName.setVisibility(View.GONE);

        MerchantData merchantData = null;

        EnrichmentData enrichment = transaction.getEnrichmentData();
        if (enrichment != null && enrichment.getMerchant() != null && enrichment.getMerchant().getName() != null) {
            merchantData = enrichment.getMerchant();
            addressView.setText(PayloadDecoder.formatText(merchantData.getName()));
            addressView.setVisibility(View.VISIBLE);
            enrichMerchantName.setText(PayloadDecoder.formatText(merchantData.getName()));
            enrichMerchantName.setVisibility(View.VISIBLE);
        } else if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")){
            addressView.setText(PayloadDecoder.formatText(transaction.getTransMerchant()));
            addressView.setVisibility(View.VISIBLE);
            enrichMerchantName.setText(Integer.parseInt("0") != 0 ? null : PayloadDecoder.formatText(transaction.getTransMerchant()));
            enrichMerchantName.setVisibility(View.VISIBLE);
        }

        if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")){
            currencyText.setText(PayloadDecoder.formatText(transaction.getTransMerchant()));
        }

        if (merchantShimmerLayout.c()) {
            merchantShimmerLayout.d(null);
        }
    }

    private void toggleMoreDetails() {
        if (isOffNetwork()) {
            moreContainer.setVisibility(View.GONE);
            return;
        }

        if (flagOne){
            moreContainer.setVisibility(View.VISIBLE);
            amountText2.setText(Integer.parseInt("0") != 0 ? null : getString(R.string.app_text_less));
            amountText2.setContentDescription(getString(R.string.app_text_less_desc));
        } else {
            populateDetails2();
            // the first row is shown as a heading and followed by a separator
            boolean separatorAdded = false;
            if (detailRows != null && !detailRows.isEmpty()) {
                for (Map.Entry<String, String> entry : detailRows.entrySet()) {
                    View detailView = LayoutInflater.from(activity).inflate(R.layout.item_more_details, Integer.parseInt("0") != 0 ? null : detailsLayout, false);

                    int spacerKey = StringLookup.lastIndexOf();
                    if (!entry.getKey().contains(StringLookup.lastIndexOf(919 / 138, spacerKey * 2 % spacerKey == 0 ? "" : LabelStringDecoder.startsWith("", 34)))) {
                        ((TextView) detailView.findViewById(R.id.tvMoreItemTitle)).setText(entry.getKey());
                        if (!separatorAdded) {
                            TextViewCompat.o((TextView) detailView.findViewById(R.id.tvMoreItemTitle), R.style.text_tiny);
                            ((TextView) detailView.findViewById(R.id.tvMoreItemTitle)).setTextColor(ContextCompat.getColor(Integer.parseInt("0") == 0 ? getActivity() : null, R.color.color_section_heading_text));
                            ((Guideline) detailView.findViewById(R.id.guideline6)).setGuidelinePercent(1.0f);
                        }
                        ((TextView) detailView.findViewById(R.id.tvMoreItemValue)).setText(entry.getValue());
                        int descriptionKey = StringLookup.lastIndexOf();
                        detailView.setContentDescription(entry.getKey() + StringLookup.lastIndexOf(4, descriptionKey * 2 % descriptionKey == 0 ? "" : StringLookup.lastIndexOf(98, "")) + entry.getValue());
                    } else {
                        detailView = new View(getActivity());
                        detailView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, OnDotAppUtils.getPixelFromDP(8, getActivity())));
                    }
                    moreContainer.addView(detailView);
                    if (!separatorAdded && detailRows.size() > 1) {
                        separatorAdded = true;
                        View separatorView = LayoutInflater.from(Integer.parseInt("0") == 0 ? activity : null).inflate(R.layout.separator_list_views, detailsLayout, false);
                        moreContainer.addView(separatorView);
                    }
                }
                flagOne = true;
                moreContainer.setVisibility(View.VISIBLE);
                amountText2.setText(Integer.parseInt("0") != 0 ? null : getString(R.string.app_text_less));
                amountText2.setContentDescription(getString(R.string.app_text_less_desc));
            } else {
                // the decoded string is not used
                int decodeKey = StringLookup.lastIndexOf();
                StringLookup.lastIndexOf(13 * 55, decodeKey * 4 % decodeKey == 0 ? "" : StringLookup.lastIndexOf(28, ""));
            }
        }
    }

    private void bindStatusDescription() {
        String alertText = transactionUtils.getAlertTypeText(transaction.gettransStatus(), transaction.getTransactionGroupId(), activity);
        label4.setText(alertText);
        int decodeKey = LabelStringDecoder.startsWith();
        String encodedPrefix = decodeKey * 4 % decodeKey != 0 ? LabelStringDecoder.startsWith("", 21) : "";
        label4.setContentDescription((Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(encodedPrefix, 5) : encodedPrefix) + alertText);
    }

    private void bindAmount() {
        TransactionUtils.setTransactionAmount(getActivity(), Integer.parseInt("0") != 0 ? null : amountText4, transaction.gettransAmount(), currencyCode);
        if (amountShimmerLayout.c()) {
            amountShimmerLayout.d(null);
        }
    }


    private void hideDetailsIfNoMember() {
        if (isOffNetwork()) {
            detailsContainer.setVisibility(View.GONE);
        }
    }
    private String buildAddress() {
        String address = "";
        if (transaction.getCity() != null && !transaction.getCity().trim().equalsIgnoreCase("")) {
            address = transaction.getCity();
        }

        if (transaction.getState() != null && !transaction.getState().trim().equalsIgnoreCase("")) {
            if (address.length() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Integer.parseInt("0") != 0 ? null : address);
                int decodeKey = StringLookup.lastIndexOf();
                stringBuilder.append(StringLookup.lastIndexOf(9 + 102, decodeKey * 3 % decodeKey == 0 ? "" : StringLookup.lastIndexOf(87, "")));
                stringBuilder.append(transaction.getState());
                address = stringBuilder.toString();
            } else {
                address = transaction.getState();
            }
        }

        if (transaction.getCountry() != null && !transaction.getCountry().trim().equalsIgnoreCase("")) {
            if (address.length() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Integer.parseInt("0") != 0 ? null : address);
                int decodeKey = StringLookup.lastIndexOf();
                stringBuilder.append(StringLookup.lastIndexOf(46 - 58, decodeKey * 4 % decodeKey != 0 ? StringLookup.lastIndexOf(102, "") : ""));
                stringBuilder.append(transaction.getCountry());
                address = stringBuilder.toString();
            } else {
                address = transaction.getCountry();
            }
        }

        return address;
    }
}
