package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkAction;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import host.FragmentHostListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity
        implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener  {

    public void handleBackPressForNotificationFlow() {
        //If Sdk having LP, Need to handle back press for notification flow
        if (OnDotAppUtils.isSDKMode()
                && isLaunchByPushNotification()) {

            if (OnDotAppUtils.isCardDetailLandingScreen(this)
                    && CardAppSDK.isNavigationSupported()) {
                LandingPageDecider.handleNextFragment(new CardAppScreenParams(1));
            }
            else {
                Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
                landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(landingPageIntent);
            }

        }
    }

    public void handleDynamicLinkClick(DynamicLink dynamicLink,Object actionObject) {
        if (dynamicLink != null) {
            DynamicLinkManager.getInstance().setCurrentDynamicLick(dynamicLink, actionObject);
            if (DynamicLinkManager.getInstance().isDynamicLinkDialogAvailable(dynamicLink.getPreAction())) {
                DynamicLinkAction preAction = dynamicLink.getPreAction();
                String title, description, positiveButtonLabel, negativeButtonLabel;
                String actionTitle = preAction.getDynamicLinkShowDialog().getActionTitle();
                if (!TextUtils.isEmpty(actionTitle)) {
                    title = actionTitle;
                } else {
                    title = getResources().getString(R.string.app_appName_value);
                }
                description = preAction.getDynamicLinkShowDialog().getActionDescription();
                positiveButtonLabel = preAction.getDynamicLinkShowDialog().getActionPositiveButtonLabel();
                negativeButtonLabel = preAction.getDynamicLinkShowDialog().getActionNegativeButtonLabel();

                showDynamicLinkBlockingMessage(dynamicLink, title, description, positiveButtonLabel, negativeButtonLabel);
            } else {
                //Handle Link Action
                executeDynamicLinkAction(dynamicLink);
            }
        }
    }


    public void handleGenericSSLUrlResponse(Map<String, Object> response) {
        dismissLoadingDialog();
        String url = null;
        if (response != null) {
            int listKeySeed = LabelStringDecoder.startsWith();
            ArrayList<HashMap<String, Object>> parameters = (ArrayList<HashMap<String, Object>>) response.get(LabelStringDecoder.startsWith(listKeySeed * 3 % listKeySeed == 0 ? "" : StringLookup.lastIndexOf(64, ""), 143));
            for (HashMap<String, Object> parameter : parameters) {
                int containsKeySeed = LabelStringDecoder.startsWith();
                if (parameter.containsKey(LabelStringDecoder.startsWith(containsKeySeed * 3 % containsKeySeed != 0 ? LabelStringDecoder.startsWith("", 116) : "", 1311))) {
                    int valueKeySeed = LabelStringDecoder.startsWith();
                    url = parameter.get(LabelStringDecoder.startsWith(valueKeySeed * 2 % valueKeySeed == 0 ? "" : StringLookup.lastIndexOf(91, ""), 6)).toString();

                }
            }
        }

        if (url != null && (!url.isEmpty())) {
            launchDynamicLinkWebView(DynamicLinkManager.getInstance().getCurrentDynamicLick(), url);
        } else {
            showToast(getString(R.string.app_global_something_went_wrong_text), false, false);
        }
    }


    public void handleIntent(int resultCode, String data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
            case 2:
                if (data.length() > 0) {
                    showToast(data, false);
                }
                break;
            case Activity.RESULT_CANCELED:

                requestData();

                Intent returnIntent = new Intent();
                int keySeed = LabelStringDecoder.startsWith();
                returnIntent.putExtra(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(51, "") : "", 2021), data);
                setResult(10101, returnIntent);
                finish();
                break;
        }

    }

    // region Handle Location Stuff.
    public void handleLocationMonitoringResponse(Map<String, Object> locationServiceJSON) {
        Map<String, Object> locationData = getLocationMonitoringData(locationServiceJSON);
        Map<String, Object> locationReasons = getLocationMonitoringReasons(locationServiceJSON);

        boolean locationEnabled = false;
        boolean subscriberLocationEnabled = false;

        if (locationData == null)
            return;

        for (Map.Entry<String, Object> entry : locationData.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                locationEnabled = true;
                break;
            }
        }

        for (Map.Entry<String, Object> entry : locationReasons.entrySet()) {
            String encodedValue = OnDotAppUtils.encodeValue(entry.getKey());
            if (encodedValue.equalsIgnoreCase(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials())) {
                if (OnDotApiUtils.isFlagSet(
                        Integer.parseInt(entry.getValue().toString()),
                        2)) {
                    subscriberLocationEnabled = true;
                    break;
                }
            }
        }

        handleLocationStuff(locationEnabled && subscriberLocationEnabled);
    }

    public void handleLocationStuff(boolean enableLocationService) {
        if (enableLocationService)
            startLocationService(false, true);
        else
            stopLocationService();
    }
    // endregion

    public void handleLogout(boolean autoLogout, boolean logoutAllDevices, String titleMessage, String message) {
        if (!(this instanceof LandingPageActivity)) {
            String uniqueCredentials = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();

            if (uniqueCredentials != null) {
                Intent intent = new Intent(this, LandingScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                int logoutKeySeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(logoutKeySeed * 5 % logoutKeySeed != 0 ? StringLookup.lastIndexOf(102, "") : "", 185), 1);

                if (titleMessage != null) {
                    int titleKeySeed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(titleKeySeed * 2 % titleKeySeed == 0 ? "" : StringLookup.lastIndexOf(39, ""), -42), titleMessage);
                }
                if (message != null) {
                    int messageKeySeed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(messageKeySeed * 5 % messageKeySeed == 0 ? "" : StringLookup.lastIndexOf(113, ""), 20), message);
                }
                int allDevicesKeySeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(allDevicesKeySeed * 5 % allDevicesKeySeed != 0 ? LabelStringDecoder.startsWith("", 21) : "", 120), logoutAllDevices);
                int autoLogoutKeySeed = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(autoLogoutKeySeed * 4 % autoLogoutKeySeed == 0 ? "" : StringLookup.lastIndexOf(39, ""), 5), autoLogout);
                startActivity(intent);
            }
        } else {
            MCSUserModel.getSharedInstance(this).resetValues();
            clearOndotNonPerisitentPref();
        }
    }

    public void hideKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            int serviceKeySeed = LabelStringDecoder.startsWith();
            InputMethodManager imm = (InputMethodManager) MCSApplicationInstance.getInstance().getSystemService(LabelStringDecoder.startsWith(serviceKeySeed * 3 % serviceKeySeed == 0 ? "" : StringLookup.lastIndexOf(94, ""), 144));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
