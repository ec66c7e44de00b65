/*
 * Shows a help screen for trouble with a one-time registration code and reports the user's choice
 * back to the activity that opened it. buildUserInterface inflates the layout, reads a feature
 * flag and three boolean intent extras into fields, then calls updateOtpPopup, which depends on
 * those fields already being set. updateOtpPopup finds six paired title and option TextViews and
 * decides which rows are visible and what they say. It also replaces the default contact number
 * with one from category assets when found, and colours parts of the text with hyperlink-coloured
 * spans. onClick finishes with a resend or reset result code, while some rows instead open
 * ContactUs.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.SystemConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TellMeMoreRegistration extends BaseActivity implements View.OnClickListener {
	/**
	 * Passed as the result code to setResult in onClick, so the caller reads them from the result
	 * code and not as request codes.
	 */
	public static final int REQUEST_RESEND_OTP = 1001;
	public static final int REQUEST_RESET_REGISTRATION = 1002;

    /**
     * Title and option rows pair up by their digit; all twelve are assigned in updateOtpPopup, so
     * they stay null until buildUserInterface has run, and onClick identifies a row by comparing
     * references.
     */
    TextView otpTitle0, otpTitle1, otpTitle2, otpTitle3, otpTitle4, otpTitle5;
    TextView otpOption0, otpOption1, otpOption2, otpOption3, otpOption4, otpOption5;

    
    /**
     * Set from intent extras in buildUserInterface before updateOtpPopup reads them; each stays
     * false when its extra is absent.
     */
    boolean showResendOption = false;
    boolean hideRestartOption = false;
    /**
     * Filled from SystemConfig in buildUserInterface; it decides whether rows open ContactUs and
     * get coloured ranges.
     */
    boolean featureEnabled = false;
    
    
    /**
     * When newOTP is false, row 0 shows the expired-code text, rows 1 to 4 are hidden and row 5
     * offers a restart; when true, row 3 is shown and the layout's own texts are kept. The
     * showResendOption flag then rewrites rows 0 to 2 and hides rows 3 and 5, and otherwise the
     * method styles the resend, contact and restart rows.
     */
    private void updateOtpPopup(boolean newOTP){

        otpTitle0 = (TextView) findViewById(R.id.otp_popup_title0);
        otpTitle1 = (TextView) findViewById(R.id.otp_popup_title1);
        otpTitle2 = (TextView) findViewById(R.id.otp_popup_title2);
        otpTitle3 = (TextView) findViewById(R.id.otp_popup_title3);
        otpTitle4 = (TextView) findViewById(R.id.otp_popup_title4);
        otpTitle5 = (TextView) findViewById(R.id.otp_popup_title5);


        otpOption0 = (TextView) findViewById(R.id.otp_popup_option0);
        otpOption1 = (TextView) findViewById(R.id.otp_popup_option1);
        otpOption2 = (TextView) findViewById(R.id.otp_popup_option2);
        otpOption3 = (TextView) findViewById(R.id.otp_popup_option3);
        otpOption4 = (TextView) findViewById(R.id.otp_popup_option4);
        otpOption5 = (TextView) findViewById(R.id.otp_popup_option5);

        // Row 5 is made visible first so the later checks of hideRestartOption and
        // showResendOption can hide it; the last setVisibility call wins.
        otpTitle5.setVisibility(View.VISIBLE);
        otpOption5.setVisibility(View.VISIBLE);
        
        if(newOTP == false){
            otpTitle0.setText(getResources().getString(R.string.app_registration_dtpCodeExpired_text));
            otpOption0.setText(getResources().getString(R.string.app_registration_dtpContactUserToResendCode_text));
            otpTitle4.setText(getResources().getString(R.string.app_registration_dtpDonotReceivedEmail_text));
            otpOption4.setText(getResources().getString(R.string.app_registration_dtpCheckYourJunk_text));
            otpTitle5.setText(getResources().getString(R.string.app_registration_dtpHavingIssueRestartRegistration_text));
            otpOption5.setText(getResources().getString(R.string.app_registration_dtpClickHereToRestart_text));

            otpTitle1.setVisibility(View.GONE);
            otpOption1.setVisibility(View.GONE);
            otpTitle2.setVisibility(View.GONE);
            otpOption2.setVisibility(View.GONE);
            otpTitle3.setVisibility(View.GONE);
            otpOption3.setVisibility(View.GONE);
            otpTitle4.setVisibility(View.GONE);
            otpOption4.setVisibility(View.GONE);
        }
        else{
            otpTitle3.setVisibility(View.VISIBLE);
            otpOption3.setVisibility(View.VISIBLE);
        }
        if(hideRestartOption){
            otpTitle5.setVisibility(View.GONE);
            otpOption5.setVisibility(View.GONE);
        }
        // These rows report to onClick; when showResendOption and featureEnabled are both true,
        // row 1's listener is replaced further down, so tapping it opens ContactUs instead of
        // returning a result.
        otpOption1.setOnClickListener(this);
        otpOption2.setOnClickListener(this);
        otpOption5.setOnClickListener(this);


        // Default contact number from resources; it is replaced only if every nested lookup below
        // succeeds.
        String contactNo = getString(R.string.contact_no);
        String contactLabel = LabelStringDecoder.startsWith("", 46);

        Context context = getApplicationContext();
        String groupId = context.getString(R.string.app_default_group_id);
        String categoryA = LabelStringDecoder.startsWith("", 3);
        String categoryB = LabelStringDecoder.startsWith("", 3);

        // The asset lookup may return null, which leaves the default number in place.
        Map<String, Object> categoryElements = AssetsSingleton.getSharedInstance().getAssetsForCategory(this, categoryA, categoryB, groupId);

        if( categoryElements != null ){
            // Contact Number
            if( categoryElements.containsKey( contactLabel ) ){
                if( categoryElements.get(LabelStringDecoder.startsWith("", 925)) != null ) {
                    // The list is cast unchecked and only its first map is read.
                    ArrayList<HashMap<String, Object>> contactArrayList = (ArrayList<HashMap<String, Object>>) categoryElements.get(LabelStringDecoder.startsWith("", 6));
                    HashMap<String, Object> contactHashMap = contactArrayList.get(0);

                    if( contactHashMap != null ) {
                        String contactLabelKey = LabelStringDecoder.startsWith("", 13);
                        String contactValueKey = LabelStringDecoder.startsWith("", 425);

                        if (contactHashMap.containsKey(contactLabelKey)) {
                            if (contactHashMap.get(LabelStringDecoder.startsWith("", -52)) != null) {
                                Object contactValue = contactHashMap.get(contactValueKey);
                                // The value's toString becomes the tag set on the contact rows
                                // later in this method.
                                contactNo = contactValue.toString();
                            }
                        }
                    }
                }
            }
        }

        // In resend mode rows 0 to 2 get new texts and rows 3 and 5 are hidden, whatever newOTP
        // chose above.
        if(showResendOption){
            otpOption0.setText(getString(R.string.otp_help_checkoutthese));
            otpTitle1.setText(getString(R.string.otp_help_phone_number_not_entered_correct));
            otpOption1.setText(getString(R.string.otp_help_phone_number_incorrect_contact_card_issuer));

            // Colours the first sendUpper.length() characters of the text; with a 4-character send
            // string and a 20-character option, characters 0 to 3 are coloured, and an option of 4
            // characters or fewer gets no span.
            SpannableString ss2 =  new SpannableString(otpOption2.getText());
            String sendUpper = this.getString(R.string.app_registration_send_text);
            if(otpOption2.getText().length() > sendUpper.length()){
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                ss2.setSpan(fcs2, 0, sendUpper.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            otpOption2.setMovementMethod(LinkMovementMethod.getInstance());
            otpOption2.setText(ss2);

            otpTitle3.setVisibility(View.GONE);
            otpOption3.setVisibility(View.GONE);
            otpTitle5.setVisibility(View.GONE);
            otpOption5.setVisibility(View.GONE);
            
            
            if(featureEnabled){
                // One listener is shared by rows 1 and 4, and each row carries the contact number
                // as its tag.
                View.OnClickListener clickListener = view -> onContactUsLinkClicked(view);
            	otpOption1.setTag(contactNo);
            	otpOption1.setOnClickListener(clickListener);

            	String upgradeText = otpOption1.getText().toString();

            	SpannableString spanString = new SpannableString(upgradeText);
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                // The span starts at the index of one decoded label in the row text and ends at
                // the index of another plus a decoded label's length.
                int firstPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", 4));
                int lastPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", -120)) + LabelStringDecoder.startsWith("", 71).length();
                spanString.setSpan(foregroundSpan, firstPosition, lastPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                otpOption1.setText(spanString);

            	// Row 4 keeps the text the layout gave it and is coloured over its own label range
            	// the same way as row 1.
            	otpOption4.setTag(contactNo);
            	otpOption4.setOnClickListener(clickListener);
            	otpOption4.setText(otpOption4.getText().toString() + "");

            	upgradeText = otpOption4.getText().toString();

            	spanString = new SpannableString(upgradeText);
                foregroundSpan = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                firstPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", 80));
                lastPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", 129)) + LabelStringDecoder.startsWith("", -73).length();
                spanString.setSpan(foregroundSpan, firstPosition, lastPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                otpOption4.setText(spanString);
            }

        }
        else{
            // Without the feature, rows 3 and 4 lose any click listener, so tapping them does
            // nothing.
            if(!featureEnabled){
            	otpOption3.setOnClickListener(null);
            	otpOption4.setOnClickListener(null);
            	if(!otpOption3.getText().toString().endsWith("")){
            		otpOption3.setText(otpOption3.getText().toString() + "");
            	}
            	if(newOTP){
            		otpOption4.setText(otpOption4.getText().toString() + "");
            	}
            }
            else{
                // With the feature, row 3 always opens ContactUs and row 4 does so only for a new
                // code.
                View.OnClickListener clickListener = view -> onContactUsClicked(view);
            	otpOption3.setTag(contactNo);
            	otpOption3.setOnClickListener(clickListener);
            	otpOption3.setText(otpOption3.getText().toString() + "");
            	if(newOTP){
            		otpOption4.setTag(contactNo);
                	otpOption4.setOnClickListener(clickListener);
                	otpOption4.setText(otpOption4.getText().toString() + "");
            	}
            }

            // Rows 1 and 2 both get the resend text, coloured over the send-text prefix by the
            // same length rule as row 2 above.
            String s = this.getString(R.string.app_registration_resendSecurityToken_text);
            SpannableString ss2 =  new SpannableString(s);

            String sendUpper = this.getString(R.string.app_registration_send_text);
            if(s.length() > sendUpper.length()){
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                ss2.setSpan(fcs2, 0, sendUpper.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            otpOption1.setMovementMethod(LinkMovementMethod.getInstance());
            otpOption1.setText(ss2);

            s = this.getString(R.string.app_registration_resendSecurityToken_text);
            ss2 =  new SpannableString(s);

            if(s.length() > sendUpper.length()){
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                ss2.setSpan(fcs2, 0, sendUpper.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            otpOption2.setMovementMethod(LinkMovementMethod.getInstance());
            otpOption2.setText(ss2);
            
            
            // Ranges are coloured only for a new code with the feature on; otherwise rows 3 and 4
            // are set back to their current text unchanged.
            if(newOTP && featureEnabled){
            	
            	String upgradeText = otpOption3.getText().toString();

            	SpannableString spanString = new SpannableString(upgradeText);
                
                
                
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                int firstPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", 4));
                int lastPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", 235)) + LabelStringDecoder.startsWith("", 4).length();
                spanString.setSpan(foregroundSpan, firstPosition, lastPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                
                
                otpOption3.setText(spanString);

            	
            	upgradeText = otpOption4.getText().toString();

            	spanString = new SpannableString(upgradeText);
                
                
                
                foregroundSpan = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                firstPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", 145));
                lastPosition = upgradeText.indexOf(LabelStringDecoder.startsWith("", 68)) + LabelStringDecoder.startsWith("", 1403).length();
                spanString.setSpan(foregroundSpan, firstPosition, lastPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                
                
                otpOption4.setText(spanString);
            }
            else{
            	otpOption3.setText(otpOption3.getText());
            	otpOption4.setText(otpOption4.getText());
            }
            
            
            // Row 5 reads as a new-token prompt for a new code and as a restart prompt otherwise;
            // both use the send text's length as the coloured prefix length.
            String clickOne;
            if (newOTP) {
                clickOne = this.getString(R.string.app_registration_clickHereForNewToken_text);
            }
            else{
                clickOne = this.getString(R.string.app_registration_dtpClickHereToRestart_text);
            }

            SpannableString ss1 =  new SpannableString(clickOne);
            if(clickOne.length() > sendUpper.length()){
                ForegroundColorSpan fcs1 = new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
                ss1.setSpan(fcs1, 0, sendUpper.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            otpOption5.setMovementMethod(LinkMovementMethod.getInstance());
            otpOption5.setText(ss1);
        }
    }

    /**
     * Opens ContactUs; any exception from starting it is caught and ignored, leaving this screen
     * in place.
     */
    private void onContactUsClicked(View view){
        try{
            Intent intent = new Intent(TellMeMoreRegistration.this, ContactUs.class);
            startActivity(intent);
        }
        catch (Exception e){
        }
    }
    
    
    /**
     * Used by the resend-mode rows; it opens ContactUs and ignores any exception the same way.
     */
    private void onContactUsLinkClicked(View view){
        try{
            Intent intent = new Intent(TellMeMoreRegistration.this, ContactUs.class);
            startActivity(intent);
        }
        catch (Exception e){
        }
    }


	@Override
	public void buildUserInterface() {
        // The service name comes from a decoded label and the result is cast to LayoutInflater;
        // the view is inflated without a parent and handed to setMainContent.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.startsWith("", 83));
        View contentView = inflater.inflate(R.layout.layout_user_reg_otp_popup, null);
        this.setMainContent(contentView);
        setTitleBar(true, false, false, getResources().getString(R.string.app_registration_havingTrouble_screen_title));

        boolean newOTP = false;
        
        // The flag must be read before updateOtpPopup, which branches on it.
        SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
        featureEnabled = systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 3));

        // With no intent, newOTP and both option flags keep false.
        if(getIntent() != null){ 
	    	newOTP = getIntent().getBooleanExtra(LabelStringDecoder.startsWith("", 615), false);
	    	
	    	showResendOption = getIntent().getBooleanExtra(LabelStringDecoder.startsWith("", 99), false);
	    	
	    	hideRestartOption = getIntent().getBooleanExtra(LabelStringDecoder.startsWith("", 43), false);
        }
        
		// Runs last so the fields set above are in place.
		updateOtpPopup(newOTP);
	}


	/**
	 * Nothing is loaded here; the screen is built only from resources, intent extras and the asset
	 * lookup.
	 */
	@Override
	public void requestData() {

	}
	
	@Override
    public void onClick(View view) {
        // Rows 1 and 2 return REQUEST_RESEND_OTP with an empty intent and row 5 returns
        // REQUEST_RESET_REGISTRATION; any other view is ignored, and rows whose listener was
        // replaced never reach here.
        if(view == otpOption1 || view == otpOption2){
            Intent intent = new Intent();
            setResult(REQUEST_RESEND_OTP, intent);
            finish();
            
        }
        else if(view == otpOption5){
            setResult(REQUEST_RESET_REGISTRATION);
            finish();
        }
    }
	
}
