/*
 * Drives the ClickToCallManager singleton through a lost or stolen card report, step by step. The
 * listener records what the manager asks for, and Robolectric's shadow shows whether a call was
 * started. The order is: initPhoneCall, onCardTurnOffCompleted, granting CALL_PHONE, then
 * onPermissionGranted. Each step continues from state the manager kept after the one before.
 */
package com.beltera.mcs.views.clicktocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.beltera.mcs.model.clicktocall.ClickToCallModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reporting a card lost or stolen by a call: the card goes off first, the call waits for the
 * phone permission, then dials the card's number for the feature.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickToCallManagerTest {

    @Test
    public void reportLostStolenTurnsCardOffThenCallsAfterPermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> requests = new ArrayList<>();
        ClickToCallManager.ClickToCallListener listener = new ClickToCallManager.ClickToCallListener() {
            @Override
            public void requestData() {
                requests.add("data");
            }

            @Override
            public void requestCardTurnOff() {
                requests.add("turnOff");
            }

            @Override
            public void requestCallPhonePermission() {
                requests.add("permission");
            }
        };
        List<ClickToCallModel> numbers = new ArrayList<>();
        // The model is created from a card id and JSON that maps the feature key reportLostStolen
        // to a number.
        numbers.add(ClickToCallModel.create("card-2", "{\"reportLostStolen\":\"18005550100\"}"));
        ClickToCallManager manager = ClickToCallManager.getInstance();
        // The lookup is by card id among the given models, here "card-2".
        ClickToCallModel model = manager.getClickToCallNumbersForCard("card-2", numbers);

        manager.initPhoneCall(activity, ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN, false, model, listener);
        // Starting the report asks for the card turn-off and does not start a call.
        assertNull(shadowOf(activity).getNextStartedActivity());
        manager.onCardTurnOffCompleted();
        // With the card off, the manager asks for the permission and still does not call.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // ACTION_CALL needs CALL_PHONE, so the permission is granted in the shadow application
        // before the manager is told.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        manager.onPermissionGranted();

        // requestData is never asked for on this path.
        assertEquals(List.of("turnOff", "permission"), requests);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from the card's JSON under reportLostStolen, sent as a tel: URI.
        assertEquals("tel:18005550100", call.getDataString());
    }
}
