package com.beltera.mcs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.push.constants.PushNotificationConstants;
import com.beltera.mcs.push.model.ButtonAction;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.widgets.MCSCustomDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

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
     * Shows an actionable push (a denied transaction) that came while the user works in the app,
     * as a denied transaction alert with the push's actions (see showDeniedTransactionAlert). A
     * dialog needs a screen: given another context, the alert shows on the screen in front.
     */
    public static void showActionablePushNotificationDialog(Context context, DeniedTransactionAlertModel model) {
        if (!(context instanceof Activity)) {
            context = MCSApplicationInstance.getCurrentActivity();
        }
        if (!(context instanceof Activity) || model == null) {
            return;
        }
        showDeniedTransactionAlert((Activity) context, model.getMessageHtml(), null, true, model, null);
    }

    /**
     * Shows a denied transaction alert on the given screen: the message (HTML) under the title (the
     * app's name when blank), with a button for each of the push's actions (three at most) when
     * withActions is set, else a close button. The push's data, when given, is kept for the action
     * the user picks. A picked action goes to the app's push action receiver once the session is
     * found alive; when it is not, the alert shows again (SessionCheckDialogListener).
     */
    public static void showDeniedTransactionAlert(Activity activity, String message, String title, boolean withActions,
                                                  DeniedTransactionAlertModel model, String pushData) {
        if (!canShow(activity)) {
            return;
        }
        if (pushData != null) {
            PushActionHandler.getSharedInstance().setPushDataString(pushData);
        }
        MCSCustomDialog dialog = new MCSCustomDialog(activity);
        dialog.setCancelable(false);
        dialog.setTitle(TextUtils.isEmpty(title) ? activity.getString(R.string.app_appName_value) : title);
        dialog.setMessage(message == null ? null : OnDotApiUtils.getHtmlText(message));
        List<ButtonAction> actions = model == null || !withActions ? null : model.getButtonAction();
        if (actions == null || actions.isEmpty()) {
            dialog.setButton1(activity.getString(R.string.app_global_close_text), v -> dialog.dismiss());
        } else {
            for (int i = 0; i < actions.size() && i < 3; i++) {
                ButtonAction action = actions.get(i);
                android.view.View.OnClickListener listener = v -> {
                    dialog.dismiss();
                    Intent actionIntent = preparePushAction(activity, model, action);
                    new OndotCheckSessionUtil().checkSession(activity, new SessionCheckDialogListener(actionIntent,
                            activity.getApplicationContext(), activity, message, title, withActions, model, pushData));
                };
                if (i == 0) {
                    dialog.setButton1(action.getDisplayLabel(), listener);
                } else if (i == 1) {
                    dialog.setButton2(action.getDisplayLabel(), listener);
                } else {
                    dialog.setButton3(action.getDisplayLabel(), listener);
                }
            }
        }
        dialog.show();
    }

    /** Keeps the picked action as the push's answer and gives the broadcast that carries it. */
    private static Intent preparePushAction(Context context, DeniedTransactionAlertModel model, ButtonAction action) {
        PushActionHandler handler = PushActionHandler.getSharedInstance();
        handler.setPayLoadData(model);
        handler.setButtonId(action.getButtonId());
        handler.setActionOpId(action.getActionOpId());
        handler.setCategory(model.getCategory());
        handler.setSendLocation(model.getSendLocation());
        handler.setActionNotification(true);
        return handler.getActionIntent(context);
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
