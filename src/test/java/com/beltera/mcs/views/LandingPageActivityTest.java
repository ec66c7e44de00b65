package com.beltera.mcs.views;

import static com.beltera.mcs.views.LoginActivityTest.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.sdk.internal.BankServerSetting;
import com.beltera.mcs.stubserver.BankServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The landing page and its controllers (cards list, card on/off, the app's answers), against
 * the bank's server stand-in. The app's start stores a Boolean under the blank key that every
 * hidden preference key of the path also is: the test asserts where each step stops on it.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {

    @Test
    public void theCardsAndTheirOnOffStopWhereTheHiddenKeysCollide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServerStandIn server = BankServerSetting.pointAppAtStandIn(app);
        ActivityController<LandingPageActivity> launch =
                Robolectric.buildActivity(LandingPageActivity.class, new Intent(app, LandingPageActivity.class));
        // the page's build stops at its language check: the feature list is read as a String
        assertEquals("SystemConfig.isFeatureEnable", stop(ClassCastException.class, launch::create));
        LandingPageActivity page = launch.get();

        // the cards list and a card's on/off go through the cards controller under the blank task
        // name; its first step (the system messages) stops at the subscriber read, before sending
        CardsViewController cards = new CardsViewController(page, page);
        assertEquals("MCSUserModel.getUniqueSubscriberCredentials",
                stop(ClassCastException.class, () -> cards.requestData("", new HashMap<>())));
        // the card's own fields stop at the feature check that picks the details asked for
        assertEquals("SystemConfig.isFeatureEnable",
                stop(ClassCastException.class, () -> cards.getCardFieldData("4000123412341234")));
        assertEquals(0, server.received().size());

        // an answer under the blank action is matched and handed to the page, whose handler stops
        // where it picks the landing page by a feature check
        LandingPageViewController landing = new LandingPageViewController(page, page);
        Throwable handed = assertThrows(ClassCastException.class,
                () -> landing.onResponse(new HashMap<>(Collections.singletonMap("", ""))));
        assertTrue(Arrays.stream(handed.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(LandingPageActivity.class.getName()) && frame.getMethodName().equals("onData")));
        assertEquals("SystemConfig.isFeatureEnable", LoginActivityTest.stopFrame(handed));
        server.close();
    }
}
