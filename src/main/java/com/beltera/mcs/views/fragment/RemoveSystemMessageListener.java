/*
 * Confirm handler for removing a system message. It deletes one entry from the shared list, saves
 * the list through SystemConfig, and shows the primary device alert check once none remain.
 */
package com.beltera.mcs.views.fragment;

import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.SystemConfig;

import java.util.List;

class RemoveSystemMessageListener extends DialogClickListener {

    final CardDetailFragment cardDetailFragment;
    final int index;
    private final List systemMessages;
    final String alertMessage;

    public RemoveSystemMessageListener(CardDetailFragment fragment, List systemMessages, int index, String alertMessage) {
        this.cardDetailFragment = fragment;
        this.systemMessages = systemMessages;
        this.index = index;
        this.alertMessage = alertMessage;
    }

    @Override
    public void onButton1Click() {
        // index is an int, so this removes by position. An out-of-range index throws
        // IndexOutOfBoundsException.
        systemMessages.remove(index);
        SystemConfig.getSharedInstance(cardDetailFragment.getApplicationContext()).setSystemMessages(systemMessages);

        // This is true only after the last message is removed.
        if (systemMessages.isEmpty()) {
            cardDetailFragment.checkAndShowPrimaryDeviceAlert(alertMessage);
        }
    }
}
