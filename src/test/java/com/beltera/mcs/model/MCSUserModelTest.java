package com.beltera.mcs.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.MCSApplicationInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The user model's dynamic link step: it reads the stored auth token (under the hidden, blank,
 * preference name and key) and traces the step in the dynamic link log.
 */
@RunWith(RobolectricTestRunner.class)
public class MCSUserModelTest {

    @Test
    public void theDynamicLinkTraceTellsWhetherATokenIsStoredButNotTheToken() throws Exception {
        String token = "https://links.bank.example/start?token=a1b2c3d4";
        MCSApplicationInstance.getInstance().getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", token).commit();
        // the link page is already loaded, so the step only traces
        MCSApplicationInitializer.getInstance().setDynamicLinkWebViewLoaded(true);
        ShadowLog.clear();

        Method load = MCSUserModel.class.getDeclaredMethod("loadDynamicLinkWebView");
        load.setAccessible(true);
        load.invoke(MCSUserModel.getSharedInstance(RuntimeEnvironment.getApplication()));

        assertEquals("truetrue", ShadowLog.getLogsForTag("DynamicLink").get(0).msg);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(token));
        }
        MCSApplicationInitializer.getInstance().setDynamicLinkWebViewLoaded(false);
        // the user model is a process-wide singleton: drop the one this test's app made
        Field userModel = MCSUserModel.class.getDeclaredField("userModel");
        userModel.setAccessible(true);
        userModel.set(null, null);
    }
}
