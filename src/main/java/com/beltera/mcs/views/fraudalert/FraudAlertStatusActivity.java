/*
 * Shows the result screen of a fraud-alert workflow step, driven by a StateModel taken from the
 * launching intent. buildUserInterface inflates the layout and binds the view fields. It then
 * calls applyStateParameters, which scans the state parameters for header text, card-addressed
 * text, a contact link and a system-error marker, hands the text to showStatusText and the link to
 * configureActions, which in turn calls bindContactInfo. The shared flags isSystemError and
 * hasContactLink are written during that scan and read right after by configureActions, so the
 * view fields must be bound before the scan runs. Clicks and the back key lead to the card detail
 * screen or the contact screen, or simply finish the activity.
 */
package com.beltera.mcs.views.fraudalert;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;
import androidx.core.content.ContextCompat;

public class FraudAlertStatusActivity extends BaseActivity implements View.OnClickListener {

    public static final String CARD_REFERENCE_ID = "";

    /**
     * Made visible and clickable only when no system error was flagged; tapping it opens card
     * details.
     */
    private LinearLayout cardDetailsLayout;
    private TextView contactUsText;
    private TextView contactInfoText;
    /**
     * Taken from the state model, or from an intent extra when there is none; read only when
     * leaving for the card detail screen, so it may be null there.
     */
    private String cardReferenceId;
    /**
     * Shown only in the system-error case; tapping it finishes the activity without opening
     * another screen.
     */
    private Button systemErrorOkButton;
    /**
     * In the system-error case its background is cleared and an error drawable replaces its image.
     */
    private ImageView statusImage;

    /**
     * Set during the parameter scan when a hidden parameter carries the error marker;
     * configureActions then shows the OK button instead of card details.
     */
    protected boolean isSystemError;

    /**
     * Set when a contact-link parameter has a value, and may be cleared again after the scan;
     * decides whether configureActions reveals and fills the contact section.
     */
    private boolean hasContactLink;

    /**
     * Read from the intent in onCreate and again in buildUserInterface; when null, no parameters
     * are applied and the default title is used.
     */
    protected StateModel stateModel;

