package com.beltera.mcs.views.transaction;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.CofStatus;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import java.util.HashMap;
import java.util.Map;

public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable, View.OnClickListener, FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private ShimmerFrameLayout shimmerLayout;
    private LinearLayout container1;
    private ConstraintLayout rootLayout;
    private LinearLayout contentLayout2;
    private ImageView iconView;
    protected MapController mMapController;
    private TextView addressView;
    private TextView addressView2;
    private LinearLayout detailsLayout;
    private TextView statusText;
    private TextView dateView;
    private View cofFeedbackContainer;
    private ImageView cofIcon;
    private TextView cofFeedbackTitle;
    private TextView merchantCategory;
    private TextView amountView;
    private TextView amountValueView;
    private TextView amountText4;
    private TextView balanceText;
    private OndotTransaction transaction;
    private TextView atmAmountTitle;
    private String currencyCode;
    private TextView atmSurchargeTitle2;
    private TextView atmSurchargeValue2;
    private TextView cardNumberView;
    private ConstraintLayout additionalDetails;
    private TextView phoneView;
    private TextView emailView;
    private LinearLayout tagPanel;
    private TextView enrichMerchantName;
    private LinearLayout extraRowSeparator;
    private TextView accountLabel;
    private Map<String, String> attributeMap = new HashMap<>();

    /**
     * Shows the transaction amount; returns whether it was shown.
     */
    private boolean bindTransactionAmount() {
        try {
            if(transaction.getTransactionAmountAttribute() != null) {
                atmAmountTitle.setText(buildTransactionTitle());
                String value = "";
                if (transaction.getTransactionAmountAttribute().getValue() != null)
                    if (transaction.getTransactionAmountAttribute().getValue().toString().length() > 0)
                        value = transaction.getTransactionAmountAttribute().getValue().toString().replace("", "");
                amountValueView.setText(OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(value), currencyCode));

                atmAmountTitle.setVisibility(View.VISIBLE);
                amountValueView.setVisibility(View.VISIBLE);
                return true;
            }
        } catch (NullPointerException ne){}
        return false;
    }
    /**
     * Shows the transaction amount, the fee and the surcharge.
     */
    private void bindFeeAndSurcharge(){

        bindTransactionAmount();

        if (transaction.getFeeAttribute() != null) {
            if (transaction.getFeeAttribute().getValue() != null) {
                if (transaction.getFeeAttribute().getValue().toString().length() > 0) {
                    amountView.setText(transaction.getFeeAttribute().getDisplayLabel());
                    TextView field = statusText;
                    String feeAmount = "";
                    feeAmount = OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(transaction.getFeeAttribute().getValue().toString().replace("", feeAmount)), currencyCode);
                    field.setText(feeAmount);
                    amountView.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.VISIBLE);
                    if (transaction.getSurchargeAttribute() == null) {

                        //No surcharge: update the surcharge title constraints
                        {
                            ConstraintSet set = new ConstraintSet();
                            set.p(additionalDetails);
                            set.U(R.id.tv_atm_surcharge_title_1, 0.0F);
                            set.i(additionalDetails);
                        }

                        //No surcharge: update the surcharge value constraints
                        {
                            ConstraintSet set = new ConstraintSet();
                            set.p(additionalDetails);
                            set.U(R.id.tv_atm_surcharge_value_1, 0.0F);
                            set.i(additionalDetails);
                        }
                    }
                }
            }
        }

        if (transaction.getSurchargeAttribute() != null) {
            if (transaction.getSurchargeAttribute().getValue() != null) {
                if (transaction.getSurchargeAttribute().getValue().toString().length() > 0) {
                    atmSurchargeTitle2.setText(transaction.getSurchargeAttribute().getDisplayLabel());
                    TextView field = atmSurchargeValue2;
                    String feeAmount = "";
                    feeAmount = OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(transaction.getSurchargeAttribute().getValue().toString().replace("", feeAmount)), currencyCode);
                    field.setText(feeAmount);
                    atmSurchargeTitle2.setVisibility(View.VISIBLE);
                    atmSurchargeValue2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void hideExtraRow(){
        extraRowSeparator.setVisibility(View.GONE);
        tagPanel.setVisibility(View.GONE);
    }

    private void bindCofStatus() {
        CofStatus cofStatus = (transaction != null) ? transaction.getCofStatus() : null;

        //region cofStatus is empty
        if (cofStatus == null) {
            cofFeedbackContainer.setVisibility(View.GONE);
            return;
        }
        //endregion

        String type = cofStatus.getCofType();
        CofType cofType = CofType.fromString(type);
        boolean isNeedCofFeedback = cofStatus.isNeedCofFeedback();
        boolean isCof =  cofStatus.isActive();

        //region cofType is empty
        if (cofType == CofType.EMPTY) {
            cofFeedbackContainer.setVisibility(View.GONE);
            return;
        }
        //endregion

        //region status reason that hides the feedback
        String piStatus = cofStatus.getStatusReason();
        if (piStatus != null) {
            int key = LabelStringDecoder.startsWith();
            String hiddenStatusReason = LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 82) : "", 1125);
            if (cofStatus.getStatusReason().equals(hiddenStatusReason)) {
                cofFeedbackContainer.setVisibility(View.GONE);
                return;
            }
        }
        //endregion

        //region not active and no feedback needed
        if (!isCof && !isNeedCofFeedback) {
            cofFeedbackContainer.setVisibility(View.GONE);
            return;
        }
        //endregion

        //region Feedback
        cofFeedbackContainer.setVisibility(View.VISIBLE);

        //Not active: show the question
        if (!isCof) {
            cofFeedbackTitle.setText(R.string.app_transaction_details_cof_question);
            cofIcon.setImageResource(R.drawable.my_merchant_icon);
            cardNumberView.setVisibility(View.GONE);
        } else if (cofType == CofType.COF) {
            cofFeedbackTitle.setText(R.string.app_transaction_details_cof_card_on_file);
            cofIcon.setImageResource(R.drawable.my_merchant_icon);
            cardNumberView.setVisibility(View.VISIBLE);
        } else if (cofType == CofType.RECURRING) {
            cofFeedbackTitle.setText(R.string.app_transaction_details_cof_recurring_payment);
            cofIcon.setImageResource(R.drawable.refresh_icon);
            cardNumberView.setVisibility(View.VISIBLE);
        }
        //endregion

        //region show card number
        if (transaction.getCrdNoMask() != null) {

            String cardNumber = transaction.getCrdNoMask().replace("", "");
            cardNumber = cardNumber.trim();

            String cardType = transaction.getCardType();
            if (cardType != null) {
                cardNumberView.setText(cardType + getString(R.string.app_card_number_prefix_text) + cardNumber);
            } else {
                cardNumberView.setText(getString(R.string.app_card_number_prefix_text) + cardNumber);
            }
        }
        //endregion
    }

    //region canClosePage
    public boolean canClosePage() {
        try {
            if (container1.getVisibility() == View.GONE) return true;

            container1.setVisibility(View.GONE);
            contentLayout2.setVisibility(View.VISIBLE);
            bindMemo();
        }
        catch(NullPointerException ne){}
        return false;
    }
    //endregion

    //region canShowStreetView
    @Override
    public void canShowStreetView(boolean canShow) {
        if (!canShow) {
            mMapController.setView(MapController.MapViewType.MAP);

            iconView.setImageResource(R.drawable.streetview_thumb);
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region updateContentDescription
    private void updateContentDescription() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(merchantCategory.getText().toString()).append(" ");
        stringBuilder.append(dateView.getText().toString());
        int key = StringLookup.lastIndexOf();
        stringBuilder.append(StringLookup.lastIndexOf(5, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 4)));
        stringBuilder.append(addressView.getText().toString());
        int key2 = StringLookup.lastIndexOf();
        stringBuilder.append(StringLookup.lastIndexOf(5, key2 * 3 % key2 != 0 ? LabelStringDecoder.startsWith("", 72) : ""));
        stringBuilder.append(addressView2.getText().toString());
        rootLayout.setContentDescription(stringBuilder.toString());
    }
    //endregion
}
