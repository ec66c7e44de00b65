/*
 * Runs the host's login screen against a local server. Robolectric does not run started services,
 * so the answer helper takes each NetworkService intent the screen started, runs it, waits until
 * the server has counted that request, then idles the main looper so the answer reaches the
 * screen. The requests come in order, auth token then client credentials, and each needs its own
 * answer call. tearDown clears the shared RequestManager and the logged-in flag so the next test
 * starts logged out.
 */
package com.banking.bankinglibrary.activities.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.LoginActivity;
import com.banking.bankinglibrary.components.EditTextMasking;
import com.banking.bankinglibrary.controller.ControllerState;
import com.banking.bankinglibrary.model.JSON.fiConfiguration.DemoConfiguration;
import com.banking.bankinglibrary.services.NetworkService;
import com.banking.bankinglibrary.utils.ConfigParser;
import com.banking.bankinglibrary.utils.RequestManager;
import com.beltera.mcs.stubserver.BankServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Banking login: on the host's login screen the user types a name and password and taps
 * login; the login request and then the client-credentials request go to the bank's server, and the
 * screen ends with an OK result, the user logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @After
    public void tearDown() {
        RequestManager.getInstance().clearAll();
        ControllerState.setLoggedIn(false);
    }

    @Test
    public void typedCredentialsLogInThroughTheServerAndEndTheScreenWithOk() throws Exception {
        ConfigParser.put(new DemoConfiguration(false, ""));
        try (BankServerStandIn server = BankServerStandIn.start()) {
            NetworkService.setServerUrl(server.baseUrl());
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();

            ((EditTextMasking) screen.findViewById(R.id.Edt_UserId)).setText("jane.doe");
            ((EditText) screen.findViewById(R.id.Edt_Password)).setText("s3cret");
            ((Button) screen.findViewById(R.id.Btn_Login)).performClick();
            // Runs the click's posted work so the first request's service has been started before
            // it is answered.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // Count 1: the login request alone.
            answer(server, 1);
            assertEquals("/login/authToken", server.received().get(0).path);
            // The typed user name goes in the JSON body under "userName".
            assertTrue(server.received().get(0).bodyText().contains("\"userName\":\"jane.doe\""));

            // The second request is started only once the first answer has reached the screen, so
            // it needs its own round.
            answer(server, 2);
            assertEquals("/login/clientCredentials", server.received().get(1).path);
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
            // After both answers the shared controller state marks the user logged in.
            assertTrue(ControllerState.isLoggedIn());
        }
    }

    @Test
    public void loginWithoutAPasswordSendsNothingAndLeavesTheScreenUsable() {
        ConfigParser.put(new DemoConfiguration(false, ""));
        // No server is started: a request sent here would have nowhere to go, and none is
        // expected.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((EditTextMasking) screen.findViewById(R.id.Edt_UserId)).setText("jane.doe");
        ((Button) screen.findViewById(R.id.Btn_Login)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Null means no service was started, so no request left the screen.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The most recent dialog must be closed, so nothing blocks the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Runs the request the screen started, until the server has had `count` requests and the screen its answer. */
    private static void answer(BankServerStandIn server, int count) throws InterruptedException {
        // Takes the intent of the request the screen most recently started.
        Intent request = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(NetworkService.class, request).create().startCommand(0, 1);
        // Up to 500 waits of 10 ms until the server has received `count` requests.
        for (int i = 0; i < 500 && server.received().size() < count; i++) {
            Thread.sleep(10);
        }
        // Then a fixed 50 rounds of idling and 10 ms sleeps, about half a second, since there is
        // no condition to wait on for the answer reaching the screen.
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
