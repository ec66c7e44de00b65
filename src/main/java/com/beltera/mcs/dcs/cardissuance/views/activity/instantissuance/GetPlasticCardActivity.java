/*
 * Shows a screen with the user's name and address, taken from the issued card info that DcsManager
 * holds, plus a continue button and a contact-us link. buildUserInterface inflates the layout,
 * sets the title and exit popup, wires the button and then fills the fields. Continue shows a
 * loading view and asks DcsJourneyFlowManager to move to the next journey with this activity as
 * callback, and onNextJourneySuccess hides that view again. The link opens ContactUs, and its text
 * is partly coloured when a contact number resolves from assets or from a string resource.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.instantissuance;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserDetails;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetPlasticCardActivity extends DcsBaseActivity implements View.OnClickListener, NextJourneyCallBack {

    @Override
    public void buildUserInterface() {

        // The service name comes from LabelStringDecoder; the layout is inflated with no parent
        // and then handed to setMainContent.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.startsWith("",1653));

        View view = inflater.inflate(R.layout.plastic_card,null);

        Intent intent = getIntent();
        // The title is read from an intent extra whose key is produced by LabelStringDecoder.
        String title = intent.getStringExtra(LabelStringDecoder.startsWith("",-4));
        setMainContent(view);
        setTitleBarWithCloseMenu(title,DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);


        setEnableDcsScreenExitPopup(true);
        // Clicks on this button reach onClick, which starts the next journey step.
        Button btn = (Button) findViewById(R.id.continue_button);
        btn.setOnClickListener(this);

        populateUserDetails();

    }

    /**
     * Nothing is fetched here; the screen reads the card info DcsManager already holds.
     */
    @Override
    public void requestData() {


    }

    /**
     * Each text view is set only when its value is non-empty, so an empty value leaves the text
     * the layout was inflated with.
     */
    private void populateUserDetails() {
        TextView firstNameTextView = (TextView) findViewById(R.id.first_name);
        TextView lastNatmeTextView = (TextView) findViewById(R.id.last_name);
        TextView address1TextView = (TextView) findViewById(R.id.add_line_1);
        TextView cityTextView = (TextView) findViewById(R.id.city);
        TextView stateTextView = (TextView) findViewById(R.id.state);
        TextView zipTextView = (TextView) findViewById(R.id.zip_code);
        TextView contactUsLinkTextView = (TextView) findViewById(R.id.contact_us_link);


        // With no card info held, the address views stay as inflated and only the link setup below
        // runs.
        InstantCardInfoResponse.ResponseDataList cardInfo = DcsManager.getInstance().getIssuedCardInfo();

        if (cardInfo != null) {
            UserDetails userDetails = cardInfo.getUserDetails();

            if (!TextUtils.isEmpty(userDetails.getFirstName())){
                firstNameTextView.setText(userDetails.getFirstName());
            }

            if (!TextUtils.isEmpty(userDetails.getLastName())){
                lastNatmeTextView.setText(userDetails.getLastName());
            }

            if (!TextUtils.isEmpty(userDetails.getAddress())){
                address1TextView.setText(userDetails.getAddress());
            }

            if (!TextUtils.isEmpty(userDetails.getCity())){
                cityTextView.setText(userDetails.getCity()+"");
            }

            if (!TextUtils.isEmpty(userDetails.getState())){
                stateTextView.setText(userDetails.getState());
            }

            if (!TextUtils.isEmpty(userDetails.getZip())){
                zipTextView.setText(userDetails.getZip());
            }
        }


        contactUsLinkTextView.setOnClickListener(this);

        // The spoken description is the visible link text, a decoded separator and the link string
        // resource, so accessibility services announce it as a link.
        contactUsLinkTextView.setContentDescription(contactUsLinkTextView.getText() + LabelStringDecoder.startsWith("",12)
                + getString(R.string.link));

        // The highlighted substring comes from LabelStringDecoder, not from the number; the number
        // only decides whether highlighting happens.
        String contactNumber = getContactNumber();
        if (contactNumber != null && !TextUtils.isEmpty(contactNumber))
            highlightSubstring(LabelStringDecoder.startsWith("",2961), contactUsLinkTextView);

    }


    /**
     * Dispatches by view id, passing this activity both as the context and as the
     * NextJourneyCallBack for the journey move.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.continue_button) {
                showDcsLoadingView(this);
                DcsJourneyFlowManager.get().moveToNextJourney(this,this);
            }else if (v.getId() == R.id.contact_us_link) {
                Intent i = new Intent(this, ContactUs.class);
                startActivity(i);
            }

        }
        catch (GetPlasticCardActivity$ArrayOutOfBoundsException ae){

        }

    }

    /**
     * Only the loading view shown by the continue click is dismissed here.
     */
    @Override
    public void onNextJourneySuccess() {
        dismissLoadingView();
    }

    /**
     * Colours the first match of pattern in the view's current text; for text "Call us" and
     * pattern "us" the span runs from 5 to 7, and the exclusive flags keep text inserted at either
     * edge uncoloured.
     */
    private void highlightSubstring(String pattern,TextView textView){
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink)), spannableString.toString().indexOf(pattern),spannableString.toString().indexOf(pattern)+pattern.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Starts from the contact_no string resource and replaces it with an asset value when one is
     * present, giving the app default group id as the fallback group for the lookup.
     */
    private String getContactNumber(){
        String fallbackGroup = getString(com.beltera.mcs.R.string.app_default_group_id);

        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
        Map<String,Object> assetsPerType = assetsSingleton.getAssetsForCategory(this,StringLookup.lastIndexOf(672/221,"")
                ,StringLookup.lastIndexOf(81,"")
                ,fallbackGroup);// the last param is the default group

        String contactNumber = getString(com.beltera.mcs.R.string.contact_no);

        if(assetsPerType != null && assetsPerType.containsKey(StringLookup.lastIndexOf(7,""))
                && assetsPerType.get(StringLookup.lastIndexOf(357,"")) != null ) {
            // The entry is treated as a list of maps, and only the first map is read.
            ArrayList<HashMap<String, Object>> assetsData = (ArrayList<HashMap<String, Object>>) assetsPerType.get(StringLookup.lastIndexOf(146,"")); // accessing first array in values
            HashMap<String, Object> assets = assetsData.get(0);

            if(assets != null && assets.containsKey(StringLookup.lastIndexOf(295,"")) && assets.get(StringLookup.lastIndexOf(80,"")) != null) {
                // The stored object's toString replaces the default number.
                contactNumber = assets.get(StringLookup.lastIndexOf(100, "")).toString();
            }
        }
        return contactNumber;
    }
}
