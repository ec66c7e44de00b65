package com.beltera.mcs.views.transaction;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.widgets.circleimageview.CircleImageView;

/**
 * Shows one transaction's details. It receives the map's street-view and marker callbacks,
 * feedback results, list item clicks and editor actions, and handles its own clicks.
 */
public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable,
        View.OnClickListener, FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private TextView hoursText;
    private TextView cofFeedbackSubtitle;
    private TextView moreDetailsText;
    private CircleImageView leftArrowButton;
    private TextView tagValueText;
    private CircleImageView rightArrowButton;
    private TextView tagTitleText;
    private TextView memoValueText;
    private TextView isoMerchantNameText;
    private TextView atmAmountTitle;
    private TextView atmAmountValue;
    private TextView atmSurchargeTitle1;
    private TextView atmSurchargeValue1;
    private TextView atmSurchargeTitle2;
    private TextView atmSurchargeValue2;
    private TextView memoTitleText;
    private TextView merchantTypeText;
    private TextView merchantCategoryText;
    private ImageView merchantLogo;
    private ShimmerFrameLayout iconShimmer;
    private NestedScrollView shimmerWholeContainer;
    private ShimmerFrameLayout merchantNameShimmer;
    private ShimmerFrameLayout merchantAmountShimmer;
    private ShimmerFrameLayout merchantTypeShimmer;
    private ShimmerFrameLayout merchantCategoryShimmer;
    private EditText memoEditText;
    private LinearLayout memoValueLayout;
    private ConstraintLayout mapViewSwitchLayout;
    private RelativeLayout mapViewLayout;
    private FloatingActionButton moveButton;
    private OndotTransaction transaction;
    private LinearLayout moreContainer;
    private View extraDetailsContainer;
    private LinearLayout merchantContactsLayout;
    private ConstraintLayout additionalDetailsLayout;
    private LinearLayout tagPanel;
    private LinearLayout memoPanel;
    private ConstraintLayout headerContainer;
    private LinearLayout optionsLayout;
    private ImageView streetViewIcon;
    private RelativeLayout disputePanel;
    private NestedScrollView scrollContainer;
    private RelativeLayout emailPanel;
    private TextView merchantNameText;
    private TextView merchantAddressText;
    private TextView merchantAmountText;
    private TextView merchantStatusText;
    private TextView transactionDateText;
    private LinearLayout tagPanelLayout;
    private TextView transactionTimeText;
    private TextView cardNumberText;
    private TextView accountFromText;
    private View cofFeedbackView;
    private TextView enrichMerchantNameText;
    private RelativeLayout feedbackRow;
    private TextView callText;
    private ImageView feedbackArrowRight;
    private TextView emailText;
    private ImageView feedbackMerchantIcon;
    private TextView websiteText;
    private TextView cofFeedbackTitle;
    private MCSLogger logger;

    /**
     * Looks up every view from the given root once and stores it in the fields. Any view missing
     * from the layout leaves its field null. Only the subtitle is null-checked, so the contacts
     * layout, memo field and both arrows must exist or this throws. getString needs the fragment
     * attached to a context, so call this only while attached.
     */
    private void bindViews(View view) {
        headerContainer = view.findViewById(R.id.transaction_layout_header_container);
        mapViewLayout = view.findViewById(R.id.mapView);
        moveButton = view.findViewById(R.id.floatingButtonMove);
        streetViewIcon = view.findViewById(R.id.ivStreetClick);
        scrollContainer = view.findViewById(R.id.nsvContainer);

        merchantNameText = view.findViewById(R.id.tvMerchantName);
        enrichMerchantNameText = view.findViewById(R.id.tvEnrichMerchantName);
        isoMerchantNameText = view.findViewById(R.id.tvISOMerchantName);

        // The map and switch controls are bound here.
        mapViewSwitchLayout = view.findViewById(R.id.include_merchant_mapview_switch);

        cofFeedbackView = view.findViewById(R.id.id_cof_feedback);
        feedbackRow = view.findViewById(R.id.feedback_row);
        feedbackArrowRight = view.findViewById(R.id.feedback_img_arrow_right);
        feedbackMerchantIcon = view.findViewById(R.id.feedback_merchant_icon);
        cofFeedbackTitle = view.findViewById(R.id.cofFeedbackTxtTitle);
        cofFeedbackSubtitle = view.findViewById(R.id.cofFeedbackTxtSubTitle);
        merchantAddressText = view.findViewById(R.id.tvMerchantAddress);

        // Placeholder shimmers for the icon, name, amount, type and category.
        iconShimmer = view.findViewById(R.id.shimmerIconContainer);
        merchantNameShimmer = view.findViewById(R.id.shimmer_merchantName);
        merchantAmountShimmer = view.findViewById(R.id.shimmer_merchantAmount);
        merchantTypeShimmer = view.findViewById(R.id.shimmer_MerchantType);
        merchantCategoryShimmer = view.findViewById(R.id.shimmer_merchantCategory);
        merchantLogo = view.findViewById(R.id.ivMerchantLogo);
        merchantAmountText = view.findViewById(R.id.tvMerchantAmount);
        merchantStatusText = view.findViewById(R.id.tvMerchantStatus);
        transactionDateText = view.findViewById(R.id.tvTransactionDate);
        transactionTimeText = view.findViewById(R.id.tvTransactionTime);
        cardNumberText = view.findViewById(R.id.tvTransactionCardNo);
        accountFromText = view.findViewById(R.id.tvTransactionAccountFrom);
        merchantTypeText = view.findViewById(R.id.tvMerchantType);
        merchantCategoryText = view.findViewById(R.id.tvMerchantCategory);
        atmAmountTitle = view.findViewById(R.id.tv_atm_amount_title_1);
        atmAmountValue = view.findViewById(R.id.tv_atm_amount_value_1);
        atmSurchargeTitle1 = view.findViewById(R.id.tv_atm_surcharge_title_1);
        atmSurchargeValue1 = view.findViewById(R.id.tv_atm_surcharge_value_1);
        atmSurchargeTitle2 = view.findViewById(R.id.tv_atm_surcharge_title_2);
        atmSurchargeValue2 = view.findViewById(R.id.tv_atm_surcharge_value_2);

        merchantContactsLayout = view.findViewById(R.id.llMerchantContacts);
        // These four are searched only inside the contacts layout, so matching ids elsewhere in
        // the screen are never picked up.
        callText = merchantContactsLayout.findViewById(R.id.tvMapCall);
        emailText = merchantContactsLayout.findViewById(R.id.tvMapEmail);
        websiteText = merchantContactsLayout.findViewById(R.id.tvMapWebsite);
        hoursText = merchantContactsLayout.findViewById(R.id.tvMapHours);

        extraDetailsContainer = view.findViewById(R.id.extra_details_container);
        moreContainer = view.findViewById(R.id.llMoreContainer);
        moreDetailsText = view.findViewById(R.id.tvMoreDetails);
        tagPanel = view.findViewById(R.id.tag_panel);
        tagPanelLayout = view.findViewById(R.id.llTagPanel);
        memoPanel = view.findViewById(R.id.memo_panel);

        disputePanel = view.findViewById(R.id.disputepanel);
        emailPanel = view.findViewById(R.id.email_Panel);
        tagValueText = view.findViewById(R.id.tag_value);
        tagTitleText = view.findViewById(R.id.title_tag);
        memoValueText = view.findViewById(R.id.memo_value);
        memoTitleText = view.findViewById(R.id.txtMemo);
        memoEditText = view.findViewById(R.id.et_value_memo);

        optionsLayout = view.findViewById(R.id.ll_options);
        memoValueLayout = view.findViewById(R.id.ll_memo_value);
        additionalDetailsLayout = view.findViewById(R.id.additional_details);

        // Outer shimmer container, bound separately from the real content container.
        shimmerWholeContainer = view.findViewById(R.id.shimmerWholeContainer);

        // This is the only optional view here. The check lets layouts without the feedback
        // subtitle still bind, and the subtitle starts hidden when present.
        if (cofFeedbackSubtitle != null) {
            cofFeedbackSubtitle.setVisibility(View.GONE);
        }

        // Gives screen readers a description of the memo field.
        memoEditText.setContentDescription(getString(R.string.txt_add_a_memo_edit_desc));
        // Turning off horizontal scrolling lets memo text wrap onto new lines instead of running
        // off one long line.
        memoEditText.setHorizontallyScrolling(false);
        // Fixes the box at five lines of height.
        memoEditText.setLines(5);
        // Keeps text at the top-left of the five-line box instead of centred vertically.
        memoEditText.setGravity(Gravity.TOP | Gravity.START);

        leftArrowButton = view.findViewById(R.id.left_nav);
        rightArrowButton = view.findViewById(R.id.right_nav);

        // Runs only after both arrow fields are assigned, so they are set whenever it is called.
        decideVisiblityOfArrowButtons();

        // Both arrows pass the clicked view to their handler. The lambda and the method reference
        // behave the same.
        leftArrowButton.setOnClickListener(viewRef -> onLeftSliderClicked(viewRef));
        rightArrowButton.setOnClickListener(this::onRightSliderClicked);
    }
}
