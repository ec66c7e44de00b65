package com.beltera.mcs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.push.constants.PushNotificationConstants;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.widgets.MCSCustomDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's message dialogs: messages with up to three buttons, the no-network notice and the way
 * to the app's settings when a permission was denied for good.
 */
public final class OnDotDialogUtils {

    /**
     * The buttons of a message dialog
     */
    public enum DialogButtonType {
        BUTTON1,
        BUTTON2,
        BUTTON3
    }

    /**
     * The no-network notice on screen, so that one shows at a time
     */
    private static Dialog networkDialog;

    private OnDotDialogUtils() {
    }

    /**
     * Shows a message the user must answer with one of its buttons (null button texts are left
     * out). The dialog closes before the listener's handler for the button runs.
     */
    public static void showBlockingMessage(Context context, DialogClickListener listener, String title, String message,
                                           String button1Text, String button2Text, String button3Text) {
        if (!canShow(context)) {
            return;
        }
        MCSCustomDialog dialog = new MCSCustomDialog(context);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton1(button1Text, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onButton1Click();
            }
        });
        dialog.setButton2(button2Text, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onButton2Click();
            }
        });
        dialog.setButton3(button3Text, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onButton3Click();
            }
        });
        dialog.show();
    }

    /**
     * Shows a message with an OK button
     */
    public static void showMessageDialog(Context context, String title, String message) {
        showMessageDialog(context, title, message, (DialogClickListener) null);
    }

    /**
     * Shows a message with an OK button; the listener hears the OK
     */
    public static void showMessageDialog(Context context, String title, String message, DialogClickListener listener) {
        if (context == null) {
            return;
        }
        showBlockingMessage(context, listener, title, message, context.getString(R.string.app_global_ok_text), null, null);
    }

    /**
     * Shows a message with one button carrying the given text (OK when the text is blank)
     */
    public static void showMessageDialog(Context context, String title, String message, String buttonText) {
        if (context == null) {
            return;
        }
        String text = TextUtils.isEmpty(buttonText) ? context.getString(R.string.app_global_ok_text) : buttonText;
        showBlockingMessage(context, null, title, message, text, null, null);
    }

    /**
     * Shows a push that came while the user works in the app: its title and message, a close
     * button (BUTTON1) and, once the user finished registration, a view button (BUTTON2) that
     * leads to what the push is about. Tapping outside closes it.
     */
    public static void showNormalPushNotificationDialog(Context context, PushNotificationDialogButtonListener listener,
                                                        JSONObject push, boolean isRegistrationProcessCompleted)
            throws JSONException {
        showPushDialog(context, listener, push, isRegistrationProcessCompleted, true);
    }

    /**
     * Shows a push the user opened from outside the app (the app came back with it): as the normal
     * one, but the user must answer it with a button.
     */
    public static void showPushNotificationDialog(Context context, PushNotificationDialogButtonListener listener,
                                                  JSONObject push, boolean isRegistrationProcessCompleted)
            throws JSONException {
        showPushDialog(context, listener, push, isRegistrationProcessCompleted, false);
    }

    private static void showPushDialog(Context context, PushNotificationDialogButtonListener listener, JSONObject push,
                                       boolean isRegistrationProcessCompleted, boolean cancelable) throws JSONException {
        if (!canShow(context) || push == null) {
            return;
        }
        InAppNotificationData data = InAppNotificationData.fromPush(push);
        String title = InAppNotificationData.findValue(push, PushNotificationConstants.TITLE);
        String message = InAppNotificationData.findValue(push, PushNotificationConstants.MESSAGE);
        MCSCustomDialog dialog = new MCSCustomDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_appName_value) : title);
        dialog.setMessage(message);
        dialog.setButton1(context.getString(R.string.app_global_close_text), v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDialogButtonClicked(DialogButtonType.BUTTON1, data);
            }
        });
        if (isRegistrationProcessCompleted) {
            dialog.setButton2(context.getString(R.string.app_pushNotification_view_text), v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDialogButtonClicked(DialogButtonType.BUTTON2, data);
                }
            });
        }
        dialog.show();
    }

    /**
     * Tells the user a permission was denied for good and offers the app's settings page
     */
    public static void showPermissionSettingDialog(Activity activity, String title, String message) {
        if (activity == null) {
            return;
        }
        showBlockingMessage(activity, new DialogClickListener() {
            @Override
            public void onButton1Click() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }, title, message, activity.getString(R.string.settings_link), activity.getString(R.string.app_global_cancel_text), null);
    }

    /**
     * Called when the network changes: tells the user when the device went offline, once, and
     * takes the notice away when it is back online
     */
    public static void showNetworkConnectivityDialog(Context context) {
        if (context == null) {
            return;
        }
        if (OnDotAppUtils.isOnline(context)) {
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
            }
            networkDialog = null;
            return;
        }
        if ((networkDialog != null && networkDialog.isShowing()) || !canShow(context)) {
            return;
        }
        MCSCustomDialog dialog = new MCSCustomDialog(context);
        dialog.setTitle(context.getString(R.string.app_appName_value));
        dialog.setMessage(context.getString(R.string.AlertMessage_NetworkErrorInternet));
        dialog.setButton1(context.getString(R.string.app_global_ok_text), v -> dialog.dismiss());
        networkDialog = dialog;
        dialog.show();
    }

    /**
     * A dialog needs a screen that is still there
     */
    private static boolean canShow(Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
