package com.beltera.mcs.views.fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.service.MCSAppService;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.fraudalert.FraudAlertStatusActivity;

import java.util.HashMap;

import accessibility.AccessibilityNodeInfoCompat;
import broadcast.IntentDispatcher;
import listener.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected boolean isLandingPageStart;
    protected LandingPageViewController landingPageController;

    protected boolean appForLowerVersionServer;

    private BroadcastReceiver notificationBroadcastReciever;
    private BroadcastReceiver notificationResBroadcastReciever;
    private BroadcastReceiver systemMessageBroadcastReceiver;
    private BroadcastReceiver invalidSessionBroadcastReciever;
    private BroadcastReceiver deprecatedApiBroadcastReceiver;

    private BroadcastReceiver invalidMfaLoginAttemptBroadcastReceiver;

    private BroadcastReceiver closeCardAppBroadcastReceiver;
    BroadcastReceiver dlPushReceiver;

    private MyLocationToggleListener myLocationToggleListener;

    private void startFraudAlertWorkFLow(String alertValue, String cardReferenceId, WorkFlowUpdateListener workflowCallBack) {
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put(StringLookup.lastIndexOf(6, ""), alertValue);

        WorkFlowConfig workFlowConfig =
                WorkFlowConfig.builder(getContext())
                        .moduleId(StringLookup.lastIndexOf(-46, ""))
                        .opId(StringLookup.lastIndexOf(14, ""))
                        .groupId(getString(R.string.app_default_group_id))
                        .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                        .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                        .resultPage(FraudAlertStatusActivity.class)
                        .cardReferenceId(cardReferenceId)
                        .additionalParam(additionalParam)
                        .build();

        WorkFlowInteractor nextInteractor = WorkFlowInteractor.init(getActivity().getApplication(),
                getActivity(),
                workFlowConfig,
                new WorkFlowApiClientHandler(getActivity(), MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(getActivity(), AssetsSingleton.getSharedInstance()),
                workflowCallBack);
        nextInteractor.getNextState(null);
        showLoadingDialog(getActivity());
    }

    private void startMCSAppService() {
        if (!MCSAppService.isServiceRunning()) {
            getActivity().startService(new Intent(getContext(), MCSAppService.class));
        }
    }

    private void unregisterDLPushReceiver() {
        if (null != dlPushReceiver) {
            Context context = getContext();
            IntentDispatcher intentDispatcher = IntentDispatcher
                    .getInstance(context);
            intentDispatcher.unregisterReceiver(dlPushReceiver);
            dlPushReceiver = null;
        }
    }

    private void unregisterExitCardAppReceiver() {
        if (null != closeCardAppBroadcastReceiver) {
            Context context = getContext();
            IntentDispatcher intentDispatcher = IntentDispatcher
                    .getInstance(context);
            intentDispatcher.unregisterReceiver(closeCardAppBroadcastReceiver);
            closeCardAppBroadcastReceiver = null;
        }
    }

    private void unregisterInvalidMFAReceiver() {
        try {
            if (null != invalidMfaLoginAttemptBroadcastReceiver) {
                Context context = getContext();
                IntentDispatcher intentDispatcher = IntentDispatcher
                        .getInstance(context);
                intentDispatcher.unregisterReceiver(invalidMfaLoginAttemptBroadcastReceiver);
                invalidMfaLoginAttemptBroadcastReceiver = null;
            }
        } catch (IOException ignore) {
        }
    }

    private void unregisterInvalidSessionReceiver() {
        if (null != invalidSessionBroadcastReciever) {
            Context context = getContext();
            IntentDispatcher intentDispatcher = IntentDispatcher
                    .getInstance(context);
            intentDispatcher.unregisterReceiver(invalidSessionBroadcastReciever);
            invalidSessionBroadcastReciever = null;
        }
    }

    private void unregisterReceivers() {
        if (null != notificationBroadcastReciever) {
            getActivity().unregisterReceiver(notificationBroadcastReciever);
            notificationBroadcastReciever = null;
        }
        unregisterInvalidSessionReceiver();
        unregisterInvalidMFAReceiver();

        if (null != systemMessageBroadcastReceiver) {
            getActivity().unregisterReceiver(systemMessageBroadcastReceiver);
            systemMessageBroadcastReceiver = null;
        }
        if (deprecatedApiBroadcastReceiver != null) {
            getActivity().unregisterReceiver(deprecatedApiBroadcastReceiver);
            deprecatedApiBroadcastReceiver = null;
        }
        if (notificationResBroadcastReciever != null) {
            getActivity().unregisterReceiver(notificationResBroadcastReciever);
            notificationResBroadcastReciever = null;
        }
    }

    private void updateMyLocationToggle(boolean isEnabled) {
        if (myLocationToggleListener != null) {
            myLocationToggleListener.onMyLocationToggleUpdate(isEnabled);
        }
    }

    public void broadCastSend(String intentFilter) {
        Intent tempIntent = new Intent(intentFilter);
        tempIntent.setPackage(getApplicationContext().getPackageName());
        getActivity().sendBroadcast(tempIntent, getContext().getPackageName() + StringLookup.lastIndexOf(595, ""));
    }

    public abstract void buildUserInterface();

    public void callRequiredApisOnAppResumeFromBackground(boolean resume) {
        if (landingPageController == null) {
            landingPageController = new LandingPageViewController(getActivity(), this);
        }

        if (isLandingPageStart) {
            return;
        }

        String cookie = OndotAuthObject.getOndotCookie(getContext());
        if (null != cookie && !cookie.equalsIgnoreCase("") && resume) {
            landingPageController.requestData(StringLookup.lastIndexOf(6, ""), null);
        } else if (!OnDotAppUtils.isSDKMode()) {
            landingPageController.requestData(StringLookup.lastIndexOf(169, ""), null);
        }
    }

    public void callVerifyCheck(boolean verifyCheck) {
        try {
            if (verifyCheck) {
                onResumeCheckVerify();
            } else {
                requestData();
            }
        } catch (IOException ignore) {
        }
    }

    public boolean canQuickWizardPageShow() {
        boolean featureEnable = SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(-19, ""));

        if (!featureEnable) {
            featureEnable = SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(-83, ""));
        }

        boolean showBiomertricPermissionDialog = getActivity().getSharedPreferences(StringLookup.lastIndexOf(4, ""), Context.MODE_PRIVATE).getBoolean(StringLookup.lastIndexOf(5, "") + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials(), false);

        return (featureEnable && !showBiomertricPermissionDialog);
    }

    public boolean canShowLocationOnBoarding() {
        int count = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).getLaunchCounter();
        int laterCount = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance()).getLaterCounter();
        return (SystemConfig.getSharedInstance(MCSApplicationInstance.getInstance()).isFeatureEnable(StringLookup.lastIndexOf(5, "")) && (count >= 5 && laterCount < 3));
    }

    public boolean canShowPasscodePage() {
        boolean showPasscode = false;
        try {
            boolean showBioMetric = !appForLowerVersionServer && getCardAppBiometricManager().isDeviceSupported();
            showPasscode = !showBioMetric;
        } catch (IOException ignore) {
        }
        return showPasscode;
    }

    public void changeAccessibilityActionTalkback(View view, final CharSequence label) {
        try {
            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // 16 is the click action id; the label replaces what talkback announces for it
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label));
                }
            });
        } catch (IOException ignore) {
        }
    }
}
