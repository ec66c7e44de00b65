package com.beltera.mcs.views.clicktocall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.R;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SystemConfig;

import java.util.List;

/**
 * Click to call: card features (activating a card, reporting it lost or stolen, setting its PIN)
 * that the bank serves by a phone call to its own number for the feature instead of in the app.
 * Reporting a card lost or stolen turns the card off first; the call needs the phone permission,
 * which the screen (the listener) asks for and reports back.
 */
public class ClickToCallManager {

    /**
     * The features that can be served by a call; each one's name in the server's configuration
     * and in the card's click-to-call numbers
     */
    public enum FEATURE_TYPE {
        ACTIVATE_CARD("activateCard"),
        REPORT_CARD_LOST_STOLEN("reportLostStolen"),
        SET_PIN("setPin");

        private final String featureName;

        FEATURE_TYPE(String featureName) {
            this.featureName = featureName;
        }

        public String getFeatureName() {
            return featureName;
        }

        /**
         * @return the name of the system configuration's feature that turns click to call on for it
         */
        String getConfigName() {
            return "clickToCall_" + featureName;
        }
    }

    /**
     * The screen that starts a call: it fetches the numbers, turns the card off and asks for the
     * phone permission on the manager's request
     */
    public interface ClickToCallListener {
        void requestData();

        void requestCardTurnOff();

        void requestCallPhonePermission();
    }

    private static ClickToCallManager instance;

    /**
     * The call waiting for the card's turn off or the phone permission
     */
    private Activity pendingActivity;
    private String pendingNumber;
    private ClickToCallListener pendingListener;

    private ClickToCallManager() {
    }

    public static synchronized ClickToCallManager getInstance() {
        if (instance == null) {
            instance = new ClickToCallManager();
        }
        return instance;
    }

    /**
     * @return true when any feature is served by a call, so the card's numbers must be fetched
     */
    public boolean doFetchClickToCallNumbers(Context context) {
        for (FEATURE_TYPE type : FEATURE_TYPE.values()) {
            if (isClickToCallEnabledForFeature(context, type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true when the server's configuration serves the feature by a call
     */
    public boolean isClickToCallEnabledForFeature(Context context, FEATURE_TYPE type) {
        return context != null && type != null
                && SystemConfig.getSharedInstance(context).isFeatureEnable(type.getConfigName());
    }

    /**
     * @param supportedFeatures a card's supported features, or null for the ones stored for the
     *                          card on screen
     * @return true when the card supports the feature's call
     */
    public boolean isClickToCallEnabledAtCardLevel(Context context, List<Object> supportedFeatures, FEATURE_TYPE type) {
        if (context == null || type == null) {
            return false;
        }
        if (supportedFeatures != null) {
            return CardSupportedConfig.isFeatureEnable(type.getConfigName(), supportedFeatures);
        }
        return CardSupportedConfig.getSharedInstance(context).isFeatureEnable(type.getConfigName());
    }

    /**
     * @return the number to call for the feature, or null when the card has none
     */
    public String getPhoneNumberForFeature(ClickToCallModel model, FEATURE_TYPE type) {
        if (model == null || type == null) {
            return null;
        }
        String number = model.getPhoneNumbers().get(type.getFeatureName());
        return TextUtils.isEmpty(number) || TextUtils.isEmpty(number.trim()) ? null : number.trim();
    }

    /**
     * @return the click-to-call numbers kept for the card, or null
     */
    public ClickToCallModel getClickToCallNumbersForCard(String cardId, List<ClickToCallModel> clickToCallNumbers) {
        if (cardId == null || clickToCallNumbers == null) {
            return null;
        }
        for (ClickToCallModel model : clickToCallNumbers) {
            if (model != null && cardId.equals(model.getClickToCallId())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Starts the call for the feature. Without the card's numbers the screen fetches them first.
     * A lost or stolen card is turned off before the call (unless already done); the call waits
     * for the phone permission when the app lacks it.
     */
    public void initPhoneCall(Activity activity, FEATURE_TYPE type, boolean phoneNumberEmpty,
                              ClickToCallModel model, ClickToCallListener listener) {
        String number = getPhoneNumberForFeature(model, type);
        if (phoneNumberEmpty || number == null) {
            if (listener != null) {
                listener.requestData();
            }
            return;
        }
        pendingActivity = activity;
        pendingNumber = number;
        pendingListener = listener;
        if (type == FEATURE_TYPE.REPORT_CARD_LOST_STOLEN && listener != null) {
            listener.requestCardTurnOff();
            return;
        }
        callWhenPermitted();
    }

    /**
     * The card is off: the call for reporting it goes on
     */
    public void onCardTurnOffCompleted() {
        callWhenPermitted();
    }

    /**
     * The card could not be turned off: the user still reaches the bank by the call
     */
    public void onCardTurnOffException() {
        callWhenPermitted();
    }

    public void onPermissionGranted() {
        placeCall();
    }

    /**
     * The user said no this time: the call is dropped and can be started again
     */
    public void onPermissionTemporarilyDenied() {
        clearPending();
    }

    /**
     * The user said no for good: the settings page is the only way to the permission
     */
    public void onPermissionPermanentlyDenied() {
        Activity activity = pendingActivity;
        clearPending();
        if (activity != null) {
            OnDotDialogUtils.showPermissionSettingDialog(activity, activity.getString(R.string.app_appName_value),
                    activity.getString(R.string.app_clickToCall_permissionDenied_text));
        }
    }

    private void callWhenPermitted() {
        if (pendingActivity == null || pendingNumber == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(pendingActivity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED || pendingListener == null) {
            placeCall();
        } else {
            pendingListener.requestCallPhonePermission();
        }
    }

    private void placeCall() {
        Activity activity = pendingActivity;
        String number = pendingNumber;
        clearPending();
        if (activity == null || number == null) {
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        OnDotAppUtils.dialPhoneNumber(activity, callIntent);
    }

    private void clearPending() {
        pendingActivity = null;
        pendingNumber = null;
        pendingListener = null;
    }
}
