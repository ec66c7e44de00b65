package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.interfaces.OndotCheckSessionUtilListener;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.sdk.internal.BankServerSetting;
import com.beltera.mcs.stubserver.BankServerStandIn;
import com.beltera.mcs.utils.OndotCheckSessionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher's login screen and its controllers, against the bank's server stand-in. Every
 * name the path reads is hidden ("" from the string hiders), so the path goes as far as those
 * names let it: each step asserts what the code computed and where its own names stop it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;
    private BankServerStandIn server;
    private LoginActivity screen;

    @Before
    public void openTheLauncherScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = BankServerSetting.pointAppAtStandIn(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        screen = Robolectric.buildActivity(LoginActivity.class, launch).create().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void closeTheServer() {
        server.close();
    }

    @Test
    public void logInWithUserNameAndPasswordOrAnEmptyFieldGoesAsFarAsTheHiddenNamesLetIt() {
        // the screen's frame is built: its menu shows the app's name and version
        TextView version = screen.findViewById(R.id.version);
        assertEquals(String.format(app.getString(R.string.menu_versionNumberPrefix), app.getString(R.string.app_appName_value))
                + app.getString(R.string.app_product_version), version.getText().toString());
        // the login form is not: buildUserInterface looks its inflater up under a hidden service
        // name, gets none, and its own catch ends the build before the user name field exists
        assertNull(screen.findViewById(R.id.text_login_username));
        // the screen's first request (its requestData) names a task none of the controller's hidden
        // task names matches: nothing reaches the server
        assertEquals(0, server.received().size());
        // so the empty-field check (sendStaticData) and the failed-call handler stop at the fields
        // the stopped build never made
        assertEquals("LoginActivity.sendStaticData", stop(NullPointerException.class, screen::sendStaticData));
        assertEquals("LoginActivity.onError", stop(NullPointerException.class, screen::onError));

        // the log in the screen sends (sendStaticData: the blank task name, the fields under the
        // blank key) stops before the call: the request model reads the subscriber from the user
        // model's preferences, where the app's start stored a Boolean under the same blank key
        Map<String, Object> fields = new HashMap<>();
        fields.put("1", "jdoe");
        fields.put("2", "s3cret-Pass");
        HashMap<String, Object> params = new HashMap<>();
        params.put("", fields);
        LoginViewController controller = new LoginViewController(screen, screen);
        assertEquals("MCSUserModel.getUniqueSubscriberCredentials",
                stop(ClassCastException.class, () -> controller.requestData("", params)));
        assertEquals(0, server.received().size());

        // the server's answer that ends a multi-step login, handed to the screen's own callback,
        // stops where the work-flow configuration reads its pages from a hidden asset name
        Map<String, Object> status = new HashMap<>();
        status.put("responseCode", 0);
        Map<String, Object> lastStep = new HashMap<>();
        lastStep.put("operationCompleted", true);
        Map<String, Object> answer = new HashMap<>();
        answer.put("responseStatus", status);
        answer.put("responseDataList", Collections.singletonList(lastStep));
        assertEquals("WorkFlowConfig$Builder.parsePages", stop(IllegalArgumentException.class,
                () -> LoginMultiStepHelper.onLoginAPIResponse(screen, answer, new LoginMultiStepCallback(screen, answer))));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void theSessionCheckTellsALiveSessionFromAnExpiredOne() {
        List<String> told = new ArrayList<>();
        OndotCheckSessionUtil session = new OndotCheckSessionUtil();
        OndotCheckSessionUtilListener listener = new OndotCheckSessionUtilListener() {
            @Override
            public void onSuccess() {
                told.add("live");
            }

            @Override
            public void onError() {
                told.add("ended");
            }
        };
        // the check's call stops where every server call does (the subscriber read), before sending
        assertEquals("MCSUserModel.getUniqueSubscriberCredentials",
                stop(ClassCastException.class, () -> session.checkSession(screen, listener)));
        assertEquals(0, server.received().size());

        // the answers the check then takes: its status sits under the hidden (blank) keys
        session.onResponse(Collections.singletonMap("", Collections.singletonMap("", "0")));
        session.onResponse(Collections.singletonMap("", Collections.singletonMap("", "401")));
        session.onResponse(new HashMap<>());
        session.onError(503, "unavailable");
        assertEquals(List.of("live", "ended", "ended"), told);
    }

    /** Runs the step, which must throw the given type, and names the program's frame it stopped in. */
    static String stop(Class<? extends Throwable> type, ThrowingRunnable step) {
        return stopFrame(assertThrows(type, step));
    }

    /** The program's frame a throw stopped in. */
    static String stopFrame(Throwable thrown) {
        for (StackTraceElement frame : thrown.getStackTrace()) {
            if (frame.getClassName().startsWith("com.beltera.")) {
                String name = frame.getClassName();
                return name.substring(name.lastIndexOf('.') + 1) + "." + frame.getMethodName();
            }
        }
        return "";
    }
}
