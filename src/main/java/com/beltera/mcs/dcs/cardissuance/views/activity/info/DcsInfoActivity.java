/*
 * Shows a status screen for a card issuance outcome: it inflates the status layout, sets the title
 * bar, then reads a status type and an optional message from the launching intent. The type picks
 * an icon, a main and a secondary text, and whether the back button shows. The chosen texts are
 * then written to the two text views and used as their content descriptions.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import androidx.core.content.ContextCompat;

public class DcsInfoActivity extends DcsBaseActivity {
    @Override
    public void requestData() {
    }

    /**
     * Closes this screen; it is the back button's only action.
     */
    private void onBackClicked(View view) {
        finish();
    }

    public static final String DECLINED = "";
    public static final String VERIFICATION_FAILED = "";
    public static final String NOT_ELIGIBLE = "";
    public static final String DUPLICATE_CARD = "";
    public static final String EXCEPTION = "";
    public static final String PENDING_REVIEW = "";
    public static final String REJECTED = "";
    public static final String NOT_PRIMARY_USER = "";

    @Override
    public void buildUserInterface() {

        // The inflater is fetched from a system service whose name comes from the lookup table,
        // and the layout is inflated with no parent view.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.decode(174, ""));
        View mContentView = inflater.inflate(R.layout.activity_instant_issuance_status, null);
        // The findViewById calls below search this activity's views, so the content has to be in
        // place before them.
        setMainContent(mContentView);

        setTitleBar(
                true,
                false,
                getString(R.string.dcs_instant_issuance_status_screen_title),
                null,
                null
        );

        ImageView iconView = findViewById(R.id.status_icon);
        TextView infoView = findViewById(R.id.dcs_pending_review_info);
        TextView addlInfoView = findViewById(R.id.dcs_pending_review_addl_info);
        Button backBtn = findViewById(R.id.back_btn);

        // Both stay null unless a branch sets them, and TextView shows null as empty text, so an
        // unmatched type leaves both text views blank.
        String info = null;
        String addlInfo = null;

        backBtn.setOnClickListener(view -> onBackClicked(view));

        // With no intent, the views keep whatever the layout gives them.
        if (getIntent() != null) {
            // Both extras are looked up by keys from the lookup table; the message is read only by
            // the two branches that can show server-supplied text.
            String Type = getIntent().getStringExtra(StringLookup.decode(149, ""));
            String message = getIntent().getStringExtra(StringLookup.decode(8, ""));
            // Pick the icon and texts for the status passed in the intent
            if (Type != null) {
                // Types are checked in order with equals, and the first match wins; an unknown
                // type changes neither the icon nor the back button's visibility.
                if (Type.equals(StringLookup.decode(81, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_pending_review));
                    info = getString(R.string.dcs_pending_review_info);
                    addlInfo = getString(R.string.dcs_pending_review_addl_info);
                    // Pending review is the only status that hides the back button.
                    backBtn.setVisibility(View.GONE);
                } else if (Type.equals(StringLookup.decode(223, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_not_eligible_icon));
                    info = getString(R.string.dcs_not_eligible_info);
                    addlInfo = getString(R.string.dcs_not_eligible_addl_info);
                    backBtn.setVisibility(View.VISIBLE);
                } else if (Type.equals(StringLookup.decode(73, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_duplicate_card));
                    info = getString(R.string.dcs_duplicate_card_info);
                    addlInfo = getString(R.string.dcs_duplicate_card_addl_info);
                    backBtn.setVisibility(View.VISIBLE);
                } else if (Type.equals(StringLookup.decode(1647, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_not_approved));
                    // A non-empty message replaces the default text; for example "" shows the
                    // default string and "Limit reached" shows itself, while the secondary text
                    // always stays empty in this branch.
                    info = TextUtils.isEmpty(message) ? getString(R.string.dcs_credit_underwriting_exception) : message;
                    backBtn.setVisibility(View.VISIBLE);
                } else if (Type.equals(StringLookup.decode(1155, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_not_approved));
                    info = getString(R.string.dcs_reject_info);
                    addlInfo = getString(R.string.dcs_reject_addl_info);
                    backBtn.setVisibility(View.VISIBLE);
                } else if (Type.equals(StringLookup.decode(-20, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_not_approved));
                    info = getString(R.string.dcs_user_verification_error_message);
                    addlInfo = getString(R.string.dcs_ssn_please_try_again_later);
                    backBtn.setVisibility(View.VISIBLE);
                } else if (Type.equals(StringLookup.decode(1365, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_not_approved));
                    info = getString(R.string.dcs_user_verification_error_message_not_primary_user);
                    addlInfo = getString(R.string.dcs_user_verification_error_message_not_primary_user_information);
                    backBtn.setVisibility(View.VISIBLE);
                } else if (Type.equals(StringLookup.decode(3, ""))) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dcs_not_approved));
                    // With no message both default decline texts show; with a message only the
                    // message shows and the secondary view is cleared.
                    if (TextUtils.isEmpty(message)) {
                        info = getString(R.string.dcs_credit_underwriting_declined);
                        addlInfo = getString(R.string.dcs_credit_underwriting_declined_more);
                    } else {
                        info = message;
                    }
                    backBtn.setVisibility(View.VISIBLE);
                }
            }

            infoView.setText(info);
            // Each text also becomes its view's content description, so screen readers announce
            // the same words, or nothing when the text is null.
            infoView.setContentDescription(info);
            addlInfoView.setText(addlInfo);
            addlInfoView.setContentDescription(addlInfo);
        }
    }

}
