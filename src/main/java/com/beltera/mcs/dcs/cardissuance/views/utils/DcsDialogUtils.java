package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.app.Activity;
import android.widget.Toast;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.OnDotDialogUtils;

/**
 * The card issuance journey's messages: errors as toasts, message dialogs, and the dialog after
 * which the journey goes on to its next step.
 */
public class DcsDialogUtils {

    private DcsDialogUtils() {
    }

    public static void showDcsErrorToast(Activity activity, String message) {
        if (activity == null || activity.isFinishing() || message == null) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
    }

    public static void showMessageDialog(Activity activity, String title, String message) {
        OnDotDialogUtils.showMessageDialog(activity, title, message);
    }

    /**
     * Shows the message; when the user closes it the journey moves on to its next step.
     */
    public static void showMessageDialogAndMoveToNextJourney(Activity activity, String title, String message) {
        OnDotDialogUtils.showMessageDialog(activity, title, message, new DialogClickListener() {
            @Override
            public void onButton1Click() {
                DcsJourneyFlowManager.get().moveToNextJourney(activity, null);
            }
        });
    }

    /**
     * Tells what instant issuance of the card means.
     */
    public static void showDcsInstantIssuanceInfoPopup(Activity activity) {
        OnDotDialogUtils.showMessageDialog(activity,
                activity.getString(R.string.dcs_instant_issuance_status_screen_title),
                activity.getString(R.string.dcs_instant_issuance_info_text));
    }
}
