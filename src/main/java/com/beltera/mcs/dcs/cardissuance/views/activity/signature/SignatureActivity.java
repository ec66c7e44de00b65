/*
 * Runs the e-signature and terms step of the card issuance journey. It inflates its layout and
 * reads a list of screen ids from the launching intent, then asks SignatureViewController to fetch
 * content for the first id. The controller calls back into updateSignatureUi, which fills in the
 * description, shows the agreement checkbox and builds a line of clickable term links. Next
 * requires the checkbox to be ticked before it opens SignatureDialogActivity; the captured
 * signature comes back through the SignatureData singleton and is sent with the term ids. A
 * successful send moves the journey on through DcsJourneyFlowManager, and onDestroy clears
 * SignatureData.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.signature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.controller.SignatureViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureData;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureItem;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.SignatureViewListener;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;

import java.util.ArrayList;

//==================================================================================================
/**
 This activity is use to show digital signature and terms and conditions view.
 */
public class SignatureActivity extends DcsBaseActivity implements SignatureViewListener, View.OnClickListener, NextJourneyCallBack {

    //Flag to identify signature added or not
    private boolean mSignatureAccepted = false;
    /**
     * Set only when onReceiveActivityResult finds non-null signature bytes in SignatureData;
     * mSignatureAccepted copies it only while the terms box is checked.
     */
    private boolean mSignatureCaptured = false;

    // --[General UI Components]----------------------------------------------------------------------
    private TextView signDescriptionView;
    private View termsSeparatorView;
    private OndotBrandedCheckBox termsCheckBox;
    private LinearLayout termsCheckboxLayout;
    private Button declineButton, nextButton;
    private TextView checkboxAgreementTextView;
    private TextView termsLinksView;

    // --[Handler Variables]--------------------------------------------------------------------------
    private SignatureViewController signatureViewController;
    /**
     * Screen ids passed in by the previous step; only the first entry is used, as the id to fetch
     * content for.
     */
    private ArrayList<Integer> selectedIds;

    // --[Models]-------------------------------------------------------------------------------------
    private ArrayList<SignatureItem> signatureItems;

    // --[Temporal Variables]-------------------------------------------------------------------------
    private byte[] signatureBytes;
    /**
     * Read from SignatureData together with signatureBytes and sent unchanged with them to the
     * controller.
     */
    private String signatureMethod = null;
    private String signedName = null;


    // --[Implemented Methods]------------------------------------------------------------------------

