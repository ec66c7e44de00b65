package com.beltera.mcs.views.dynamiclink;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.database.DynamicLinksPageStructureProvider;
import com.beltera.mcs.database.DynamicLinksProvider;
import com.beltera.mcs.database.operation.DynamicLinkPageStructureOperation;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkActionRowComponent;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkBannerPanelComponent;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkOverlayComponent;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicLinkManager {

    private MCSApiHandler apiHandler;
    private DynamicLinkWebViewLaunchListener webViewLaunchListener;
    private boolean isActive = false;
    private Object currentDynamicView;
    private String appToken = "";
    private String pendingText = "", pushOpCode;
    private String currentDynamicLink2 = null;
    private RemoteMessage remoteMessage;
    boolean isDynamicLinksLoaded = false;

    private void executePageStructureOperation(final String status, final String version,
                                               String linkPageRefId, DynamicLinkListCompleteListener taskCompleteListener) {
        StringBuilder pageStructOpNameBuilder = new StringBuilder();
        String contextIndexText = "0";
        int firstCheck = Integer.parseInt("0");
        int contextIndex = 1;
        int key;
        int divisor;
        int multiplier;
        if (firstCheck != 0) {
            key = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            key = LabelStringDecoder.nextKey();
            multiplier = 2;
            divisor = key;
        }
        String logPrefix;
        if (key * multiplier % divisor == 0) {
            logPrefix = "";
        } else {
            logPrefix = StringLookup.lookup(40, "");
        }
        int secondCheck = Integer.parseInt("0");
        String taskIndexText = "0";
        int step;
        String stepText;
        if (secondCheck != 0) {
            step = 6;
            stepText = "0";
        } else {
            logPrefix = LabelStringDecoder.decode(logPrefix, 12);
            step = 15;
            stepText = "0";
        }
        if (step != 0) {
            pageStructOpNameBuilder.append(logPrefix);
            pageStructOpNameBuilder.append(version);
            stepText = "0";
            step = 0;
        } else {
            step += 14;
        }
        int thirdCheck = Integer.parseInt(stepText);
        Context context = null;
        OnDotAsyncTask<Context, Integer, String> dynamicLinkPageStructOp;
        if (thirdCheck != 0) {
            step += 7;
            taskIndexText = stepText;
            dynamicLinkPageStructOp = null;
        } else {
            DynamicLinkLogger.printDynamicLinkLogs(pageStructOpNameBuilder.toString());
            dynamicLinkPageStructOp = new DynamicLinkPageStructureOperation(status, version, linkPageRefId,
                    taskCompleteListener);
            step += 3;
        }
        Context[] contexts;
        if (step != 0) {
            contexts = new Context[1];
        } else {
            contextIndexText = taskIndexText;
            contexts = null;
        }
        if (Integer.parseInt(contextIndexText) == 0) {
            context = getContext();
            contextIndex = 0;
        }
        contexts[contextIndex] = context;
        dynamicLinkPageStructOp.execute(contexts);
    }

    private static void addCardToGooglePaySafely(Context context, CardHubWebResponseListener listener, String cardId) {
        try {
            getInstance().addCardToGooglePay(context, listener, cardId);
        } catch (ParseException e) {

        }
    }

    private String getDynamicLinkVersion() {
        try {
            return MCSApplicationInstance.getInstance().getResources().getString(R.string.app_dynamic_link_version);
        } catch (ParseException parseException) {
            return null;
        }
    }

    private String loadAppToken() {
        if (CardAppDeploymentConfigManager.getInstance() != null &&
                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration() != null) {
            appToken = CardAppDeploymentConfigManager.getInstance()
                    .getCardAppDeploymentConfiguration().getAppToken();
        }
        return appToken;
    }

    public void addCardToGooglePay(Context context, CardHubWebResponseListener listener, String cardId,
                                   OndotCard ondotCard) {
        SystemConfig sharedInstance = SystemConfig.getSharedInstance(context);
        int key;
        int multiplier;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            key = 1;
            multiplier = 1;
            divisor = 1;
        } else {
            key = LabelStringDecoder.nextKey();
            multiplier = 4;
            divisor = key;
        }
        if (sharedInstance.isFeatureEnable(LabelStringDecoder.decode(key * multiplier % divisor != 0
                ? LabelStringDecoder.decode("", 30) : "", 6))
                && PushProvisioningHelper.isGooglePayAppInstalled(context)) {
            try {
                JSONObject jsonObject = DynamicLinkPageDataUtils.getCardJson(cardId);
                if (jsonObject != null) {
                    int cardKey = LabelStringDecoder.nextKey();
                    if (jsonObject.has(LabelStringDecoder.decode(cardKey * 3 % cardKey != 0
                            ? StringLookup.lookup(43, "") : "", 627))) {
                        int cardValueKey = LabelStringDecoder.nextKey();
                        if (jsonObject.get(LabelStringDecoder.decode(cardValueKey * 4 % cardValueKey == 0
                                ? "" : StringLookup.lookup(95, ""), 5)) != null) {
                            int cardObjectKey = LabelStringDecoder.nextKey();
                            JSONObject jsonObjectCard = (JSONObject) jsonObject.get(LabelStringDecoder.decode(
                                    cardObjectKey * 2 % cardObjectKey != 0 ? LabelStringDecoder.decode("", 112)
                                            : "", 1219));
                            int pnoKey = LabelStringDecoder.nextKey();
                            if (jsonObjectCard.has(LabelStringDecoder.decode(pnoKey * 2 % pnoKey != 0
                                    ? LabelStringDecoder.decode("", 20) : "", 155))) {
                                int pnoValueKey = LabelStringDecoder.nextKey();
                                if (jsonObjectCard.get(LabelStringDecoder.decode(pnoValueKey * 4 % pnoValueKey != 0
                                        ? StringLookup.lookup(64, "") : "", 209)) != null) {
                                    int pnoReadKey = LabelStringDecoder.nextKey();
                                    ondotCard.setPno(jsonObjectCard.get(LabelStringDecoder.decode(pnoReadKey * 3
                                            % pnoReadKey != 0 ? LabelStringDecoder.decode("", 45)
                                            : "", 16)).toString());
                                }
                            }
                        }
                    }
                }
            } catch (JSONException jsonException) {

            }
            if (ondotCard != null && ondotCard.canAddPushProvisioning()) {
                listener.startGooglePayPushProvisioningState(ondotCard);
            }
        }
    }


    private void launchCardHubSafely(Context context, CardHubWebResponseListener listener, String cardId) {
        try {
            loadCardDetails(context, listener, cardId);
        } catch (ParseException e) {

        }
    }

    private static void launchCardDetailPush(HashMap payloadHashMap) {
        PushUtility.launchCardDetailFragmentPush(payloadHashMap);
    }

    private static void closeCardHubPageQuietly(CardHubWebResponseListener listener) {
        try {
            listener.onPageClose(true);
        } catch (ParseException e) {

        }
    }

    private String getServerBaseUrl() {
        try {
            return OnDotAppUtils.getBaseUrl(getContext());
        } catch (ParseException parseException) {
            return null;
        }
    }

    private void updateDynamicView(String uiText, String barColor, String textColor, String bgColor, String borderColor) {
        try {
            if (getCurrentDynamicView() instanceof DynamicLinkActionRowComponent) {
                ((DynamicLinkActionRowComponent) getCurrentDynamicView()).update(uiText, barColor,
                        textColor, bgColor, borderColor);
            } else if (getCurrentDynamicView() instanceof DynamicLinkBannerPanelComponent) {
                ((DynamicLinkBannerPanelComponent) getCurrentDynamicView()).update(uiText,
                        textColor, bgColor);
            } else if (getCurrentDynamicView() instanceof DynamicLinkOverlayComponent) {
                ((DynamicLinkOverlayComponent) getCurrentDynamicView()).update(uiText);
            }
        } catch (ParseException exp) {

        }
    }

    private void scheduleDynamicLinkTask(String version, String ref, String payload, DynamicLinkListCompleteListener taskCompleteListener) {
        if (isDynamicLinksLoaded) {
            DynamicLinkManager dynamicLinkManager = this;
            getHandler().postDelayed(() -> dynamicLinkManager.executePageStructureTask(version, ref, payload), 0L);
        }
    }


    private void processDynamicLinksResponse(String version, String ref, String payload) {
        try {
            handleDynamicLinksResponse(false, payload, version, ref, null);
        } catch (ParseException e) {

        }
    }

    private void clearDynamicLinkData() {
        String indexText = "0";
        try {
            Context context = getContext();
            int step;
            String stepText;
            ContentResolver resolver;
            Uri uri;
            if (Integer.parseInt("0") != 0) {
                step = 10;
                stepText = "0";
                resolver = null;
                uri = null;
            } else {
                resolver = context.getContentResolver();
                uri = DynamicLinksProvider.CONTENT_URI;
                step = 6;
                stepText = "0";
            }
            if (step != 0) {
                resolver.delete(uri, null, null);
            } else {
                indexText = stepText;
            }
            (Integer.parseInt(indexText) != 0 ? null : getContext().getContentResolver())
                    .delete(DynamicLinksPageStructureProvider.CONTENT_URI, null, null);
        } catch (Exception exception) {

        }
    }


    private void handleResponse(String response) {

        StringBuilder responseLogHeaderBuilder = new StringBuilder();
        int step;
        int lookupId;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            lookupId = 1;
        } else {
            lookupId = 30;
            step = 4;
        }
        int key;
        int multiplier;
        int divisor;
        if (step != 0) {
            key = StringLookup.nextKey();
            multiplier = 4;
            divisor = key;
        } else {
            key = 1;
            divisor = 1;
            multiplier = 1;
        }
        DynamicLinkLogger.printDynamicLinkLogs(responseLogHeaderBuilder.append(StringLookup.lookup(lookupId,
                key * multiplier % divisor != 0
                        ? LabelStringDecoder.decode("", 78)
                        : ""))
                .append(response).toString());

        if (response != null) {
            if (getInstance().isSuccessResponse(response)) {
                isDynamicLinksLoaded = true;
                onSuccessResponseReceived();
            } else if (isVersionFailureResponse(response)) {
                clearDynamicLinkData();
            }
        } else {
            clearDynamicLinkData();
        }
    }


    private static int compareLinkOrder(DynamicLink dto1, DynamicLink dto2) {
        int dto1LinkOrder;
        int dto2LinkOrder;
        try {
            dto1LinkOrder = Integer.parseInt(dto1.getLinkOrder());
            dto2LinkOrder = Integer.parseInt(dto2.getLinkOrder());
        } catch (ParseException parseException) {
            return 0;
        }
        return dto1LinkOrder - dto2LinkOrder;
    }


    private static int comparePageGroupOrder(DynamicLinkPageGroup pageGroup1,
                                             DynamicLinkPageGroup pageGroup2) {
        int pageGroup1GroupOrder;
        int pageGroup2GroupOrder;
        try {
            pageGroup1GroupOrder = pageGroup1.getGroupOrder();
            pageGroup2GroupOrder = pageGroup2.getGroupOrder();
        } catch (ParseException parseException) {
            return 0;
        }
        return pageGroup1GroupOrder - pageGroup2GroupOrder;
    }

    private static void launchVdcFlow(CardHubWebResponseListener listener, String cardId) {
        try {
            listener.launchVDCFlow(cardId);
        } catch (ParseException e) {

        }
    }


    private static void launchCardDetailFragmentPush(HashMap payloadHashMap) {
        PushUtility.launchCardDetailFragmentPush(payloadHashMap);
    }

    private static void startActivitySafely(Intent intent) {
        try {
            MCSApplicationInstance.getInstance().startActivity(intent);
        } catch (ParseException e) {

        }
    }


    private static void closeAndStartActivity(CardHubWebResponseListener listener, Context context, Intent intent) {
        try {
            listener.onPageClose(true);
            ((BaseActivity) context).startActivity(intent);
        } catch (ParseException e) {

        }
    }


    private void postStartActivity(Context context, String action, Intent intent,
                                   CardHubWebResponseListener listener, boolean isNoUI) {
        try {
            new Handler(Looper.getMainLooper()).post(() ->
                    startDynamicActivity(isNoUI, intent, action, context, listener)
            );
        } catch (ParseException ignore) {
        }
    }


    private static void startDynamicActivity(boolean isNoUI, Intent intent, String action, Context context, CardHubWebResponseListener listener) {
        if (isNoUI) {
            int extraKey = LabelStringDecoder.nextKey();
            intent.putExtra(LabelStringDecoder.decode(extraKey * 5 % extraKey == 0 ? ""
                            : StringLookup.lookup(74, ""), 165),
                    500);

            if (Integer.parseInt("0") == 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            int actionKey = LabelStringDecoder.nextKey();
            if (action.equalsIgnoreCase(LabelStringDecoder.decode(actionKey * 2 % actionKey == 0
                    ? "" : StringLookup.lookup(29, ""), -46)) && !OnDotAppUtils.isSDKMode()) {
                int flagKey = LabelStringDecoder.nextKey();
                intent.putExtra(LabelStringDecoder.decode(flagKey * 5 % flagKey == 0
                        ? "" : StringLookup.lookup(71, ""), 253), true);
            }

            MCSApplicationInstance.getInstance().startActivity(intent);

        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int extraKey = LabelStringDecoder.nextKey();
            intent.putExtra(LabelStringDecoder.decode(extraKey * 3 % extraKey != 0
                    ? LabelStringDecoder.decode("", 64) : "", 89), true);
            context.startActivity(intent);
            listener.onPageClose(true);
        }
    }

    private static void closeCardHubPage(CardHubWebResponseListener listener) {
        try {
            listener.onPageClose(true);
        } catch (ParseException exception) {

        }
    }


    private void showBlockingDialog(Context context, CardHubWebResponseListener listener, DynamicLinkBaseViewHandler actionHandler,
                                    DynamicLink link, String pageId, Map ndHeaders,
                                    boolean shouldClose, String title, String message, String positiveButton, String negativeButton) {
        try {
            OnDotDialogUtils.showBlockingMessage(context,
                    new DynamicLinkDialogCallback(this, context, listener, actionHandler, link, pageId, ndHeaders, shouldClose),
                    title, message, positiveButton, negativeButton, null);
        } catch (ParseException e) {

        }
    }


    private void showDynamicDialogSafely(Context context, DynamicLinkBaseViewHandler actionHandler,
                                         CardHubWebResponseListener listener, DynamicLink link,
                                         String pageId, Map ndHeaders, boolean shouldClose,
                                         DynamicLink dial) {
        try {
            dismissAndNavigate(context, actionHandler, listener, link,
                    pageId, ndHeaders, shouldClose);
        } catch (ParseException e) {
        }
    }


    private boolean dismissAndNavigate(Context context, DynamicLinkBaseViewHandler actionHandler,
                                       CardHubWebResponseListener listener, DynamicLink link,
                                       String pageId, Map<String, Object> ndHeaders, boolean shouldClose) {
        getInstance().updateDynamicDataByKey(link);

        if (actionHandler != null) {
            new Handler(Looper.getMainLooper()).post(() -> actionHandler.dismissDialog());
        }

        int key = 1;
        boolean result;
        if (shouldClose && listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> closeCardHubPageQuietly(listener));
            result = true;
        } else {
            result = getInstance()
                    .navigateToPageReferenceId(MCSApplicationInstance.getCurrentActivity(),
                            listener, pageId, ndHeaders, false);
        }

        int lookupId;
        if (Integer.parseInt("0") != 0) {
            lookupId = 1;
        } else {
            key = StringLookup.nextKey();
            lookupId = 525;
        }
        sendNativeResponse(context,
                StringLookup.lookup(lookupId,
                        key * 5 % key == 0
                                ? ""
                                : LabelStringDecoder.decode("", 84)));

        return result;
    }

    private void sendNativeResponse(Context context, String result) {
        if (context == null) {
            return;
        }
        if (context instanceof DynamicLinkDetailWebView) {
            ((DynamicLinkDetailWebView) context).sendBackNativeComponentResponse(result);
        } else if (context instanceof CardHubWebViewActivity) {
            ((CardHubWebViewActivity) context).sendBackNativeComponentResponse(result);
        }
    }


}
