/*
 * Checks that DynamicLinkResponseListener turns a failed response carrying only an error code into
 * an alert dialog on the screen behind its bridge.
 */
package com.beltera.mcs.views.dynamiclink;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinkResponseListenerTest {

    @Test
    public void anErrorWithoutMessageParametersIsShown() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge is built around a set-up Activity, so the dialog has a window to show in.
        DynamicLinkJavaScriptInterface bridge = new DynamicLinkJavaScriptInterface(null, screen);
        Map<String, Object> response = new HashMap<>();
        response.put("responseCode", 1);
        response.put("errorCode", "CARD_NOT_FOUND");

        new DynamicLinkResponseListener(bridge, "cards", false).onResponse(null, response);
        // Idling the main looper runs anything the listener posted, so a dialog shown from a
        // posted task exists before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
