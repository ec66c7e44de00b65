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
     * Shows an actionable push (a denied transaction) that came while the user works in the app:
     * its message with a button for each action it offers (three at most), or a close button when
     * it offers none. The chosen action goes to the app's push action receiver, as a tap on the
     * notification's own button would. A dialog needs a screen: given another context, the dialog
     * shows on the screen in front.
     */
    public static void showActionablePushNotificationDialog(Context context, DeniedTransactionAlertModel model) {
        if (!(context instanceof Activity) && MCSApplicationInstance.getCurrentActivity() != null) {
            context = MCSApplicationInstance.getCurrentActivity();
        }
        if (!canShow(context) || model == null) {
            return;
        }
        showDeniedTransactionDialog(context, context.getString(R.string.app_appName_value),
                OnDotApiUtils.getHtmlText(model.getMessageHtml()), model, true);
    }

    /**
     * Shows a denied transaction alert on the given screen (used when the push could not be
     * handed on to a session): the message under the title (the app's name when blank), with the
     * push's actions when withActions is set, else a close button. The push's data is kept for
     * the action the user picks.
     */
    public static void showDeniedTransactionAlert(Activity activity, String message, String title, boolean withActions,
                                                  DeniedTransactionAlertModel model, String pushData) {
        if (!canShow(activity)) {
            return;
        }
        PushActionHandler.getSharedInstance().setPushDataString(pushData);
        showDeniedTransactionDialog(activity, TextUtils.isEmpty(title) ? activity.getString(R.string.app_appName_value) : title,
                message, model, withActions);
    }

    private static void showDeniedTransactionDialog(Context context, CharSequence title, CharSequence message,
                                                    DeniedTransactionAlertModel model, boolean withActions) {
        MCSCustomDialog dialog = new MCSCustomDialog(context);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        List<ButtonAction> actions = model == null || !withActions ? null : model.getButtonAction();
        if (actions == null || actions.isEmpty()) {
            dialog.setButton1(context.getString(R.string.app_global_close_text), v -> dialog.dismiss());
        } else {
            for (int i = 0; i < actions.size() && i < 3; i++) {
                ButtonAction action = actions.get(i);
                android.view.View.OnClickListener listener = v -> {
                    dialog.dismiss();
                    sendPushAction(context, model, action);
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

    private static void sendPushAction(Context context, DeniedTransactionAlertModel model, ButtonAction action) {
        PushActionHandler handler = PushActionHandler.getSharedInstance();
        handler.setPayLoadData(model);
        handler.setButtonId(action.getButtonId());
        handler.setActionOpId(action.getActionOpId());
        handler.setCategory(model.getCategory());
        handler.setSendLocation(model.getSendLocation());
        handler.setActionNotification(true);
        handler.sendBroadCast(context);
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
