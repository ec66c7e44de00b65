package com.beltera.mcs.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.push.viewmodel.NotificationIntentValidater;
import com.beltera.mcs.push.viewmodel.PushNotificationHtmlViewModel;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push reaches the app's messaging service as Firebase delivers it; it is kept for the push
 * code and shown through the push view, which stops at its hidden notification service name.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMIntentServiceTest {

    @Test
    public void aPushIsKeptForThePushCodeAndTheViewFindsNoNotificationService() {
        Application app = RuntimeEnvironment.getApplication();
        // Firebase finds the service by its action in the manifest
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(FCMIntentService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);

        RemoteMessage sent = new RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("messageHtml", "Card used at <b>Cafe</b>").addData("merchantTypeCode", "5812").build();
        Robolectric.buildService(FCMIntentService.class).create().get()
                .handleIntent(sent.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));

        // kept: the push code reads it back as the JSON of its data
        RemoteMessage kept = DynamicLinkManager.getInstance().getRemoteMessage();
        assertEquals("{\"messageHtml\":\"Card used at <b>Cafe<\\/b>\",\"merchantTypeCode\":\"5812\"}",
                PushUtility.getNotificationData(kept));
        // the view looks the notification manager up under a hidden name, gets none and posts nothing
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void aPushWithNoAlertModelOpensTheLandingPage() {
        Application app = RuntimeEnvironment.getApplication();
        // a push with no data parses no alert model
        PushNotificationHtmlViewModel viewModel = new PushNotificationHtmlViewModel(app,
                new RemoteMessage.Builder("bank@fcm.googleapis.com").build());

        Intent intent = new NotificationIntentValidater().getOtoNotificationIntent(app, viewModel, null);

        assertEquals(LandingPageActivity.class.getName(), intent.getComponent().getClassName());
    }
}
