package com.beltera.mcs.views.dynamiclink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import java.util.Map;

public class DynamicLinkManager {
    // Keep track of currently loaded DynamicLink.
    private DynamicLink currentDynamicLink;
    // Instance of MCS ApiHandler.
    private MCSApiHandler apiHandler;
    private String pendingText = "";
    // Dynamic Link Web View Launch Listener.
    private DynamicLinkWebViewLaunchListener webViewLaunchListener;

    public boolean handlePostActionDialog(Context context, CardHubWebResponseListener cardHubWebResponseListener,
                                          String actionApiPageReferenceId, Map<String, Object> postActionHttpRequestParams, boolean bIsMcsNativeCard) {
        // Construct dynamic link view handler for use with dialogs.
        final DynamicLinkBaseViewHandler dynamicLinkBaseViewHandler = getDynamicLinkBaseViewHandler(context);
        final DynamicLink dynamicLink = currentDynamicLink;

        DynamicLinkAction dynamicLinkAction = null;
        // Close the card hub page for a native card when no dynamic link is loaded.
        if (bIsMcsNativeCard && dynamicLink == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                closeCardHubPage(cardHubWebResponseListener);
            });

            return true;
        }
        // Without a loaded dynamic link, navigate to the given page reference id.
        if (dynamicLink == null && !TextUtils.isEmpty(actionApiPageReferenceId) && postActionHttpRequestParams != null) {
            return DynamicLinkManager.getInstance().navigateToPageReferenceId(MCSApplicationInstance.getCurrentActivity(), cardHubWebResponseListener, actionApiPageReferenceId, postActionHttpRequestParams, false);
        }
        // Get the Post Action of the dynamic link scenario.
        if (null != dynamicLink) {
            dynamicLinkAction = dynamicLink.getPostAction();
        }
        // Check if a dialog is available.
        if ((null != dynamicLinkAction) && (DynamicLinkManager.getInstance().isDynamicLinkDialogAvailable(dynamicLinkAction))) {
            // Use the Action Title of the Dialog or fallback to app name if not available.
            String strTmpActionTitle = dynamicLinkAction.getDynamicLinkShowDialog().getActionTitle();
            final String strActionTitle = (TextUtils.isEmpty(strTmpActionTitle)) ? context.getResources().getString(R.string.app_appName_value) : strTmpActionTitle;
            DynamicLinkShowDialog dynamicLinkShowDialog = dynamicLinkAction.getDynamicLinkShowDialog();
            final String strActionDescription;
            int labelStep;
            if (Integer.parseInt("0") != 0) {
                labelStep = 15;
                strActionDescription = null;
            } else {
                // Use the Action Description of the Dialog.
                strActionDescription = dynamicLinkShowDialog.getActionDescription();
                dynamicLinkShowDialog = dynamicLinkAction.getDynamicLinkShowDialog();
                labelStep = 13;
            }
            final String strPositiveButtonLabel;
            if (labelStep != 0) {
                // Use the Positive Button Label of the Dialog.
                strPositiveButtonLabel = dynamicLinkShowDialog.getActionPositiveButtonLabel();
                dynamicLinkShowDialog = dynamicLinkAction.getDynamicLinkShowDialog();
            } else {
                strPositiveButtonLabel = null;
            }
            // Use the Negative Button Label of the Dialog or fallback to null if empty.
            String tmpStrNegativeButtonLabel = dynamicLinkShowDialog.getActionNegativeButtonLabel();
            final String strNegativeButtonLabel = (tmpStrNegativeButtonLabel.isEmpty()) ? null : tmpStrNegativeButtonLabel;
            // Show the Dialog on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                showBlockingDialog(context, cardHubWebResponseListener, dynamicLinkBaseViewHandler, dynamicLink, actionApiPageReferenceId, postActionHttpRequestParams, bIsMcsNativeCard, strActionTitle, strActionDescription, strPositiveButtonLabel, strNegativeButtonLabel);
            });
            return true;
        }
        return handlePostAction(context, cardHubWebResponseListener, dynamicLinkBaseViewHandler, dynamicLink, actionApiPageReferenceId, postActionHttpRequestParams, bIsMcsNativeCard);
    }

    /**
     * Handles a push pay response, navigating or launching the received dynamic link.
     */
    public void handlePushPayLoadResponse(Context activity, CardHubWebResponseListener cardHubWebResponseListener, String responseBody) {
        if (isSuccessResponse(responseBody)) {
            // Convert to map and retrieve dynamic link data; the keys are decoded at runtime.
            Map<String, Object> responseMap = getResponseMap(responseBody);
            int keySeed = StringLookup.lastIndexOf();
            Map dynamicLinkData = (Map) responseMap.get(StringLookup.lastIndexOf(67,
                    keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(89, "") : ""));

            if (dynamicLinkData != null) {
                keySeed = StringLookup.lastIndexOf();
                boolean bHasActionParams = dynamicLinkData.containsKey(StringLookup.lastIndexOf(6,
                        keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 69) : ""));
                DynamicLinkConvertUtils dynamicLinkConvertUtils = null;
                // Http request params used for the page reference navigation.
                Map actionParams = null;
                if (bHasActionParams) {
                    keySeed = StringLookup.lastIndexOf();
                    if (dynamicLinkData.get(StringLookup.lastIndexOf(5,
                            keySeed * 4 % keySeed == 0 ? "" : StringLookup.lastIndexOf(68, ""))) != null) {
                        keySeed = StringLookup.lastIndexOf();
                        actionParams = (Map) dynamicLinkData.get(StringLookup.lastIndexOf(108,
                                keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 47)));
                    }
                }

                keySeed = StringLookup.lastIndexOf();
                boolean bHasPageReference = dynamicLinkData.containsKey(StringLookup.lastIndexOf(24,
                        keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 54)));
                boolean bNavigationExecuted = false;
                // Set when no page reference navigation was attempted.
                boolean bPageReferenceMissing = true;

                // First navigate to the page reference in order to process the input, if applicable.
                if (bHasPageReference) {
                    keySeed = StringLookup.lastIndexOf();
                    if (dynamicLinkData.get(StringLookup.lastIndexOf(1085,
                            keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(61, "") : "")) != null) {
                        keySeed = StringLookup.lastIndexOf();
                        if (!dynamicLinkData.get(StringLookup.lastIndexOf(6,
                                keySeed * 4 % keySeed == 0 ? "" : StringLookup.lastIndexOf(16, ""))).toString().isEmpty()) {
                            keySeed = StringLookup.lastIndexOf();
                            bNavigationExecuted = navigateToPageReferenceId(activity, null,
                                    dynamicLinkData.get(StringLookup.lastIndexOf(703,
                                            keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(19, "") : "")).toString(),
                                    actionParams, true);
                            bPageReferenceMissing = false;
                        }
                    }
                }

                boolean bAttemptToRunParentNavigation = bPageReferenceMissing;
                // If the navigation was not executed, launch the dynamic link from the action, if present.
                if (!bNavigationExecuted) {
                    keySeed = StringLookup.lastIndexOf();
                    if (dynamicLinkData.containsKey(StringLookup.lastIndexOf(4,
                            keySeed * 4 % keySeed != 0 ? StringLookup.lastIndexOf(94, "") : ""))) {
                        keySeed = StringLookup.lastIndexOf();
                        if (dynamicLinkData.get(StringLookup.lastIndexOf(1,
                                keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 16))) != null) {
                            keySeed = StringLookup.lastIndexOf();
                            if (!dynamicLinkData.get(StringLookup.lastIndexOf(-7,
                                    keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 98))).toString().isEmpty()) {
                                DynamicLink dynamicLink = (Integer.parseInt("0") == 0 ? new DynamicLinkConvertUtils(dynamicLinkData)
                                        : dynamicLinkConvertUtils).getDynamicLink();
                                if (null != webViewLaunchListener && dynamicLink != null) {
                                    webViewLaunchListener.onPushPayResponseReceived(dynamicLink);
                                }
                                bAttemptToRunParentNavigation = false;
                            }
                        }
                    }
                }

                // Fall back to a default page reference navigation.
                if (bAttemptToRunParentNavigation) {
                    keySeed = StringLookup.lastIndexOf();
                    navigateToPageReferenceId(activity, cardHubWebResponseListener,
                            StringLookup.lastIndexOf(51,
                                    keySeed * 2 % keySeed == 0 ? "" : StringLookup.lastIndexOf(50, "")),
                            actionParams, true);
                }
            }
        }
    }
}
