package com.beltera.mcs.spendinsights.view;

import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.SystemConfig;

import java.util.List;

/**
 * Dismisses one system message shown on the landing screen: the message leaves the saved list,
 * and once none is left the primary device check runs.
 */
class SystemMessageListener extends DialogClickListener {

    private final LandingScreenActivity activity;
    private final List<String> systemMessages;
    private final String message;
    private final String alertMessage;

    SystemMessageListener(LandingScreenActivity activity, List<String> systemMessages, int index, String alertMessage) {
        this.activity = activity;
        this.systemMessages = systemMessages;
        this.message = systemMessages.get(index);
        this.alertMessage = alertMessage;
    }

    @Override
    public void onButton1Click() {
        // Removed by value: the dialogs of the other messages may have been dismissed first.
        systemMessages.remove(message);
        SystemConfig.getSharedInstance(activity.getApplicationContext()).setSystemMessages(systemMessages);

        if (systemMessages.isEmpty()) {
            activity.checkAndShowPrimaryDeviceAlert(alertMessage);
        }
    }
}
