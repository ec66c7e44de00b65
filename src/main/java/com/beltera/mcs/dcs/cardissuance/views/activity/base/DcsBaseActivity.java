package com.beltera.mcs.dcs.cardissuance.views.activity.base;

import android.app.Activity;
import android.content.Intent;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.views.BaseActivity;

/**
 * The base of the card issuance journey's screens: their title bar with a close button, the
 * popup that asks before leaving the application (save it for later or discard it), and the
 * loading view, errors and messages the journey's controllers ask for.
 */
public abstract class DcsBaseActivity extends BaseActivity {

    /** What leaving a journey screen offers. */
    public enum DCS_DISCARD_POPUP {
        /** Save the application to finish later, or discard it. */
        EXIT_WITH_SAVE_LATER_OPTION,
        /** Only discard the application. */
        EXIT_WITHOUT_SAVE_OPTION
    }

    private boolean enableDcsScreenExitPopup;
    private DCS_DISCARD_POPUP discardPopup = DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION;

    public void setEnableDcsScreenExitPopup(boolean enable) {
        this.enableDcsScreenExitPopup = enable;
    }

    /**
     * Shows the title; its close button asks before leaving the application, offering what
     * popupType says.
     */
    public void setTitleBarWithCloseMenu(String title, DCS_DISCARD_POPUP popupType) {
        this.discardPopup = popupType;
        setTitleBar(true, true, title, getString(R.string.app_global_cancel_text), view -> showScreenDiscontinuationPopup());
    }

    @Override
    public void onBackPressed() {
        if (enableDcsScreenExitPopup) {
            showScreenDiscontinuationPopup();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks whether to save the application for later or discard it; either leaves the journey.
     */
    public void showScreenDiscontinuationPopup() {
        boolean canSave = discardPopup == DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION;
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                leaveJourney();
            }

            @Override
            public void onButton2Click() {
                discardApplication();
            }

            @Override
            public void onButton3Click() {
                // the user stays on the screen
            }
        }, getString(R.string.dcs_exit_popup_title), getString(R.string.dcs_exit_popup_message),
                canSave ? getString(R.string.dcs_save_for_later_text) : null,
                getString(R.string.dcs_discard_application_text),
                getString(R.string.app_global_cancel_text));
    }

    /**
     * While the card is being issued, leaving only saves the application for later.
     */
    public void showIssuanceProcessingExitPopup(Activity activity) {
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                leaveJourney();
            }
        }, getString(R.string.dcs_exit_popup_title), getString(R.string.dcs_issuance_processing_exit_message),
                getString(R.string.dcs_save_for_later_text), null, getString(R.string.app_global_cancel_text));
    }

    /**
     * Declining to sign ends the application: it is discarded when the user confirms.
     */
    public void showESignatureDeclinePopup() {
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                discardApplication();
            }
        }, getString(R.string.dcs_exit_popup_title), getString(R.string.dcs_esignature_decline_message),
                getString(R.string.dcs_discard_application_text), null, getString(R.string.app_global_cancel_text));
    }

    /**
     * Declining the card product leaves the application: the user chooses to save or discard it.
     */
    public void showInstantIssuanceDeclinePopup() {
        showScreenDiscontinuationPopup();
    }

    private void discardApplication() {
        showDcsLoadingView(this);
        DcsApi.get(this).discardApplication(BuildRequestUtil.getDiscardApplicationParams(this),
                new DcsApiResListener.Listener<BaseDcsResponse>() {
                    @Override
                    public void onResponse(BaseDcsResponse response) {
                        leaveJourney();
                    }

                    @Override
                    public void onErrorResponse(ErrorType errorType, String userMessage) {
                        handleDcsError(DcsBaseActivity.this, errorType, userMessage, false);
                    }
                });
    }

    /**
     * Closes the journey's screens and shows the landing screen again.
     */
    private void leaveJourney() {
        dismissLoadingView();
        DcsManager.getInstance().clearJourneyData();
        Intent intent = new Intent(this, LandingScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void showLoadingView(Activity activity) {
        showDcsLoadingView(activity);
    }

    public void dismissLoadingView() {
        dismissDcsLoadingView();
    }

    public void handleDcsError(Activity activity, ErrorType errorType, String errorMessage, boolean skipJourney) {
        showDcsError(activity, errorType, errorMessage, skipJourney);
    }

    public void showToastMessage(String message) {
        showDcsToast(this, message, false);
    }
}