    @Override
    public void buildUserInterface() {
        // Created first because requestSignatureData, at the end of this method, calls into it,
        // and its callbacks write into this activity.
        signatureViewController = new SignatureViewController(this, this);

        int serviceKey = LabelStringDecoder.startsWith();
        LayoutInflater curInflater = (LayoutInflater) this.getSystemService(LabelStringDecoder.startsWith(serviceKey * 2 % serviceKey != 0 ? StringLookup.lastIndexOf(102, "") : "", 154));
        // Inflated with no parent and then handed to setMainContent, which places it in the base
        // activity's screen.
        View mainView = curInflater.inflate(R.layout.activity_signature, null);
        setMainContent(mainView);

        setTitleBar(true, false, "", null, null);
        setEnableDcsScreenExitPopup(true);

        // Views are bound before any data is requested, so the controller's callbacks find the
        // text views and layouts already assigned.
        bindViews();
        readIntentIds();
        requestSignatureData();
    }


    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            // Clearing signature data model.
            SignatureData.getInstance().clearData();
        } catch (SignatureActivity$NullPointerException ignored) {
        }
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; any other result leaves both flags as they were, so the next
        // Next tap opens the signature dialog again.
        if (resultCode == Activity.RESULT_OK)
            if (getIntent() != null) {
                // If signature is ok
                // Getting signature bytes to submit to server.
                signatureBytes = SignatureData.getInstance().getSignatureByteArray();
                // The signature data is read from the shared singleton, not from the returned
                // Intent, so it must already be filled when the dialog finishes.
                signatureMethod = SignatureData.getInstance().getSignatureMethod();
                signedName = SignatureData.getInstance().getSignedName();

                if (signatureBytes != null) {
                    mSignatureCaptured = true;
                    // The accepted state is updated before the send, so a later Next tap with
                    // terms checked calls submitSignature again rather than reopening the dialog.
                    updateAcceptedState();
                    submitSignature();
                }
            }
    }

    @Override
    public void onFetchTermsSuccess(String htmlTerms) {
    }

    @Override
    public void updateSignatureUi(final String title, String description, ArrayList<SignatureItem> items) {

        // Set Screen title.
        if (title != null)
            setTitleBarWithCloseMenu(title, DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);

        // Set main description of signature view.
        if (description != null) {
            // The separator under the description is shown only when a description arrives.
            signDescriptionView.setText(description);
            termsSeparatorView.setVisibility(View.VISIBLE);
        }

        // Update signature model items and set new item to selected view.
        if (items != null) {
            // Stored before rendering because renderTerms, linkifyTerms and submitSignature all
            // read this field.
            signatureItems = items;
            ArrayList<Boolean> selected = new ArrayList<>();

            // Set all the model items to be unselected.
            for (int i = 0; i < items.size(); i++)
                selected.add(false);

            // The list holds one entry per item, so the checkbox row appears only for a non-empty
            // item list; with zero items it stays hidden and renderTerms sets empty text.
            if (!selected.isEmpty()) {
                termsCheckboxLayout.setVisibility(View.VISIBLE);
                updateAgreementDescription();
            }
            renderTerms();
        }
    }

    @Override
    public void sendSignatureSuccess() {
        try {
            // The activity is passed as the NextJourneyCallBack, so onNextJourneySuccess runs when
            // the move completes.
            DcsJourneyFlowManager.get().moveToNextJourney(this, this);
        } catch (SignatureActivity$NullPointerException ignored) {
        }
    }

    @Override
    public void onNextJourneySuccess() {
        // Closes the loading view once the next journey step has started.
        dismissDcsLoadingView();
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == nextButton) {
                // Checks run in order: unchecked terms show a message, an accepted signature is
                // resent, and otherwise the signature dialog opens.
                if (!isTermsChecked()) {
                    DcsDialogUtils.showMessageDialog(this,
                            getString(R.string.app_appName_value),
                            getString(R.string.dcs_accept_terms_to_proceed_text));
                } else if (mSignatureAccepted) {
                    submitSignature();
                } else
                    openSignatureDialog();
            } else if (view == declineButton) {
                showESignatureDeclinePopup();
            } else if (view == checkboxAgreementTextView) {
                // Tapping the agreement text toggles the box and refreshes the accessibility
                // description to match the new state.
                termsCheckBox.setChecked(!termsCheckBox.isChecked());
                updateAgreementDescription();
            }
        } catch (SignatureActivity$NullPointerException ignored) {
        }
    }

    // --[Private Methods]----------------------------------------------------------------------------

    /**
     * Bind main views.
     */
    private void bindViews() {
        signDescriptionView = (TextView) findViewById(R.id.text_signature_sign_description);
        termsSeparatorView = findViewById(R.id.terms_separator);
        nextButton = findViewById(R.id.button_signature_next);
        declineButton = findViewById(R.id.button_terms_conditions_decline);
        termsLinksView = findViewById(R.id.terms_links);
        termsCheckboxLayout = findViewById(R.id.terms_checkbox_layout);
        termsCheckBox = findViewById(R.id.terms_checkbox);
        checkboxAgreementTextView = findViewById(R.id.checkbox_agreement_text);

        nextButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        checkboxAgreementTextView.setOnClickListener(this);
    }

    /**
     * Get ids from the intent of the previous step.
     */
    private void readIntentIds() {
        if (getIntent() != null) {
            int extraKey = LabelStringDecoder.startsWith();
            // The cast is unchecked; if the extra is missing, selectedIds stays null and
            // requestSignatureData shows the empty-content dialog.
            selectedIds = (ArrayList<Integer>) getIntent().getSerializableExtra(LabelStringDecoder.startsWith(extraKey * 5 % extraKey != 0 ? LabelStringDecoder.startsWith("", 35) : "", 611));
        }
    }

    /**
     * Requesting data for the relevant content screen.
     */
    private void requestSignatureData() {
        if (selectedIds != null && !selectedIds.isEmpty()) {
            // Only the first id is fetched; any later ids in the list are ignored here.
            Integer nextScreenId = selectedIds.get(0);
            signatureViewController.fetchSignatureData(nextScreenId);
        } else {
            // With no id nothing is fetched, so signatureItems stays unset and the terms views
            // stay hidden.
            OnDotDialogUtils.showMessageDialog(this,
                    getString(R.string.dcs_error_dialog_title),
                    getString(R.string.dcs_content_list_is_empty));
        }
    }

    /**
     * Submit signature to backend using selected list of terms ids & image bytes.
     */
    private void submitSignature() {
        // An empty array is handled like a missing one and shows the image-not-found dialog.
        if (signatureBytes != null && signatureBytes.length > 0) {
            // Extract list of term ids from the signature items.
            ArrayList<Integer> ids = new ArrayList<>();
            // Every stored item's id is sent, in list order, whether or not it has content to
            // display.
            for (SignatureItem item : signatureItems) {
                ids.add(item.getId());
            }

            // Request backend to submit signature.
            signatureViewController.sendSignature(ids, signatureMethod, signedName, signatureBytes);
        } else {
            OnDotDialogUtils.showMessageDialog(this,
                    getString(R.string.dcs_error_dialog_title),
                    getString(R.string.dcs_signature_image_not_found));
        }
    }

    // --[Agreement Checkbox Logic]-------------------------------------------------------------------------

    /**
     * Update agreement description based on check box status.
     */
    private void updateAgreementDescription() {
        StringBuilder contentDescription;
        int checkedKey = LabelStringDecoder.startsWith();
        // Starts with the checked-state wording and swaps it below when the box is unchecked.
        String checkedStateDescription = LabelStringDecoder.startsWith(checkedKey * 2 % checkedKey != 0 ? LabelStringDecoder.startsWith("", 8) : "", 16);

        if (!termsCheckBox.isChecked()) {
            int uncheckedKey = LabelStringDecoder.startsWith();
            checkedStateDescription = LabelStringDecoder.startsWith(uncheckedKey * 5 % uncheckedKey == 0 ? "" : LabelStringDecoder.startsWith("", 108), 20);
        }
        contentDescription = new StringBuilder();
        contentDescription.append(getString(R.string.dcs_accept_terms_esignature));
        int separatorKey = LabelStringDecoder.startsWith();
        contentDescription.append(LabelStringDecoder.startsWith(separatorKey * 5 % separatorKey != 0 ? StringLookup.lastIndexOf(43, "") : "", -2));
        contentDescription.append(checkedStateDescription);
        // The description is set on the whole row rather than on the checkbox, so screen readers
        // announce the agreement text and state together.
        termsCheckboxLayout.setContentDescription(contentDescription.toString());
    }

    /**
     * Check if terms are accepted.
     */
    private boolean isTermsChecked() {
        try {
            return termsCheckBox.isChecked();
        } catch (SignatureActivity$NullPointerException ignored) {
            return false;
        }
    }

    /**
     * Update accepted state when the terms checkbox is checked.
     */
    private void updateAcceptedState() {
        if (isTermsChecked()) {
            // Nothing changes while the box is unchecked, so the flag keeps its earlier value
            // until a signature arrives with the terms checked.
            mSignatureAccepted = mSignatureCaptured;
        }
    }

    /**
     * Create displayable terms text based on the content model.
     */
    private void renderTerms() {
        try {
            StringBuilder result = new StringBuilder();

            for (int i = 0; i < signatureItems.size(); i++) {
                // Null items and items with empty content are skipped, but the index passed on is
                // the item's position in the full list.
                if (signatureItems.get(i) != null && !TextUtils.isEmpty(signatureItems.get(i).getContent())) {
                    appendItemContent(i, result);
                }
            }

            termsLinksView.setText(result);
            // Spans are added after the plain text is set, because linkifyTerms finds each term's
            // position in the text shown.
            linkifyTerms();
        } catch (SignatureActivity$NullPointerException ignored) {
        }
    }

    /**
     * Append item content and its separator to the given string builder.
     */
    private void appendItemContent(int i, StringBuilder result) {
        if (i == 0) {
            int prefixKey = StringLookup.lastIndexOf();
            // Only position 0 gets the leading text; if item 0 is skipped, no prefix is added.
            result.append(StringLookup.lastIndexOf(117, prefixKey * 5 % prefixKey == 0 ? "" : StringLookup.lastIndexOf(94, "")) + signatureItems.get(i).getContent());
        } else
            result.append(signatureItems.get(i).getContent());

        // Append a separator after every item but the last.
        if (i < signatureItems.size() - 1) {
            // With three items, index 0 gets the regular separator, index 1 (size minus 2) gets
            // the final separator, and index 2 gets none.
            if (i != signatureItems.size() - 2) {
                int separatorKey = StringLookup.lastIndexOf();
                result.append(StringLookup.lastIndexOf(16, separatorKey * 2 % separatorKey == 0 ? "" : LabelStringDecoder.startsWith("", 34)));
            } else {
                int lastSeparatorKey = StringLookup.lastIndexOf();
                result.append(StringLookup.lastIndexOf(-29, lastSeparatorKey * 3 % lastSeparatorKey != 0 ? LabelStringDecoder.startsWith("", 67) : ""));
            }
        }
    }

    /**
     * Make each term clickable without underline, opening its agreement details.
     */
    private void linkifyTerms() {
        // Works on the text written by renderTerms, so it must run after that text is set.
        String str = termsLinksView.getText().toString();
        SpannableString ss = new SpannableString(str);

        for (final SignatureItem item : signatureItems) {
            if (item != null && !TextUtils.isEmpty(item.getContent())) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(widget.getContext(), SignatureAgreementDetailsActivity.class);
                        int termsIdKey = StringLookup.lastIndexOf();
                        // The details screen receives the item's terms id and its content text as
                        // extras.
                        intent.putExtra(StringLookup.lastIndexOf(25, termsIdKey * 3 % termsIdKey == 0 ? "" : StringLookup.lastIndexOf(121, "")), item.getTermsId());
                        int contentKey = StringLookup.lastIndexOf();
                        intent.putExtra(StringLookup.lastIndexOf(2279, contentKey * 3 % contentKey == 0 ? "" : LabelStringDecoder.startsWith("", 74)), item.getContent());
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        if (Integer.parseInt("0") == 0) {
                            // The condition is always true, so link underlines are always removed.
                            ds.setUnderlineText(false);
                        }
                        // The link colour comes from the theme's hyperlink attribute through
                        // resolveColorAttr.
                        ds.setColor(resolveColorAttr(SignatureActivity.this, R.attr.color_attr_app_hyperlink));
                    }
                };
                // The span covers the first place the content appears; for content "Privacy" found
                // at offset 10 it spans offsets 10 to 17.
                ss.setSpan(clickableSpan, str.indexOf(item.getContent()), str.indexOf(item.getContent()) + item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same SpannableString is set again on each pass, so the final text carries
                // the spans of every item.
                termsLinksView.setText(ss);

                // LinkMovementMethod is needed for the ClickableSpans to receive taps; the
                // transparent highlight hides the tap background.
                termsLinksView.setMovementMethod(LinkMovementMethod.getInstance());
                termsLinksView.setHighlightColor(Color.TRANSPARENT);

                termsLinksView.setOnClickListener(SignatureActivity::onTermsClicked);
            }
        }
    }

    /**
     * A no-op listener; taps on the term links are handled by the spans themselves.
     */
    private static void onTermsClicked(View view) {}

    public static int resolveColorAttr(SignatureActivity signatureActivity, int colorAttrRes) {
        try {
            // Delegates to the base activity's loader to turn the theme attribute into a colour
            // value.
            return signatureActivity.loadColorFromAttribRes(colorAttrRes);

        } catch (SignatureActivity$NullPointerException e) {
            return 0;
        }
    }

    private void openSignatureDialog() {
        Intent dcs = new Intent(getApplicationContext(), SignatureDialogActivity.class);
        int requestCode = 0;
        // The launch goes through the base activity's wrapper with this activity as the receiver,
        // using request code 0.
        getStartActivityForResultWrapper().launch(dcs, requestCode, this);
    }

    public interface ItemSelectedListener {
        void onSelected(final int position, final boolean selected);
    }

    @Override
    public void requestData() {
    }
}
