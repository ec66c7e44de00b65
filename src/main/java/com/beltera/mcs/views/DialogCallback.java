package com.beltera.mcs.views;

import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.SystemConfig;

import java.util.List;

/**
 * The landing page's system message dialog: once the user confirms a message it is taken off the
 * saved list; when none is left the landing page shows its login or retry view.
 */
class DialogCallback extends DialogClickListener {

    final LandingPageActivity landingPageActivity;
    private final List<String> systemMessages;
    private final String message;

    public DialogCallback(LandingPageActivity activity, List<String> systemMessages, int index) {
        this.landingPageActivity = activity;
        this.systemMessages = systemMessages;
        this.message = systemMessages.get(index);
    }

    @Override
    public void onButton1Click() {
        // each dialog removes its own message, whatever order the dialogs are confirmed in
        systemMessages.remove(message);
        SystemConfig.getSharedInstance(landingPageActivity.getApplicationContext()).setSystemMessages(systemMessages);
        if (systemMessages.isEmpty()) {
            landingPageActivity.loginVsRetryViewHandler(false);
        }
    }
}
