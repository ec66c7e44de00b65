package com.beltera.mcs.views.reportloststolen.lostcardstatus;

import android.app.Activity;

import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;

import java.util.Map;

/**
 * Asks the server for the status of a card's lost or stolen report; the answer goes to the
 * screen's onData.
 */
public class LostCardStatusViewController extends BaseViewController {

    /** The action name under which the lost card status answer is broadcast. */
    public static final String ACTION_LOST_CARD_STATUS = "lostCardStatus";

    public LostCardStatusViewController(Activity activity, UserInterfaceDelegate delegate) {
        super(activity, delegate, ACTION_LOST_CARD_STATUS);
    }

    @Override
    public void requestData(String action, Map<String, Object> params) {
        mcsApiHandler.getLostCardStatus(getIntentActionDataReceived(), activity, this, params);
        controllerState.setCurrentState((short) 1);
    }
}
