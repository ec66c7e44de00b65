package com.beltera.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.beltera.mcs.views.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.startup.InitializationProvider;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The Application's start runs the initializer and opens the manifest's launcher, the login; it
 * registers the card app's lifecycle owner with the process
 * lifecycle, which tells the app when it comes to the foreground and goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theProcessLifecycleMovesTheAppBetweenForegroundAndBackground() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider.class, "com.beltera.mcs.androidx-startup");
        assertTrue(MCSApplicationInstance.isAppInBackground());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(MCSApplicationInstance.isAppInBackground());

        screen.pause().stop();
        // the process lifecycle reports the stop once no screen came back within its delay
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(MCSApplicationInstance.isAppInBackground());
    }

    @Test
    public void theStartRunsTheInitializerAndOpensTheLoginScreen() {
        MCSApplicationInitializer initializer = MCSApplicationInitializer.getInstance();
        assertNotNull(initializer.getDynamicLinkWebView());
        assertNotNull(initializer.getWebAppFeatureWebView());
        assertNotNull(initializer.getNoSSLPicassoInstance());

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).create().get();
        assertSame(login, MCSApplicationInstance.getCurrentActivity());
    }
}
