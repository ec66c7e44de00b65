/*
 * Shows the Card Free Cash enrollment screen. buildUserInterface inflates the layout, reads offer
 * details and an enrolled flag from the launching intent, configures and wires two buttons, then
 * sets the title. Enroll builds a terms URL from an asset map or a fallback and opens
 * WebViewActivity with request code 10. When that page returns, this screen passes RESULT_OK on if
 * it received it, and finishes either way. Cancel simply finishes, and getLaunchIntent is the
 * static helper that packs the extras this screen reads.
 */
package com.beltera.mcs.views.cardfreecash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.WebViewActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * <p>Card Free Cash enrollment screen. The user can open the terms page to enroll or dismiss the screen.</p>
 */
public class CFCEnrollActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays false when the intent carries no flag, which keeps the enroll button and relabels
     * cancel to the not-now text.
     */
    private boolean alreadyEnrolled = false;
    private Button enrollButton;
    private Button cancelButton;
    /**
     * The offer fields are only forwarded to the terms page; each stays null when its extra is
     * absent.
     */
    private String offerName;
    private String offerId;
    private String offerDescription;
    private CardFreeCashStatus cardFreeCashStatus;

    /**
     * Nothing is fetched here; all data arrives in the launching intent's extras.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void buildUserInterface() {

        // The service name comes from LabelStringDecoder, and the result is cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LabelStringDecoder.decode("", 5));

        View view = inflater.inflate(R.layout.activity_enroll_card_free_cash, null);

        setMainContent(view);

        Intent intent = getIntent();
        // Must run before setupButtons, which branches on the alreadyEnrolled value set here.
        restoreFromBundle(intent.getExtras());
        setupButtons();

        // Must follow setupButtons, which assigns the button fields; in the other order both would
        // still be null here.
        registerClickListeners();

        setTitleBar(false, false, false, getString(R.string.cfc_title));
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        // Superclass handling runs first for every request code.
        super.onReceiveActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            /*
             * Result of the terms page opened by openTermsPage()
             */
            case 10: {

                // Any other result code still finishes this screen but leaves its own result
                // unset.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                }

                // Finish this activity
                finish();
            }
        }
    }

    private void setupButtons() {

        enrollButton = this.findViewById(R.id.buttonEnroll);

        cancelButton = this.findViewById(R.id.button_cancel);

        // Already enrolled: only cancel remains and keeps its layout text; otherwise both buttons
        // show.
        if (alreadyEnrolled) {
            enrollButton.setVisibility(View.GONE);
        }
        else {
            cancelButton.setText(R.string.app_text_button_not_now);
        }
    }

    private void restoreFromBundle(Bundle bundle) {

        // A null bundle, as when the intent has no extras, leaves every field at its default.
        if (bundle != null) {

            // Each value is read only after its key check passes, so a missing extra leaves that
            // field untouched.
            if (bundle.containsKey(StringLookup.decode(27, ""))) {
                this.offerId = bundle.getString(StringLookup.decode(4, ""));
            }

            if (bundle.containsKey(StringLookup.decode(13, ""))) {
                this.offerDescription = bundle.getString(StringLookup.decode(-36, ""));
            }

            if (bundle.containsKey(StringLookup.decode(1311, ""))) {
                this.offerName = bundle.getString(StringLookup.decode(-18, ""));
            }

            if (bundle.containsKey(StringLookup.decode(819, ""))) {
                this.cardFreeCashStatus = (CardFreeCashStatus) bundle.getSerializable(StringLookup.decode(-80, ""));
            }

            if (bundle.containsKey(StringLookup.decode(1827, ""))) {
                alreadyEnrolled = bundle.getBoolean(StringLookup.decode(93, ""));
            }
        }
    }

    private void openTermsPage() {

        String groupId = getApplicationContext().getString(R.string.app_default_group_id);
        // The asset lookup uses the app's default group id; the returned map may be null.
        Map<String, Object> assetMap = AssetsSingleton.getSharedInstance().getAssetsForCategoryWithGroupId(getApplicationContext(), StringLookup.decode(107, ""), groupId);

        String webAddress;

        // With a matching entry, its value's toString is appended to the base URL; otherwise a
        // built fallback URL is used.
        if (assetMap != null && assetMap.containsKey(StringLookup.decode(4, ""))) {
            webAddress = getBaseURL() + assetMap.get(StringLookup.decode(4, "")).toString();
        } else {
            webAddress = getBaseURLBuilt(StringLookup.decode(186, ""));
        }

        String termsHeader = getString(R.string.app_terms_termsAndConditionTitle_text);

        Intent intent = WebViewActivity.getLaunchIntent(this, webAddress, termsHeader, offerId, offerName, cardFreeCashStatus, offerDescription);

        // Request code 10 is the one handled in onReceiveActivityResult, which finishes this
        // screen.
        getStartActivityForResultWrapper().launch(intent, 10, this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id tells them apart; other views are
        // ignored.
        if (v.getId() == R.id.buttonEnroll) {

            openTermsPage();
        }
        else if (v.getId() == R.id.button_cancel) {
            this.finish();
        }
    }

    /**
     * Puts each argument into the intent as an extra for restoreFromBundle; the status goes in as
     * a Serializable and is read back with getSerializable.
     */
    public static Intent getLaunchIntent(Context context, String offerId, String offerDescription, CardFreeCashStatus cardFreeCashStatus, String offerName, boolean alreadyEnrolled) {

        Intent intent = new Intent(context, CFCEnrollActivity.class);

        intent.putExtra(StringLookup.decode(3, ""), offerId);
        intent.putExtra(StringLookup.decode(15, ""), offerDescription);
        intent.putExtra(StringLookup.decode(6, ""), cardFreeCashStatus);
        intent.putExtra(StringLookup.decode(741, ""), alreadyEnrolled);
        intent.putExtra(StringLookup.decode(42, ""), offerName);

        return intent;
    }
    
    private void registerClickListeners(){

        this.enrollButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }
}