    /**
     * Puts a into the title view and b into the detail view, hiding the detail view when b is null
     * or empty; nothing here makes it visible again.
     */
    private void showStatusText(String a, String b) {

        TextView tvTitle = null;
        TextView tvDetail = null;

        // Integer.parseInt("0") yields 0, so this guard and each one like it passes and its body
        // always runs.
        if (Integer.parseInt("0") == 0) {
            tvTitle = (TextView) findViewById(R.id.fraud_alert_status_title);
        }

        if (Integer.parseInt("0") == 0) {
            tvDetail = (TextView) findViewById(R.id.fraud_alert_status_detail_text);
        }
        if (Integer.parseInt("0") == 0) {
            tvTitle.setText(a);
        }
        tvDetail.setText(b);
        if (TextUtils.isEmpty(b)) {
            tvDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the first text.length() characters of styledText as a link: an underline span in the
     * hyperlink colour plus a foreground colour read from the theme attribute. For a number "1800"
     * followed by more text, only indices 0 up to 4 get the style.
     */
    private void applyLinkSpan(String text, SpannableString styledText) {
        try {

            CustomUnderLineSpan underlineSpan = new CustomUnderLineSpan(getColor(R.color.color_hyperlinks_text), 0, text.length());
            styledText.setSpan(underlineSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.loadColorFromAttribRes(R.attr.color_attr_app_hyperlink));
            styledText.setSpan(foregroundColorSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (FraudAlertStatusActivity$ParseException e) {

        }
    }

    /**
     * Does nothing without a state model or a parameter list. Otherwise each parameter is handled
     * by the first check it passes, after which the loop moves on; a later parameter of the same
     * kind overwrites an earlier value, so the last one wins.
     */
    private void applyStateParameters() {
        if (this.stateModel != null
                && Integer.parseInt("0") == 0
                && this.stateModel.getStateParameterList() != null) {
            // Empty defaults: a missing card-addressed parameter leaves the detail text empty,
            // which showStatusText then hides, unless the contact link is appended to it below.
            String header = "";
            String cardAddressedInfo = "";
            String contactLink = "";
            Iterator stateParameterIterator = this.stateModel.getStateParameterList().iterator();

            while (stateParameterIterator.hasNext()) {
                StateParameterModel stateParameter = (StateParameterModel) stateParameterIterator.next();
                StateParameterName stateParameterName = StateParameterName.get(stateParameter.getStateParamKey());

                if (stateParameter.getValue() != null
                        && stateParameterName != null
                        && stateParameterName.equals(StateParameterName.FRAUD_CONFIRM_SCREEN_HEADER_TEXT)) {
                    header = stateParameter.getValue().toString();
                    continue;
                }

                // A hidden parameter whose value does not equal the marker string falls through to
                // the contact-link and card-addressed checks below.
                if (StateParameterType.get(stateParameter.getParamType()) == StateParameterType.HIDDEN
                        && stateParameter.getValue() != null) {
                    int decoderKey = StringLookup.lastIndexOf();
                    if (stateParameter.getValue().equals(StringLookup.lastIndexOf(-45, decoderKey * 2 % decoderKey != 0 ? LabelStringDecoder.startsWith("", 125) : ""))) {
                        this.isSystemError = true;
                        // Replaces the title set by setupTitleBar with the fraud-alert title for
                        // the error case.
                        this.setTitleBar(true, true, true, this.getString(R.string.app_fraud_alert_title));
                        continue;
                    }
                }

                if (stateParameterName != null
                        && stateParameterName.equals(StateParameterName.FRAUD_CONTACT_LINK)) {
                    // A contact-link parameter with a null value is still consumed here, so it
                    // never reaches the card-addressed check.
                    if (stateParameter.getValue() != null) {
                        this.hasContactLink = true;
                        contactLink = stateParameter.getValue().toString();
                    }
                    continue;
                }

                if (stateParameter.getValue() != null
                        && stateParameterName != null
                        && stateParameterName.equals(StateParameterName.FRAUD_CONFIRM_SCREEN_CARD_ADDRESSED_TEXT)) {
                    cardAddressedInfo = stateParameter.getValue().toString();
                }
            }

            // A contact link in the other format is shown inside the detail text instead of the contact section
            if (!contactLink.contains("")) {
                // With the flag cleared, configureActions neither reveals the contact section nor
                // calls bindContactInfo.
                this.hasContactLink = false;
                StringBuilder cardAddressedBuilder = new StringBuilder();
                cardAddressedBuilder.append(cardAddressedInfo);
                int decoderKey = StringLookup.lastIndexOf();
                cardAddressedBuilder.append(StringLookup.lastIndexOf(4, decoderKey * 3 % decoderKey == 0 ? "" : LabelStringDecoder.startsWith("", 9)));
                cardAddressedBuilder.append(contactLink);
                cardAddressedInfo = cardAddressedBuilder.toString();
            }

            // contactLink is passed on even when empty; configureActions uses it only if
            // hasContactLink is set.
            this.showStatusText(header, cardAddressedInfo);
            this.configureActions(contactLink);
        }
    }

    /**
     * The system-error flag picks one of two action sets: the clickable card details row, or the
     * error image with an OK button. The contact section is handled separately and only when
     * hasContactLink is set, and the listeners attached there may be replaced in bindContactInfo.
     */
    private void configureActions(String contactLink) {
        if (!this.isSystemError) {
            cardDetailsLayout.setVisibility(View.VISIBLE);
            cardDetailsLayout.setOnClickListener(this);
        } else {
            // Clearing the background leaves only the error drawable visible.
            statusImage.setBackground(null);
            statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_system_erro));
            systemErrorOkButton.setVisibility(View.VISIBLE);
            systemErrorOkButton.setOnClickListener(this);
        }

        if (this.hasContactLink) {
            contactUsText.setVisibility(View.VISIBLE);
            contactInfoText.setVisibility(View.VISIBLE);
            contactUsText.setOnClickListener(this);
            contactInfoText.setOnClickListener(this);
            this.bindContactInfo(contactLink);
        }
    }

    /**
     * Fills the contact views from contactLink, which is parsed as JSON; a parse or substring
     * failure jumps to the catch below, leaving whatever was already set. isWebLink selects
     * between a link-text branch and a phone-number branch.
     */
    private void bindContactInfo(String contactLink) {
        if (contactLink != null) {
            // tvLink is the same view as the contactInfoText field and contactInfo the same as
            // contactUsText, since they look up the same ids.
            TextView tvLink = (TextView) findViewById(R.id.txt_contact_info);
            TextView contactInfo = (TextView) findViewById(R.id.txt_contact_us);
            boolean isWebLink = contactLink.startsWith("");
            SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
            int featureKey = LabelStringDecoder.startsWith();
            // When this feature is on, the link or number text is styled and keeps a click
            // listener; when off, the block after the branches resets colours, removes listeners
            // and sets plain content descriptions.
            boolean isWhiteLabelEnabled = systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureKey * 3 % featureKey == 0 ? "" : LabelStringDecoder.startsWith("", 114), 945));

            try {
                if (isWebLink) {
                    // Here the whole of contactLink must be a JSON object; the chosen field
                    // defaults to an empty string when absent.
                    JSONObject linkData = new JSONObject(contactLink);
                    int linkKey = LabelStringDecoder.startsWith();
                    String linkText = linkData.optString(LabelStringDecoder.startsWith(linkKey * 4 % linkKey == 0 ? "" : StringLookup.lastIndexOf(19, ""), 3021), "");
                    SpannableString styledText = new SpannableString(linkText);
                    if (isWhiteLabelEnabled) {
                        applyLinkSpan(linkText, styledText);
                    }
                    String endString = contactLink.substring(contactLink.indexOf("") + 1);

                    if (Integer.parseInt("0") == 0) {
                        contactInfo.setText(endString);
                        // In this branch only tvLink stays tappable; contactInfo shows plain text.
                        contactInfo.setOnClickListener(null);
                    }

                    if (Integer.parseInt("0") == 0) {
                        tvLink.setText(styledText);
                        // Appending the link string to the content description tells accessibility
                        // services the text acts as a link.
                        tvLink.setContentDescription(styledText + this.getString(R.string.link));
                    }

                    if (Integer.parseInt("0") == 0) {
                        tvLink.setOnClickListener(this);
                    }

                    tvLink.setTextColor(ContextCompat.getColor(this, R.color.contact_us_info));
                } else {
                    // In this branch contactLink holds a JSON object starting at the found index;
                    // the number is read from it with an empty-string default.
                    JSONObject contactNumberObject = new JSONObject(contactLink.substring(contactLink.indexOf("")));
                    int numberKey = LabelStringDecoder.startsWith();
                    String contactNumber = contactNumberObject.optString(LabelStringDecoder.startsWith(numberKey * 4 % numberKey == 0 ? "" : LabelStringDecoder.startsWith("", 72), 165), "");
                    String remainingText = contactLink.substring(contactLink.indexOf("") + 1);
                    // The number is followed by the remaining text, and applyLinkSpan styles only
                    // the number part.
                    SpannableString styledText = new SpannableString(contactNumber + remainingText);
                    if (isWhiteLabelEnabled) {
                        applyLinkSpan(contactNumber, styledText);
                    }
                    String prefix = contactLink.substring(0, contactLink.indexOf(""));

                    if (Integer.parseInt("0") == 0) {
                        // The prefix goes into tvLink as plain, non-tappable text while
                        // contactInfo carries the tappable number.
                        tvLink.setText(prefix);
                        tvLink.setOnClickListener(null);
                    }

                    if (Integer.parseInt("0") == 0) {
                        contactInfo.setTextColor(ContextCompat.getColor(this, R.color.contact_us_info));
                    }

                    if (Integer.parseInt("0") == 0) {
                        contactInfo.setText(styledText);
                    }

                    if (Integer.parseInt("0") == 0) {
                        contactInfo.setContentDescription(styledText + this.getString(R.string.link));
                    }

                    contactInfo.setOnClickListener(this);
                    // Without the feature the styled text is replaced by plain text, with the
                    // number lower-cased.
                    if (!isWhiteLabelEnabled) {
                        StringBuilder textBuilder = new StringBuilder();
                        if (Integer.parseInt("0") == 0) {
                            textBuilder.append(contactNumber.toLowerCase());
                        }
                        if (Integer.parseInt("0") == 0) {
                            textBuilder.append(contactLink.substring(contactLink.indexOf("") + 1));
                        }
                        contactInfo.setText(textBuilder.toString());
                    }
                }

                // Applied after either branch: both views lose their listeners, get the plain info
                // colour and use their own text as content description, so neither opens the
                // contact screen even though configureActions attached listeners.
                if (!isWhiteLabelEnabled) {

                    if (Integer.parseInt("0") == 0) {
                        contactInfo.setTextColor(ContextCompat.getColor(this, R.color.contact_us_info));
                    }
                    if (Integer.parseInt("0") == 0) {
                        contactInfo.setOnClickListener(null);
                    }

                    if (Integer.parseInt("0") == 0) {
                        contactInfo.setContentDescription(contactInfo.getText());
                    }
                    if (Integer.parseInt("0") == 0) {
                        tvLink.setTextColor(ContextCompat.getColor(this, R.color.contact_us_info));
                    }
                    tvLink.setContentDescription(tvLink.getText());
                    tvLink.setOnClickListener(null);
                }
            } catch (Exception e) {
                // Failures are only logged at debug level; the screen stays up with partly bound
                // contact views.
                int logKey = LabelStringDecoder.startsWith();
                this.logger.debug(LabelStringDecoder.startsWith(logKey * 4 % logKey == 0 ? "" : LabelStringDecoder.startsWith("", 49), 18), e.getMessage());
            }
        }
    }

