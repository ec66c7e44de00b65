package com.beltera.mcs.push;

import android.content.Intent;

import com.beltera.mcs.push.view.PushNotificationHtmlView;
import com.beltera.mcs.views.PushClickActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The app's messaging service: Firebase hands it each push. The message is kept for the push code
 * that reads it back when the notification is acted on, and shown as a notification that opens
 * the push click screen (in SDK mode the view fills the intent with the notification's data).
 */
public class FCMIntentService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        DynamicLinkManager.getInstance().setRemoteMessage(remoteMessage);
        new PushNotificationHtmlView(this, remoteMessage, new Intent(this, PushClickActivity.class)).createPushNotification();
    }
}
