package com.beltera.mcs.views.dynamiclink;

import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DialogClickListener;

import java.util.HashMap;

/**
 * What the native components (pickers, alerts, contacts, camera, card scan) opened from a
 * dynamic link page hand back to that page's screen: their answers go back to the page as a
 * native component response.
 */
class DynamicLinkDetailWebView$NativeComponentListener implements NativeComponentLauncher.NativeComponentListener {

    final DynamicLinkDetailWebView activity;

    DynamicLinkDetailWebView$NativeComponentListener(DynamicLinkDetailWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(String errorMessage) {
        activity.sendBackNativeComponentResponse(errorMessage);
    }

    @Override
    public void onSelection(String selectedValue) {
        activity.sendBackNativeComponentResponse(selectedValue);
    }

    @Override
    public void showPopup(String actionId, String componentId, String title, String body,
                          HashMap<String, Object> positiveButtonProperties,
                          HashMap<String, Object> negativeButtonProperties,
                          HashMap<String, Object> neutralButtonProperties) {
        activity.showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                answer(positiveButtonProperties);
            }

            @Override
            public void onButton2Click() {
                answer(negativeButtonProperties);
            }

            @Override
            public void onButton3Click() {
                answer(neutralButtonProperties);
            }

            private void answer(HashMap<String, Object> buttonProperties) {
                activity.sendBackNativeComponentResponse(
                        NativeComponentLauncher.getInstance().getAlertResponse(componentId, actionId, buttonProperties));
            }
        }, title, body, label(positiveButtonProperties), label(negativeButtonProperties), label(neutralButtonProperties));
    }

    // A button's label is the first text among its properties; a button without one is not shown.
    private static String label(HashMap<String, Object> buttonProperties) {
        if (buttonProperties == null) {
            return null;
        }
        for (Object value : buttonProperties.values()) {
            if (value instanceof String && !((String) value).isEmpty()) {
                return (String) value;
            }
        }
        return null;
    }

    @Override
    public void launchEmail(String[] toEmailArray, String[] ccEmailArray, String emailSubject, String emailBody, String s) {
        DynamicLinkDetailWebView.sendEmail(activity, toEmailArray, ccEmailArray, emailSubject, emailBody);
    }

    @Override
    public void launchLink(String linkDisplayName, String linkTitle, String linkFullName, boolean openInBrowser, boolean showPopupAgain) {
        if (openInBrowser) {
            DynamicLinkDetailWebView.openLink(activity, linkTitle);
        } else {
            DynamicLinkDetailWebView.launchWebViewActivity(activity, linkTitle, linkFullName, true, true);
        }
    }

    @Override
    public void handleSpinner(boolean showSpinner) {
        if (showSpinner) {
            activity.showLoadingDialog(activity, activity.getString(R.string.app_dialog_loading_processing), false);
        } else {
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void onContactRequest(String phoneEntries) {
        activity.sendBackNativeComponentResponse(phoneEntries);
    }

    @Override
    public void onCameraRequest(String response) {
        activity.sendBackNativeComponentResponse(response);
    }

    @Override
    public void sendCallbackIsScanEligible(String action, String response) {
        activity.sendBackNativeComponentResponse(activity.getCardScannerEligibility(action, response));
    }
}
