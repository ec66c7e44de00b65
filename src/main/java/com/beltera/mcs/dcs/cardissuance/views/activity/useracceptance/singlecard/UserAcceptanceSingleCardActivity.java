/*
 * Shows one instantly issued card's credit limit and APR and lets the user accept or decline it.
 * buildUserInterface creates the view controller, reads the title and card info through
 * loadIssuanceData, inflates the layout and wires the click handlers. onCreate then fills in the
 * product details from that state. Accept, or decline confirmed in a popup, shows a loading view
 * and calls the controller. The controller reports back through onInstantIssuanceSuccess, which
 * either closes the screen or hands off to the journey manager, whose success callback removes the
 * loading view.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.useracceptance.singlecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.controller.InstantIssuanceViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.InstantIssuanceViewListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsImageUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Handles the UI for instant issuance of a single card. It allows a user to
 * accept or decline the card, or close the flow and save for later.
 */
public class UserAcceptanceSingleCardActivity extends DcsBaseActivity implements InstantIssuanceViewListener, View.OnClickListener, NextJourneyCallBack {
    /**
     * Created with this activity as both context and listener, so issuance results come back to
     * the callbacks below.
     */
    private InstantIssuanceViewController viewController;
    private LinearLayout acceptLayout;
    /**
     * Title text read from the launching intent and passed to the title bar; null if the extra is
     * absent.
     */
    private String intentExtra;
    /**
     * Card product data taken from DcsManager in loadIssuanceData and read by
     * populateProductDetails.
     */
    private ProductDetailsResponse.ResponseDataList cardProductInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs cardProductInfo and acceptLayout, which are only assigned in buildUserInterface,
        // so this call must follow the build step.
        populateProductDetails(cardProductInfo);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void buildUserInterface() {
        this.viewController = new InstantIssuanceViewController(this, this);
        int seed = LabelStringDecoder.seed();
        // The service name is decoded at run time, and the seed picks which encoded form is passed
        // to the decoder.
        String serviceName = LabelStringDecoder.decode(
                seed * 2 % seed == 0 ? "oe|ir|Vcejao{uc" : LabelStringDecoder.decode("=4<!!'*=,'8%*", 12), 3);
        LayoutInflater inflater = (LayoutInflater) getSystemService(serviceName);
        View mainView = inflater.inflate(R.layout.activity_issuance_single_card, null);
        // Must run before setTitleBarWithCloseMenu, because it sets intentExtra, which that call
        // uses as the title.
        loadIssuanceData();
        setMainContent(mainView);

        setTitleBarWithCloseMenu(intentExtra, DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
        // Closing the screen asks the user first, with a save-for-later option.
        setEnableDcsScreenExitPopup(true);

        Button buttonAccept = findViewById(R.id.buttonAccept);
        Button buttonDecline = findViewById(R.id.buttonDecline);
        TextView learnMoreTextView = (TextView) findViewById(R.id.learn_more);
        this.acceptLayout = (LinearLayout) findViewById(R.id.layout_accept);
        buttonAccept.setOnClickListener(this);
        buttonDecline.setOnClickListener(this);
        learnMoreTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View buttonObject) {
        // Accept goes straight to the controller, while decline first asks for confirmation.
        if (buttonObject.getId() == R.id.buttonAccept) {
            showDcsLoadingView(this);
            viewController.acceptCard(true);
        } else if (buttonObject.getId() == R.id.buttonDecline) {
            showInstantIssuanceDeclinePopup();
        } else if (buttonObject.getId() == R.id.learn_more) {
            DcsDialogUtils.showDcsInstantIssuanceInfoPopup(UserAcceptanceSingleCardActivity.this);
        }
    }

    @Override
    public void onInstantIssuanceSuccess(InstantCardInfoResponse.ResponseDataList cardInfo) {
        // The loading view stays up while moving on to the next journey
        boolean dismissLoading = true;
        // With a null status nothing navigates, so the loading view is just dismissed below.
        if (cardInfo.getStateStatus() != null) {
            String stateStatus = cardInfo.getStateStatus();
            int seed = StringLookup.seed();
            // A status matching the decoded code ends this screen. Any other status moves to the
            // next journey, and onNextJourneySuccess dismisses the loading view later.
            if (stateStatus.equalsIgnoreCase(StringLookup.decode(22,
                    seed * 3 % seed == 0 ? "RRVP__" : LabelStringDecoder.decode("}z|abc|g`{gcm", 76)))) {
                finish();
            } else {
                DcsJourneyFlowManager.get().moveToNextJourney(this, this);
                dismissLoading = false;
            }
        }

        if (dismissLoading) {
            dismissDcsLoadingView();
        }
    }

    @Override
    public void onInstantIssuanceFailed(ErrorType errorType, String errorDescription) {
        //Nothing to be done
    }

    @Override
    public void onInstantIssuanceComplete() {
        //Nothing to be done
    }

    /**
     * Shows the instant issuance decline popup and decline the card flow if the user confirms.
     */
    public void showInstantIssuanceDeclinePopup() {
        // The second button callback runs the decline, sending acceptCard(false) after showing the
        // loading view. The other callbacks only let the dialog close.
        showBlockingMessage(
                new DialogClickListener() {
                    @Override
                    public void onButton1Click() {
                        //Nothing to be done
                    }

                    @Override
                    public void onButton2Click() {
                        showDcsLoadingView(UserAcceptanceSingleCardActivity.this);
                        viewController.acceptCard(false);
                    }

                    @Override
                    public void onButton3Click() {
                        //Nothing to be done
                    }
                },
                getString(R.string.dcs_instant_issuance_decline_popup_title), getString(R.string.dcs_instant_issuance_decline_single_card_popup_msg),
                null,
                getString(R.string.dcs_decline_text),
                getString(R.string.app_global_cancel_text)
        );
    }

    @Override
    public void onNextJourneySuccess() {
        // Ends the loading view left up by onInstantIssuanceSuccess when it moved to the next
        // journey.
        dismissLoadingView();
    }

    private void loadIssuanceData() {
        Intent i = getIntent();
        int seed = StringLookup.seed();
        // The intent extra key is decoded here, and the seed picks which encoded form is used.
        String extraKey = StringLookup.decode(3,
                seed * 5 % seed == 0 ? "pgwcbfV~bxak" : StringLookup.decode(112, "aa|em{a`vknn"));
        intentExtra = i.getStringExtra(extraKey);
        cardProductInfo = DcsManager.getInstance().getInstantIssuanceCardInfo();
    }

    private void populateProductDetails(ProductDetailsResponse.ResponseDataList data) {
        String creditLimit;
        String apr;

        // Without product details the layout's visibility is left as it is and no values or logo
        // are set.
        if (data.getProductDetails() != null) {
            acceptLayout.setVisibility(View.VISIBLE);
            TextView credit = (TextView) findViewById(R.id.credit);
            TextView apr_text = (TextView) findViewById(R.id.apr);
            creditLimit = data.getProductDetails().getCreditLimit();
            apr = data.getProductDetails().getApr();
            credit.setText(creditLimit);
            apr_text.setText(apr);

            ImageView cardBrandLogo = (ImageView) findViewById(R.id.card_issuer_logo);
            // The logo is chosen by the image utility from the context alone, not from this
            // product data.
            DcsImageUtils.setCardIssuerLogo(this, cardBrandLogo);
        }
    }

    @Override
    public void onIssuanceDetailsApiCompleted(boolean isSuccess) {
        //Nothing to be done
    }
}
