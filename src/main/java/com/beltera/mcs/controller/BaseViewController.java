/*
 * Connects an Activity and a UserInterfaceDelegate to the shared MCSApiHandler. Subclasses send
 * requests in requestData and pass this object as the response listener, and the listener
 * callbacks forward results to the delegate. Separately, onResume registers dataReceiver for the
 * intent action and onPause unregisters it; each broadcast received in between is logged and
 * reported to the delegate as an update with a null action.
 */
package com.beltera.mcs.controller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewController implements MCSApiResponseListener {

    protected MCSApiHandler mcsApiHandler;
    protected Activity activity;
    private String intentAction;
    protected ControllerState controllerState;
    protected UserInterfaceDelegate userInterfaceDelegate;
    protected MCSLogger logger = new MCSLogger();

    public BaseViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate,String intentActionName) {
        int lastIndexOf = StringLookup.lastIndexOf();
        this.intentAction = StringLookup.lastIndexOf(62, lastIndexOf * 5 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(25, ""));
        this.userInterfaceDelegate = userInterfaceDelegate;
        this.activity = activity;
        // This constructor argument is the action the receiver filters on and the value
        // getIntentActionDataReceived returns to subclasses.
        this.intentAction = intentActionName;
        // The state starts at 0, and a subclass moves it on once it has issued a request.
        this.controllerState = new ControllerState(userInterfaceDelegate, (short) 0);
        // The handler comes from a shared instance rather than being created here, so every
        // controller sends its calls through the same handler.
        this.mcsApiHandler = MCSApiHandler.getSharedInstance();
    }

    public abstract void requestData(String action,Map<String, Object> params);

    /**
     * Empties a private preferences file and then clears the session id on the shared user model,
     * so both are reset together.
     */
    public void clearOndotNonPerisitentPref(Context context) {
        try {
            int lastIndexOf = StringLookup.lastIndexOf();
            SharedPreferences preferences = context.getSharedPreferences(StringLookup.lastIndexOf(5, lastIndexOf * 2 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 34)), Context.MODE_PRIVATE);
            if (Integer.parseInt("0") == 0) {
                preferences.edit().clear().apply();
            }
            MCSUserModel.getSharedInstance(context).setOndotSessionId(null);
        } catch (BaseViewControllerNullPointerException e) {

        }
    }

    // Logs the received broadcast and notifies the delegate that data has arrived.
    BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        // Runs only while registered, between onResume and onPause, and is called on the main
        // thread because no scheduler is given.
        @Override
        public void onReceive(Context context, Intent intent) {
            MCSLogger receiverLogger;
            StringBuilder stringBuilder;
            String intentAction;
            String subString;

            if (Integer.parseInt("0") != 0) {
                receiverLogger = null;
                stringBuilder = null;
            } else {
                receiverLogger = logger;
                stringBuilder = new StringBuilder();
            }

            // Reads the outer controller's field, the action passed to the constructor.
            intentAction = BaseViewController.this.intentAction;

            int subStringKey = 0;
            if (Integer.parseInt("0") == 0) {
                stringBuilder.append(intentAction);
                subStringKey = 51;
            }

            int lastIndexOf = StringLookup.lastIndexOf();
            subString = StringLookup.lastIndexOf(subStringKey, lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 73) : "");

            String out = null;
            int subString1Key = 45;
            if (Integer.parseInt("0") == 0) {
                out = stringBuilder.append(subString).toString();
                subString1Key = 52;
            }

            int lastIndexOf1 = StringLookup.lastIndexOf();
            String subString1 = StringLookup.lastIndexOf(subString1Key, lastIndexOf1 * 3 % lastIndexOf1 == 0 ? "" : StringLookup.lastIndexOf(69, ""));

            // The log message is the intent action followed by a lookup suffix.
            receiverLogger.debug(out, subString1);
            // Called after logging, so each broadcast reaches the delegate as
            // onUpdateComplete(null).
            dataReceivedNotification();
        }
    };

    /**
     * Android throws IllegalArgumentException when a receiver that is not registered is removed;
     * the catch lets onPause run safely without a matching onResume, or twice.
     */
    public void onPause() {
        try {
            activity.unregisterReceiver(dataReceiver);
        } catch (Exception ex) {

        }
    }

    public void onResume() {
        IntentFilter it = new IntentFilter(intentAction);
        String packageName = activity.getPackageName();
        int lastIndexOf = StringLookup.lastIndexOf();
        // Only senders holding the permission named by the package name plus a suffix can deliver
        // to this receiver, and RECEIVER_NOT_EXPORTED limits it to broadcasts from within the app.
        activity.registerReceiver(dataReceiver, it, packageName + StringLookup.lastIndexOf(765, lastIndexOf * 2 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 3) : ""), null, Context.RECEIVER_NOT_EXPORTED);
    }

    public void destroy() {

    }

    public void dataReceivedNotification() {
        try {
            // Passing null lets the delegate tell a broadcast-driven update from a completed
            // operation, which arrives with its action.
            userInterfaceDelegate.onUpdateComplete(null);
        } catch (BaseViewControllerNullPointerException e) {

        }
    }

    public String getIntentActionDataReceived() {
        return intentAction;
    }

    public Map<String,Object> getCardFieldData(String action) {
        // Gives a new empty map only when the action is null; any non-null action gets null, so
        // callers must check for it.
        return action == null ? new HashMap<>() : null;
    }

    @Override
    public void onOperationComplete(String action) {
        try {
            userInterfaceDelegate.onUpdateComplete(action);
        } catch (BaseViewControllerNullPointerException e) {

        }
    }

    @Override
    public void onError(int responseCode, String message) {
        try {
            // The response code and message are not passed on, because the delegate's error
            // callback takes no arguments.
            userInterfaceDelegate.onError();
        } catch (BaseViewControllerNullPointerException e) {

        }
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        try {
            // The response map is handed to the delegate as received.
            userInterfaceDelegate.onData(response);
        } catch (BaseViewControllerNullPointerException e) {

        }
    }
}
