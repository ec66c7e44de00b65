package com.beltera.mcs.views.transaction;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable,
        View.OnClickListener, FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    private TextView transactionDTXT;
    private TextView amountText;
    LinkedHashMap<String, String> detailRows = new LinkedHashMap<>();
    private ProgressBar progressBar;
    private TextView cardNumberView2;

    private MCSLogger logger;
    private LinearLayout contentLayout;
    private FeedbackController feedbackController;
    private OndotTransaction transaction;
    private String currencyCode;
    private LinearLayout detailsLayout;
    private Map<String, String> attributeMap = new HashMap<>();
    private List<DynamicLinkPageGroup> pageGroups = null;
    private EnrichmentData enrichmentData;

    // Rebuilds the ordered label/value rows shown in the details list.
    private void populateDetails2() {
        detailRows.clear();

        StringBuilder address = new StringBuilder();
        address.append(buildAddress());
        address.append("\n");
        address.append(getString(R.string.app_transaction_as_on_statement));
        detailRows.put(address.toString(), "");

        populateDetails();

        addBalanceRows();
        addMerchantDetails();

        boolean hasEnrichmentDataToDisplay = false;
        if (enrichmentData != null && enrichmentData.getMerchant() != null) {

            if (!TextUtils.isEmpty(enrichmentData.getMerchant().getPaymentServiceProvider())) {
                detailRows.put(getString(R.string.title_payment_method), enrichmentData.getMerchant().getPaymentServiceProvider());
                hasEnrichmentDataToDisplay = true;
            }

            if (!TextUtils.isEmpty(enrichmentData.getMerchant().getPurchasedService())) {
                detailRows.put(getString(R.string.title_purchase_type), enrichmentData.getMerchant().getPurchasedService());
                hasEnrichmentDataToDisplay = true;
            }

            if (hasEnrichmentDataToDisplay) {
                detailRows.put(StringLookup.lastIndexOf(22, ""), "");
            }
        }

        String deniedReason = buildDeniedReasonText();
        hasEnrichmentDataToDisplay = false;
        if (!TextUtils.isEmpty(deniedReason)) {
            detailRows.put(getString(R.string.app_transactions_deniedCategory_text), deniedReason);
            hasEnrichmentDataToDisplay = true;
        }

        if (hasEnrichmentDataToDisplay) {
            detailRows.put(StringLookup.lastIndexOf(52, ""), "");
        }

        hasEnrichmentDataToDisplay = false;
        String alert = buildAlertText();
        if (!TextUtils.isEmpty(alert)) {
            detailRows.put(getString(R.string.app_transactions_alertCategory_text), alert);
            hasEnrichmentDataToDisplay = true;
        }

        if (hasEnrichmentDataToDisplay) {
            detailRows.put(StringLookup.lastIndexOf(75, ""), "");
        }

    }

        private void updateCardNumber(boolean addUpdate) {
            if (transaction.getCrdNoMask() != null) {
                String maskedCardNumber = transaction.getCrdNoMask().replace("", "").trim();
                if (transaction.getCardType() != null) {
                    cardNumberView2.setText(transaction.getCardType() + getString(R.string.app_card_number_prefix_text) + maskedCardNumber);
                    cardNumberView2.setContentDescription(StringLookup.lastIndexOf(-23, "") +
                            transaction.getCardType() + StringLookup.lastIndexOf(71, "") + maskedCardNumber);
                } else {
                    cardNumberView2.setText(getString(R.string.app_card_number_prefix_text) + maskedCardNumber);
                    cardNumberView2.setContentDescription(StringLookup.lastIndexOf(76, "") + maskedCardNumber);
                }
            }
        }



    private void sendFeedback(boolean isUseful) {
        feedbackController = new FeedbackController(transaction, this);
        FeedbackController configuredController = feedbackController
                .workType(LabelStringDecoder.startsWith("", -5));

        OnDotAsyncTask task;

        if (isUseful) {
            task = configuredController.setIsUsefull(LabelStringDecoder.startsWith("", 3));
        } else {
            task = configuredController.setIsUsefull(LabelStringDecoder.startsWith("", 89));
        }
        task.execute(new Context[]{getContext()});
    }

    private void addMerchantDetails() {

        boolean hasMerchantData = false;

        if (transaction.gettranType() != null && !transaction.gettranType().equalsIgnoreCase(StringLookup.lastIndexOf(-50, ""))) {
            if (!TextUtils.isEmpty(transaction.getTerminalId())) {
                detailRows.put(getString(R.string.title_merchant_terminal_id), "" + transaction.getTerminalId());
                hasMerchantData = true;
            }
        }

        if (enrichmentData != null) {
            if (enrichmentData.getMerchant() != null) {
                if (!TextUtils.isEmpty(enrichmentData.getMerchant().getStoreNumber())) {
                    detailRows.put(getString(R.string.title_merchant_store_no), enrichmentData.getMerchant().getStoreNumber());
                    hasMerchantData = true;
                }

                if (hasMerchantData) {
                    detailRows.put(StringLookup.lastIndexOf(22, ""), "");
                }
            }
        }
    }


    private void setContentVisible(boolean contentVisible) {
        if (contentLayout != null) {
            contentLayout.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(contentVisible ? View.GONE : View.VISIBLE);
        }
    }

}
