/*
 * Shows the personal info status layout with a title bar and a single OK button. While building
 * the interface it reads a boolean intent extra into landingRequested. Both the OK button and the
 * back key go through proceedToLandingPage, which uses that flag. The screen either opens the
 * landing page, telling it whether a managed card exists, or simply finishes.
 */
package com.beltera.mcs.views.multichannel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.StatusActivity;
import com.beltera.mcs.views.cards.CardDataHelper;

/**
 * This View provides UI to Personal info status.
 *
 */

public class PersonalInfoStatusScreen extends StatusActivity {

    /**
     * Stays false unless the launching intent carries the flag, so by default the screen only
     * finishes.
     */
    boolean landingRequested = false;

    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.decode("", 115));
        View mainContent = inflater.inflate(
                R.layout.personal_info_status_screen, null);

        this.setMainContent(mainContent);
        this.setTitleBar(true, false,
                getString(R.string.menu_personal_info), null, null);

        // Both the intent and its extras are checked first; if either is null, the flag keeps its
        // false default.
        if ((getIntent() != null)
                && (getIntent().getExtras() != null)
                && getIntent().getExtras()
                .containsKey(LabelStringDecoder.decode("", 2135)))
            landingRequested = getIntent().getBooleanExtra(LabelStringDecoder.decode("", 855),
                    false);

        setupOkButton();
    }


    @Override
    public void onBackPressed() {
        // Back takes the same path as OK, so the default back navigation is replaced.
        proceedToLandingPage();
    }

    /*
     * Sets up and configures the ok button.
     */
    private void setupOkButton() {
        // This lookup only works after setMainContent, which is why setupOkButton runs last in
        // buildUserInterface.
        Button okBtn = (Button) findViewById(R.id.ok_btn);

        okBtn.setOnClickListener((view) -> onOkClick(view));
    }

    /*
     * Callback for ok button's onClick event.
     */
    private void onOkClick(View v) {
        proceedToLandingPage();
    }

    private void proceedToLandingPage() {
        if (landingRequested) {

            boolean hasMcCard = CardDataHelper.isManageCardPresent();

            // With a managed card the next page is LANDING_PAGE, and without one it is
            // UNMANAGED_INFO.
            LandingPageDecider.NextPage whereToNext = hasMcCard
                    ? LandingPageDecider.NextPage.LANDING_PAGE : LandingPageDecider.NextPage.UNMANAGED_INFO;

            Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
            landingPageIntent.putExtra(LabelStringDecoder.decode("", 3), true);
            landingPageIntent.putExtra(LabelStringDecoder.decode("", 102), true);
            // This extra is true only when no managed card was found.
            landingPageIntent.putExtra(LabelStringDecoder.decode("", 279),
                    whereToNext == LandingPageDecider.NextPage.UNMANAGED_INFO);
            // If the landing activity is already in the task, the activities above it, this one
            // included, are cleared.
            landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(landingPageIntent);
        } else {
            finish();
        }
    }

    @Override
    public void requestData() {

    }
}
