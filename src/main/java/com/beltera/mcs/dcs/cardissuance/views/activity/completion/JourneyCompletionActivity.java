/*
 * Shows the closing screen of a card issuance journey. At build time it inflates its layout, binds
 * its views and reads a list of closing page ids from the launching intent. It then asks a
 * controller for the first page's content while a loading view is shown. The controller reports
 * back through onClosingPageSuccess, which fills the title bar, message title and additional-info
 * text, falling back to string resources or a configured success message for each empty field. The
 * home button and the back key both hand control to the journey flow manager, whose callback
 * dismisses the loading view.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.completion;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dcs.cardissuance.controller.ClosingPageViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.ClosingPageViewListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotDialogUtils;

import java.util.List;
import java.util.Map;

public class JourneyCompletionActivity extends DcsBaseActivity implements ClosingPageViewListener, NextJourneyCallBack {

    /**
     * Built with this activity as both context and listener, so page results come back to
     * onClosingPageSuccess.
     */
    private ClosingPageViewController closingPageController;

    /**
     * Stays null if the intent lacks the extra or the extra cannot be cast, and loadClosingPage
     * then shows an error dialog. Only the first id is ever requested.
     */
    private List<Integer> closingPageIds;

    private TextView titleView;


    private TextView addlInfoView;

    @Override
    public void buildUserInterface() {
        closingPageController = new ClosingPageViewController(this, this);

        // The decoded key must name a service that returns a LayoutInflater, or the cast fails.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.decode("", 107));
        View mainContent = inflater.inflate(R.layout.activity_journey_completion, null);
        setMainContent(mainContent);
        // The title is left empty until the closing page response supplies one.
        setTitleBar(true, false, "", null, null);
        setEnableDcsScreenExitPopup(false);
        // Views are bound and ids read before loading, because the success callback writes to
        // titleView and addlInfoView and loading needs the ids.
        bindViews();
        readIdsFromIntent();
        loadClosingPage();
    }

    private void bindViews() {
        titleView = findViewById(R.id.completion_message_title);
        addlInfoView = findViewById(R.id.completion_message_addl_info);

        Button backToHomeButton = (Button)findViewById(R.id.back_to_home_btn);
        backToHomeButton.setOnClickListener((v) -> {
            this.onBackToHomeClicked(v);
        });

    }

    private void readIdsFromIntent() {
        try {
            if (getIntent() != null) {
                closingPageIds = (List<Integer>) getIntent().getSerializableExtra(LabelStringDecoder.decode("", 6));
            }
        } catch (Exception e) {
        }

    }

    private void loadClosingPage() {
        if (closingPageIds != null && !closingPageIds.isEmpty()) {
            showDcsLoadingView(this);
            // For ids [5, 9], only page 5 is requested.
            closingPageController.requestClosingPage(closingPageIds.get(0));

        } else {
            OnDotDialogUtils.showMessageDialog(this, getString(R.string.dcs_error_dialog_title), getString(R.string.dcs_content_list_is_empty));
        }
    }

    private void onBackToHomeClicked(View v) {
        this.goToNextJourney();
    }

    private void goToNextJourney() {
        try {
            showDcsLoadingView(this);
            DcsJourneyFlowManager.get().moveToNextJourney(this, this);
        } catch (Exception e) {
        }

    }

    private String getSuccessMessage() {
        String groupId = getApplicationContext().getString(R.string.app_default_group_id);
        AssetsSingleton assets = AssetsSingleton.getSharedInstance();
        // Configured content is looked up under the app's default group id.
        Map<String, Object> configuredContent = assets.getAssetsForCategory(this.getApplicationContext(), LabelStringDecoder.decode("", 64), LabelStringDecoder.decode("", 441), groupId);
        if (configuredContent.get(LabelStringDecoder.decode("", 6)) != null) {
            Object contentValue = configuredContent.get(LabelStringDecoder.decode("", 4));
            String message = getString(R.string.dcs_card_issued_success_message);
            // A leading space is added to separate the value from the template text, so a value X
            // is inserted as " X".
            return String.format(message, new Object[] { " " + contentValue });
        }
        // No configured value: fill the template with an empty string
        String message = getString(R.string.dcs_card_issued_success_message);
        return String.format(message, new Object[] { "" });
    }
    @Override
    public void onClosingPageSuccess(ClosingPageResponse response) {
        dismissLoadingDialog();
        String pageTitle = null;
        String pageHeader = null;
        String bodyText = null;
        // A null response or an empty data list leaves all three fields null, so every fallback
        // below applies.
        if (response != null && response.getResponseDataList() != null && !response.getResponseDataList().isEmpty()) {
            List<ClosingPageResponse.Content> contents = response.getResponseDataList();
            ClosingPageResponse.Content content = contents.get(0);
            pageTitle = content.getPageTitle();
            pageHeader = content.getHeaderTitle();
            bodyText = content.getBodyText();
        }

        // The page title goes to the title bar, the header title to the message title view
        if (TextUtils.isEmpty(pageTitle)) {
            setTitleBar(true, false, getString(R.string.dcs_application_complete_title), null, null);
        } else {
            setTitleBar(true, false, pageTitle, null, null);
        }

        if (TextUtils.isEmpty(pageHeader)) {
            titleView.setText(R.string.dcs_all_set_text);
        } else {
            titleView.setText(pageHeader);
        }

        if (TextUtils.isEmpty(bodyText)) {
            addlInfoView.setText(getSuccessMessage());
        } else {
            addlInfoView.setText(bodyText);
        }
    }

    @Override
    public void onNextJourneySuccess() {
        // Dismisses the loading view shown by goToNextJourney.
        this.dismissLoadingView();
    }

    @Override
    public void onBackPressed() {
        // The back key does not return to an earlier screen. Like the home button, it moves the
        // journey forward.
        this.goToNextJourney();
    }

    @Override
    public void requestData() {
    }
}