    /**
     * Leaves for the card detail screen, passing cardReferenceId, through the SDK's navigation
     * when supported and otherwise by starting CardDetailFragmentActivity; either way this
     * activity finishes afterwards.
     */
    private void startCardDetailActivity() {
        try {
            if (CardAppSDK.isNavigationSupported()) {
                CardAppScreenParams cardAppScreenParams = new CardAppScreenParams(1);
                int decoderKey = LabelStringDecoder.startsWith();
                cardAppScreenParams.addParams(LabelStringDecoder.startsWith(decoderKey * 2 % decoderKey == 0 ? "" : StringLookup.lastIndexOf(62, ""), 46), this.cardReferenceId);
                LandingPageDecider.handleNextFragment(cardAppScreenParams);
            } else {
                Intent intent = new Intent(this, CardDetailFragmentActivity.class);
                int decoderKey = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(decoderKey * 2 % decoderKey == 0 ? "" : StringLookup.lastIndexOf(114, ""), 585), this.cardReferenceId);
                // If a card detail activity is already in the task, the activities above it are
                // closed instead of a new one stacking on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
            }
            this.finish();
        } catch (FraudAlertStatusActivity$ParseException e) {

        }
    }

    /**
     * Opens ContactUs with an integer extra of 1; this activity is not finished and stays beneath
     * it.
     */
    private void startContactUsActivity() {
        try {
            Intent contactUs = new Intent(this, ContactUs.class);
            int decoderKey = LabelStringDecoder.startsWith();
            contactUs.putExtra(LabelStringDecoder.startsWith(decoderKey * 3 % decoderKey != 0 ? LabelStringDecoder.startsWith("", 41) : "", 141), 1);
            this.startActivity(contactUs);
        } catch (FraudAlertStatusActivity$ParseException e) {

        }
    }

    /**
     * Prefers the state model's page title and falls back to the default status-page title; the
     * early return keeps the fallback from overwriting it.
     */
    private void setupTitleBar() {
        try {

            if (Integer.parseInt("0") == 0) {
                if (this.stateModel != null && this.stateModel.getPageTitle() != null) {
                    this.setTitleBar(true, true, true, this.stateModel.getPageTitle());
                    return;
                }
            }

            this.setTitleBar(true, true, true, this.getString(R.string.app_fraud_alert_status_page_title));

        } catch (FraudAlertStatusActivity$ParseException e) {

        }
    }

    @Override
    public void buildUserInterface() {

        int tagKey = LabelStringDecoder.startsWith();
        String Tag = tagKey * 4 % tagKey != 0 ? StringLookup.lastIndexOf(17, "") : "";
        this.logger.debug(LabelStringDecoder.startsWith(Tag, 5), "");

        // Reloads the state model from the intent, which onCreate already stored.
        this.stateModel = WorkFlowIntent.getStateFromIntent(this.getIntent());
        int serviceKey = LabelStringDecoder.startsWith();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LabelStringDecoder.startsWith(serviceKey * 2 % serviceKey == 0 ? "" : LabelStringDecoder.startsWith("", 59), 93));
        // Stops with a NullPointerException if the system service returns no inflater.
        Objects.requireNonNull(inflater);
        // Inflated without a parent and passed to setMainContent before any of the view lookups
        // below.
        View view = inflater.inflate(R.layout.app_fraud_alert_status, null);
        if (Integer.parseInt("0") == 0) {
            this.setMainContent(view);
        }
        if (Integer.parseInt("0") == 0) {
            this.setupTitleBar();
        }

        if (Integer.parseInt("0") == 0) {
            // These fields must be bound before applyStateParameters, since configureActions and
            // bindContactInfo use them.
            this.cardDetailsLayout = (LinearLayout) findViewById(R.id.view_card_details);
        }

        if (Integer.parseInt("0") == 0) {
            this.contactUsText = (TextView) findViewById(R.id.txt_contact_us);
        }

        if (Integer.parseInt("0") == 0) {
            this.contactInfoText = (TextView) findViewById(R.id.txt_contact_info);
        }

        if (Integer.parseInt("0") == 0) {
            this.systemErrorOkButton = (Button) findViewById(R.id.system_error_ok);
        }

        if (Integer.parseInt("0") == 0) {
            this.statusImage = (ImageView) findViewById(R.id.status_image);
        }

        // Runs before cardReferenceId is set; the id is only read later, when a click or back
        // press leaves the screen.
        this.applyStateParameters();
        if (Integer.parseInt("0") == 0) {
            if (this.stateModel != null) {
                this.cardReferenceId = this.stateModel.getCardReferenceId();
            } else {
                Intent intent = this.getIntent();
                int extraKey = LabelStringDecoder.startsWith();
                // Fallback when there is no state model: the id comes from an intent string extra
                // and is null when that extra is missing.
                this.cardReferenceId = intent.getStringExtra(LabelStringDecoder.startsWith(extraKey * 5 % extraKey != 0 ? LabelStringDecoder.startsWith("", 62) : "", 2135));
            }
        }

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.dynamic_link_section);
    }

    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen; it goes to card details and finishes, the same as
        // tapping the card details row.
        this.startCardDetailActivity();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound fields; a view matching none is ignored.
        if (view == this.cardDetailsLayout) {
            this.startCardDetailActivity();
        } else if (view == this.contactUsText || view == this.contactInfoText) {
            this.startContactUsActivity();
        } else if (view == this.systemErrorOkButton) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Stores the state model after the base class setup; buildUserInterface reads it again
            // later.
            super.onCreate(savedInstanceState);
            this.stateModel = WorkFlowIntent.getStateFromIntent(this.getIntent());
        } catch (FraudAlertStatusActivity$ParseException ignored) {

        }
    }

    @Override
    public void requestData() {
    }
}
