/*
 * Shows a loading screen with a sixteen-dot animation while instant issuance details are
 * requested. buildUserInterface inflates the layout, sets the title, asks
 * InstantIssuanceViewController for the details with this activity as listener, then starts the
 * dot animation. When the details call completes, onIssuanceDetailsApiCompleted marks the details
 * as loaded, stops the animation and leaves the dots shown or hidden according to the validation
 * result. The detailsLoaded flag shared by these methods decides whether back press opens an exit
 * popup or leaves normally.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.instantissuance;

import android.view.LayoutInflater;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.controller.InstantIssuanceViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.InstantIssuanceViewListener;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsCardDotAnimationUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;

public class IssuanceProcessingActivity extends DcsBaseActivity implements InstantIssuanceViewListener {

    /**
     * Null until initAnimation runs; onIssuanceDetailsApiCompleted uses it to stop and reset the
     * dots.
     */
    private DcsCardDotAnimationUtils dotAnimation;
    /**
     * Stays false until the details call completes, so back press before then opens the exit
     * popup.
     */
    private boolean detailsLoaded = false;

    @Override
    public void onBackPressed() {
       // A NullPointerException here is swallowed, so in that case back press does nothing.
       try{

        if (!detailsLoaded)
            showIssuanceProcessingExitPopup(this);
        else
            super.onBackPressed();
       } catch (NullPointerException e){

       }

    }

    @Override
    public void requestData() {

    }

    @Override
    public void buildUserInterface() {
        InstantIssuanceViewController instantIssuanceViewController = new InstantIssuanceViewController(this, this);
        // the inflater service name is kept encoded and decoded at runtime
        int decoderKey = LabelStringDecoder.startsWith();
        String serviceName;
        // The branch depends only on decoderKey, and a zero key makes the modulo throw
        // ArithmeticException; the chosen string is decoded with 11 and passed to
        // getSystemService.
        if (decoderKey * 5 % decoderKey != 0) {
            serviceName = StringLookup.lastIndexOf(8, "9>8%=; >()<!&&");
        } else {
            serviceName = "gmtazdN{}rywc}k";
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LabelStringDecoder.startsWith(serviceName, 11)
        );

        // Inflated with no parent; setMainContent places the view in the screen.
        View v = inflater.inflate(R.layout.activity_issuance_processing, null);

        setMainContent(v);

        setTitleBar(true, false, getString(R.string.dcs_loading_title_text), null, null);

        // The request is issued before the dots are collected, and its result arrives through
        // onIssuanceDetailsApiCompleted.
        instantIssuanceViewController.getInstantIssuanceDetails(this);

        collectDotViews();
    }

    /**
     * Dots are added in order dot_1 to dot_16, and that list order is what the animation receives.
     */
    private void collectDotViews() {
        View dot1 = findViewById(R.id.dot_1);
        View dot2 = findViewById(R.id.dot_2);
        View dot3 = findViewById(R.id.dot_3);
        View dot4 = findViewById(R.id.dot_4);
        View dot5 = findViewById(R.id.dot_5);
        View dot6 = findViewById(R.id.dot_6);
        View dot7 = findViewById(R.id.dot_7);
        View dot8 = findViewById(R.id.dot_8);
        View dot9 = findViewById(R.id.dot_9);
        View dot10 = findViewById(R.id.dot_10);
        View dot11 = findViewById(R.id.dot_11);
        View dot12 = findViewById(R.id.dot_12);
        View dot13 = findViewById(R.id.dot_13);
        View dot14 = findViewById(R.id.dot_14);
        View dot15 = findViewById(R.id.dot_15);
        View dot16 = findViewById(R.id.dot_16);
        List<View> dots = new ArrayList<>();
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);
        dots.add(dot5);
        dots.add(dot6);
        dots.add(dot7);
        dots.add(dot8);
        dots.add(dot9);
        dots.add(dot10);
        dots.add(dot11);
        dots.add(dot12);
        dots.add(dot13);
        dots.add(dot14);
        dots.add(dot15);
        dots.add(dot16);
        initAnimation(dots);
    }

    public void initAnimation(List<View> dots) {
    try {


        // Any NullPointerException from building or starting the animation is swallowed and the
        // screen still shows.
        dotAnimation = new DcsCardDotAnimationUtils(dots, this);
        dotAnimation.startAnimation();
    } catch (NullPointerException e){

    }

    }

    @Override
    public void onInstantIssuanceSuccess(InstantCardInfoResponse.ResponseDataList responseData) {

    }

    @Override
    public void onIssuanceDetailsApiCompleted(boolean issuanceValidated) {

        try {


            // Set before touching the animation, so back press returns to normal even if the dot
            // handling below throws.
            detailsLoaded = true;
            dotAnimation.stopAnimation();
            // A validated issuance leaves every dot visible; otherwise all are hidden.
            if (issuanceValidated) {

                dotAnimation.resetVisibility(View.VISIBLE);
            } else {
                dotAnimation.resetVisibility(View.INVISIBLE);
            }
        } catch (NullPointerException e){

        }

    }

    @Override
    public void onInstantIssuanceFailed(ErrorType type, String errorMessage) {

    }

    @Override
    public void onInstantIssuanceComplete() {

    }


}
