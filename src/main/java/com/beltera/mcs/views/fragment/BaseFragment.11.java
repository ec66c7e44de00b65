package com.beltera.mcs.views.fragment;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dcs.cardissuance.controller.DcsServicesUtilsController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsServicesCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.Res;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkAction;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkShowDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import fragmenthost.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    private Res res;
    private StartActivityForResultWrapper startActivityForResultWrapper;
    protected MCSLogger logger = new MCSLogger();

    public Cursor getPasscodeQueryCursor() {
        // Column names and lookup keys are decoded at runtime
        String[] result = new String[4];
        int check = StringLookup.lastIndexOf();
        result[0] = StringLookup.lastIndexOf(60, check * 4 % check != 0 ? StringLookup.lastIndexOf(25, "") : "");
        check = StringLookup.lastIndexOf();
        result[1] = StringLookup.lastIndexOf(112, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 63) : "");
        check = StringLookup.lastIndexOf();
        result[2] = StringLookup.lastIndexOf(47, check * 4 % check != 0 ? StringLookup.lastIndexOf(32, "") : "");
        check = StringLookup.lastIndexOf();
        result[3] = StringLookup.lastIndexOf(47, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 53));

        ContentResolver contentResolver = getActivity().getContentResolver();
        StringBuilder builder = new StringBuilder();
        builder.append(PasscodeProvider.CONTENT_URI);
        builder.append("");
        String credentials = MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials();
        Uri selectedContacts = Uri.parse(builder.append(credentials).toString());
        return contentResolver.query(selectedContacts, result, null, null, null);
    }

    public DcsServicesUtilsController getPendingDcsApplications(Activity context, DcsServicesCallBack dcsServicesCallBack) {
        try {
            return DcsManager.getInstance().getDcsPendingApplications(context, dcsServicesCallBack);
        } catch (IOException unused) {
            return null;
        }
    }

    public DialogClickListener getPlayStoreAlert(final Context context) {
        DialogClickListener dialogClickListener = null;
        try {
            dialogClickListener = new PlayStoreRedirectListener(this, context);
            return dialogClickListener;
        } catch (IOException e) {
            return dialogClickListener;
        }
    }

    public Map<String, Object> getPrimaryDevicePostData() {
        int[] ints = new int[1];
        ints[0] = 8;
        int deviceId = OnDotApiUtils.getBitmapValue(ints);
        Map<String, Object> primaryData = new HashMap<>();
        Map<String, Object> deviceWrapper = new HashMap<>();
        String uniqueId = OnDotApiUtils.getDeviceUniqueId(getContext());
        Map<String, Object> deviceData = new HashMap<>();
        int check = StringLookup.lastIndexOf();
        deviceData.put(StringLookup.lastIndexOf(113, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 115)), uniqueId);
        check = StringLookup.lastIndexOf();
        deviceData.put(StringLookup.lastIndexOf(151, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(51, "")), CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
        check = StringLookup.lastIndexOf();
        deviceWrapper.put(StringLookup.lastIndexOf(103, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(120, "")), deviceData);
        check = StringLookup.lastIndexOf();
        primaryData.put(StringLookup.lastIndexOf(27, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(18, "")), deviceId);
        check = StringLookup.lastIndexOf();
        primaryData.put(StringLookup.lastIndexOf(-8, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 74) : ""), deviceWrapper);

        return primaryData;
    }

    public String getProcessorName() {
        Context context = getActivity();
        int check = LabelStringDecoder.startsWith();
        String prefsSeed = check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 103);
        SharedPreferences sharedPreferences = context.getSharedPreferences(LabelStringDecoder.startsWith(prefsSeed, 583), 0);
        check = LabelStringDecoder.startsWith();
        return sharedPreferences.getString(LabelStringDecoder.startsWith(check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 40) : "", 1705), "");
    }

    public Resources getResources1() {
        try {
            if (this.res == null) {
                this.res = new Res(super.getResources(), getApplicationContext());
            }
            return this.res;
        } catch (Exception e) {
            return super.getResources();
        }
    }

    public Map<String, Object> getResponseData(Map<String, Object> fullResponse) {
        if (fullResponse == null) {
            return fullResponse;
        }
        Map<String, Object> response = null;
        try {
            int check = StringLookup.lastIndexOf();
            Object data = fullResponse.get(StringLookup.lastIndexOf(1617, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(78, "")));
            if (data instanceof Map) {
                response = (Map<String, Object>) data;
            }
        } catch (IOException e) {
        }
        return response;
    }

    public StartActivityForResultWrapper getStartActivityForResultWrapper() {
        return startActivityForResultWrapper;
    }

    public int getStatusCode(Map<String, Object> map) {
        try {
            int check = StringLookup.lastIndexOf();
            if (isKeyValueExist(map, StringLookup.lastIndexOf(1225, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 72) : ""))) {
                check = StringLookup.lastIndexOf();
                return Integer.parseInt(map.get(StringLookup.lastIndexOf(13, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(54, ""))).toString());
            }
        } catch (ClassCastException e) {
            int check = StringLookup.lastIndexOf();
            int errorCode = (Integer) map.get(StringLookup.lastIndexOf(3, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 88)));
            check = StringLookup.lastIndexOf();
            this.logger.error(StringLookup.lastIndexOf(15, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 126)), e.getMessage(), e);
            return errorCode;
        } catch (Exception e2) {
            int check = StringLookup.lastIndexOf();
            this.logger.error(StringLookup.lastIndexOf(881 / 155, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(64, "")), e2.getMessage(), e2);
        }
        return -1;
    }

    public void handleBackPressForNotificationFlow() {
        try {
            if (OnDotAppUtils.isSDKMode() && isLaunchByPushNotification()) {
                Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(getContext());
                landingPageIntent.addFlags(67108864);
                startActivity(landingPageIntent);
            }
        } catch (IOException unused) {
        }
    }

    public void handleDynamicLinkClick(DynamicLink dynamicLink, Object value) {
        if (dynamicLink != null) {
            DynamicLinkManager.getInstance().setCurrentDynamicLick(dynamicLink, value);
            if (DynamicLinkManager.getInstance().isDynamicLinkDialogAvailable(dynamicLink.getPreAction())) {
                DynamicLinkAction dynamicLinkAction = dynamicLink.getPreAction();
                DynamicLinkShowDialog dialog = dynamicLinkAction.getDynamicLinkShowDialog();
                String actionTitle = dialog.getActionTitle();
                String title = TextUtils.isEmpty(actionTitle) ? getResources().getString(R.string.app_appName_value) : actionTitle;
                showPreActionDialog(dynamicLink, title, dynamicLinkAction.getDynamicLinkShowDialog().getActionDescription(), dynamicLinkAction.getDynamicLinkShowDialog().getActionPositiveButtonLabel(), dynamicLinkAction.getDynamicLinkShowDialog().getActionNegativeButtonLabel());
                return;
            }
            handlePreAction(dynamicLink);
        }
    }

    public void handleGenericSSLUrlResponse(Map<String, Object> response) {
        dismissLoadingDialog();
        ArrayList<HashMap> responseBeanList;
        String urlFromApiResponse = null;
        if (response != null) {
            int check = LabelStringDecoder.startsWith();
            responseBeanList = (ArrayList<HashMap>) response.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(23, ""), 15));
            for (HashMap responseMap : responseBeanList) {
                int keyCheck = LabelStringDecoder.startsWith();
                if (responseMap.containsKey(LabelStringDecoder.startsWith(keyCheck * 5 % keyCheck != 0 ? LabelStringDecoder.startsWith("", 87) : "", -4))) {
                    keyCheck = LabelStringDecoder.startsWith();
                    urlFromApiResponse = responseMap.get(LabelStringDecoder.startsWith(keyCheck * 2 % keyCheck != 0 ? LabelStringDecoder.startsWith("", 122) : "", -23)).toString();
                }
            }
        }
        if (urlFromApiResponse == null || urlFromApiResponse.isEmpty()) {
            showToast(getString(R.string.app_global_something_went_wrong_text), false, false);
        } else {
            launchDynamicLinkWebView(DynamicLinkManager.getInstance().getCurrentDynamicLick(), urlFromApiResponse);
        }
    }
}
