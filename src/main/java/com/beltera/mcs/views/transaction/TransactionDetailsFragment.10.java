package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.widgets.circleimageview.CircleImageView;
import java.util.HashMap;
import java.util.Map;

public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable,
        View.OnClickListener, FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private TextView accurateText;
    private TextView emailView;
    private CircleImageView leftArrowButton;
    private TextView merchantText;
    private CircleImageView rightArrowButton;
    private TextView amountText3;
    private TextView memoText;
    private TextView cardNickname;
    private TextView amountText;
    private TextView memoHintText;
    private EditText memoEditText;
    private LinearLayout container1;
    private OndotTransaction transaction;
    private String currencyCode;
    private Activity activity;
    private LinearLayout actionLinks;
    private ViewGroup contentContainer;
    private LinearLayout tagPanel;
    private ConstraintLayout rootLayout;
    private LinearLayout contentLayout2;
    private RelativeLayout bottomActionLayout;
    protected MapController mMapController;
    private NestedScrollView scrollView;
    private RelativeLayout bottomActionButtonLayout;
    private TextView statusText;
    private FeedbackController feedbackController;
    private TextView shopName;
    private TextView hoursStatus;
    private TextView merchantClassView;
    private TextView addressView;
    private TextView contactView;
    private TextView websiteView;
    private TextView distanceText;
    private Map<String, View> viewCache = new HashMap<String, View>();
    private Map<String, String> attributeMap = new HashMap<String, String>();
    TransactionUtils transactionUtils = new TransactionUtils();
    private int counter = 0;
    private MCSLogger logger;

    public void decideVisiblityOfArrowButtons() {
        //set the first item visibilty. If ur going to first item, then left button should be invisible.
        if (counter != 0) {
            leftArrowButton.setVisibility(View.VISIBLE);
            leftArrowButton.setContentDescription(getString(R.string.app_transaction_left_button_content_description));
            leftArrowButton.setAccessibilityTraversalAfter(R.id.titlebar_right_link);
        } else {
            leftArrowButton.setVisibility(View.INVISIBLE);
        }


        int itemCount = 0;
        if (activity instanceof TransactionDetailActivity && ((TransactionDetailActivity) activity).getViewPagerAdapter() != null)
            itemCount = ((TransactionDetailActivity) activity).getViewPagerAdapter().getItemCount();

        //set the last item visibilty. If ur going to last item, then right button should be invisible.
        if (itemCount > 0 && counter == itemCount - 1) {
            rightArrowButton.setVisibility(View.INVISIBLE);
        } else {
            rightArrowButton.setVisibility(View.VISIBLE);
            rightArrowButton.setContentDescription(getString(R.string.app_transaction_right_button_content_description));
        }
    }

    public OndotTransaction getItem() {
        return transaction;
    }

    public TransactionDetailsFragment initCardFeatures() {

        SystemConfig sysConfig = SystemConfig.getSharedInstance(activity);
        boolean display_merchant_details = sysConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 91));

        if ((sysConfig.isFeatureAvailable(LabelStringDecoder.startsWith("", 2623))))
            display_merchant_details = sysConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 24));

        bottomActionButtonLayout.setVisibility(display_merchant_details ? View.VISIBLE : View.GONE);

        bottomActionLayout.setVisibility(View.GONE);

        if (SystemConfig.getSharedInstance(activity).isFeatureEnable(LabelStringDecoder.startsWith("", 110))) {
            tagPanel.setVisibility(View.VISIBLE);

            StringBuilder tagDescription = new StringBuilder();
            String[] itemDesc = activity.getResources().getStringArray(R.array.array_item_tags);
            tagDescription.append(itemDesc[transactionUtils.getTagPosition(Integer.parseInt(transaction.gettag()))]);
            merchantText.setText(tagDescription.append(LabelStringDecoder.startsWith("", 105)).toString());


            tagDescription = new StringBuilder();
            itemDesc = activity.getResources().getStringArray(R.array.array_item_tags);
            tagDescription.append(itemDesc[transactionUtils.getTagPosition(Integer.parseInt(transaction.gettag()))]);
            merchantText.setContentDescription(tagDescription.append(LabelStringDecoder.startsWith("", -79))
                    .append(getString(R.string.txt_title_tag_desc)).toString());

            amountText3.setVisibility(View.GONE);
        }

        return this;
    }

    public void initFeedback() {
        feedbackController = new FeedbackController(transaction, this);
        feedbackController.workType(StringLookup.lastIndexOf(101, "")).execute(getContext());
    }

    @Override
    public void onClick(View view) {
        try {

            if (view.getId() == R.id.ivStreetClick) {
                toggleMapView();
            } else if (view.getId() == R.id.tvMoreDetails) {
                toggleDetails();
            } else if (view.getId() == R.id.tvMapCall) {
                dialMerchantPhone();
            } else if (view.getId() == R.id.tvMapEmail) {
                sendMerchantEmail();
            } else if (view.getId() == R.id.tvMapWebsite) {
                openMerchantUrl();
            } else if (view.getId() == R.id.tvMapHours) {
                showMerchantHours();
            } else if (view.getId() == R.id.tvAccurateYes) {
                sendFeedback(true);
            } else if (view.getId() == R.id.tvAccurateNo) {
                sendFeedback(false);
            } else if (view.getId() == R.id.floatingButtonMove) {
                moveMapCamera();
            } else if (view.getId() == R.id.tag_panel) {
                showTagPopup();
            } else if (view.getId() == R.id.memo_panel) {
                container1.setVisibility(View.VISIBLE);
                contentLayout2.setVisibility(View.GONE);
                showSoftKeyboard(memoEditText);
            } else if (view.getId() == R.id.feedback_img_arrow_right || view.getId() == R.id.feedback_row) {
                openCofMerchantDetails();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void interceptScrolling(boolean disallow) {
        try {
            scrollView.requestDisallowInterceptTouchEvent(disallow);
        } catch (NullPointerException e) {
        }
    }

    public void needLazyUpdate(boolean isvisible) {
        setupDynamicLinks();
        setScrollVisible(isvisible);
        loadMerchantLogo();
        showAddress();
        showContactInfo();
        bindCofStatus();
        bindMerchantInfo();
        setDynamicLink();
        bindAmount();
        updateMerchantType(isvisible);
        updateTransactionType(isvisible);
        refreshDateFields(isvisible);
        updateCardNumber(isvisible);
        showAccountNumber(isvisible);
        setupMapController();
        bindMemo();
        initCardFeatures();
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            activity = getActivity();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            return layoutInflater.inflate(R.layout.mcs_transaction_details_fragment_layout, viewGroup, false);
        } catch (NullPointerException e) {
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapController != null)
            mMapController.getMap().onDestroy();
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            container1.setVisibility(View.GONE);
            contentLayout2.setVisibility(View.VISIBLE);
            String memoDesc = memoEditText.getText().toString();
            if (TextUtils.isEmpty(memoDesc))
                memoHintText.setVisibility(View.VISIBLE);
            else
                memoHintText.setVisibility(View.GONE);

            memoText.setText(memoDesc);
            memoText.setVisibility(View.VISIBLE);

            if (getActivity() instanceof TransactionDetailActivity)
                ((TransactionDetailActivity) getActivity()).sendEditTransactionRequest(memoDesc);

            hideKeyboard(getActivity());
        }
        return false;
    }
}
