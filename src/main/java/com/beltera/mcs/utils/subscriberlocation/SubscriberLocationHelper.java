package com.beltera.mcs.utils.subscriberlocation;

import android.app.Activity;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides, after login, whether the subscriber's location set-up comes before the next screen:
 * it reads the subscriber's summary from the server, then offers the location onboarding when
 * the app may not yet use the device's location, and goes on to the next screen otherwise.
 */
public class SubscriberLocationHelper {

    /** Told whether the subscriber's location was already set up, once the summary is read. */
    public interface OnSubscriberLocationFollowUp {
        void onFollowUpComplete(boolean existing);
    }

    /** Told which way the login flow goes. */
    public interface SubscriberLocationDecisionCallback {
        void showSubscriberLocationScreen();

        void proceedToNextScreen();

        void onError(Map<String, Object> data);
    }

    private static SubscriberLocationHelper instance;

    private final MCSApiHandler apiHandler;

    private SubscriberLocationHelper(MCSApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    public static synchronized SubscriberLocationHelper getInstance(MCSApiHandler apiHandler) {
        if (instance == null || instance.apiHandler != apiHandler) {
            instance = new SubscriberLocationHelper(apiHandler);
        }
        return instance;
    }

    /**
     * Reads the subscriber's summary, then shows the location onboarding (its login count starts
     * again) when the location may not be used yet, or goes on; a failed read is handed back.
     */
    public void decideOnSubscriberLocation(Activity activity, SubscriberLocationDecisionCallback callback) {
        readSummary(activity, new MCSApiResponseListener() {
            @Override
            public void onResponse(Map<String, Object> response) {
                if (locationSetUp()) {
                    callback.proceedToNextScreen();
                } else {
                    AppLocationOnBoardingHandler.getInstance(activity).resetLaunchCounter();
                    callback.showSubscriberLocationScreen();
                }
            }

            @Override
            public void onError(int code, String message) {
                Map<String, Object> data = new HashMap<String, Object>();
                data.put(StringLookup.lastIndexOf(3, ""), code);
                data.put(StringLookup.lastIndexOf(5, ""), message);
                callback.onError(data);
            }

            @Override
            public void onOperationComplete(String result) {
            }
        });
    }

    /**
     * Reads the subscriber's summary and tells whether the location was already set up; a
     * failed read ends the follow-up with what the device knows.
     */
    public void decideOnSubscriberLocation(Activity activity, OnSubscriberLocationFollowUp followUp) {
        readSummary(activity, new MCSApiResponseListener() {
            @Override
            public void onResponse(Map<String, Object> response) {
                followUp.onFollowUpComplete(locationSetUp());
            }

            @Override
            public void onError(int code, String message) {
                followUp.onFollowUpComplete(locationSetUp());
            }

            @Override
            public void onOperationComplete(String result) {
            }
        });
    }

    private static boolean locationSetUp() {
        return OnDotAppUtils.isForegroundLocationPermissionAllowed();
    }

    private void readSummary(Activity activity, MCSApiResponseListener listener) {
        apiHandler.getSubscriberSummary(StringLookup.lastIndexOf(1433, ""), activity, listener,
                new HashMap<String, Object>());
    }
}
