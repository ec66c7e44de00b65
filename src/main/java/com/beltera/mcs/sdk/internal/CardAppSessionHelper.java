package com.beltera.mcs.sdk.internal;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.utils.LocalBroadcastUtils;

/**
 * Tells the host app about the card app user's session: the user became active, used the app
 * (the host extends its own session), the session expired or must be renewed, the user logged
 * out. The host listens for these local broadcasts.
 */
public final class CardAppSessionHelper {

    public static final String ACTION_SESSION_EXTEND = "com.beltera.mcs.sdk.SESSION_EXTEND";
    public static final String ACTION_SESSION_EXPIRED = "com.beltera.mcs.sdk.SESSION_EXPIRED";
    public static final String ACTION_SESSION_RENEW = "com.beltera.mcs.sdk.SESSION_RENEW";

    private static CardAppSessionHelper instance;

    private boolean userActive;

    private CardAppSessionHelper() {
    }

    public static synchronized CardAppSessionHelper getInstance() {
        if (instance == null) {
            instance = new CardAppSessionHelper();
        }
        return instance;
    }

    /**
     * The user has logged in to the card app
     */
    public void setUserActive(Context context) {
        userActive = true;
        MCSApplicationInstance.init(context);
    }

    /**
     * The user used the card app: the host extends its session
     */
    public void sendSessionExtendEvent() {
        if (userActive) {
            send(MCSApplicationInstance.getInstance(), ACTION_SESSION_EXTEND);
        }
    }

    /**
     * The card app's session expired
     */
    public void sendSessionExpiredEvent() {
        userActive = false;
        send(MCSApplicationInstance.getInstance(), ACTION_SESSION_EXPIRED);
    }

    /**
     * The server found the session expired: the host renews it
     */
    public void renewAppSessionOnExpiry(Context context) {
        send(context, ACTION_SESSION_RENEW);
    }

    /**
     * The user leaves the card app logged out
     */
    public void logout(Context context) {
        userActive = false;
        LocalBroadcastUtils.sendBroadcastForExitCardApp(context);
    }

    /**
     * Forgets the session id the server gave
     */
    public void clearSession() {
        userActive = false;
        Context context = MCSApplicationInstance.getInstance();
        if (context != null) {
            MCSUserModel.getSharedInstance(context).setOndotSessionId(null);
        }
    }

    private static void send(Context context, String action) {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
        }
    }
}
