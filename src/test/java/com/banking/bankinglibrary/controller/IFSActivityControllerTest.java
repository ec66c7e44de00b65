/*
 * Drives AccountDetailActivity as the base of the bank's screens. The first test fills the shared
 * NavigationManager with two items and marks the user logged in, builds the activity step by step
 * to set a body view between create and start, then selects the card controls tab. The second
 * replaces WorkManager's static instances through reflection with one for this test's application,
 * then lets a full session timeout pass after a touch. Both read the activity Robolectric recorded
 * as started.
 */
package com.banking.bankinglibrary.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.banking.bankinglibrary.activities.AccountDetailActivity;
import com.banking.bankinglibrary.activities.LoginActivity;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;
import com.banking.bankinglibrary.navigation.NavigationManager;
import com.banking.bankinglibrary.utils.RequestManager;
import com.banking.bankinglibrary.utils.RequestQueue;
import com.banking.bankinglibrary.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/**
 * Opening the card controls from the bank's screens: a logged-in user's bottom bar lists the
 * bank's navigation, and picking the card controls tab opens the embedded card app through its own
 * entry, its launcher screen. A session left idle logs out to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IFSActivityControllerTest {

    @Test
    public void cardControlsTabOpensTheCardAppsLauncher() {
        // Two items, so the bottom bar's menu has two entries; the second carries the card
        // controls feature.
        NavigationManager.INSTANCE.setItems(Arrays.asList(
                new Item("0", "Accounts", "Accounts", Item.Type.NATIVE, null, 0),
                new Item("1", "Card controls", NavigationManager.CARD_CONTROLS_FEATURE, Item.Type.NATIVE, null, 0)));
        // The bar is checked as a logged-in user's; the flag is reset at the end of the test.
        RequestManager.getInstance().setLoggedIn(true);

        ActivityController<AccountDetailActivity> controller = Robolectric.buildActivity(AccountDetailActivity.class).create();
        AccountDetailActivity screen = controller.get();
        // The body view is set after create but before start, which is why the lifecycle steps are
        // run one at a time.
        screen.setBodyView(new View(screen), false);
        controller.start().resume();
        assertEquals(2, screen.bottomNavigationView.getMenu().size());

        // Id 1 picks the card controls entry, as the started activity and the current feature
        // checked below show.
        screen.bottomNavigationView.setSelectedItemId(1);

        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(com.beltera.mcs.views.LoginActivity.class.getName(), opened.getComponent().getClassName());
        // Opening the card app also records it as the current feature.
        assertEquals(NavigationManager.CARD_CONTROLS_FEATURE, Utils.getCurrentFeatureId());
        RequestManager.getInstance().setLoggedIn(false);
    }

    @Test
    public void anIdleSessionLogsOutWhenNoFragmentHandlesTheTimeout() throws Exception {
        // the logout also queues its worker: a WorkManager for this test's application
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            // WorkManager.initialize throws when an instance already exists, so both static
            // instance fields are cleared first.
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        RequestManager.getInstance().setLoggedIn(true);
        AccountDetailActivity screen = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        // A fragment is shown in the dynamic content area; the timeout still falls to the
        // activity's own logout.
        assertTrue(screen.getFragment(com.banking.bankinglibrary.R.id.dynamic_content) != null);

        // a touch, then the user stays idle for the session's length
        long now = SystemClock.uptimeMillis();
        // A touch at the current time restarts the session's idle count.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // Advances the main looper's clock by exactly the session length, running the delayed
        // timeout.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RequestQueue.SESSION_TIMEOUT_MS));

        assertFalse(RequestManager.getInstance().isLoggedIn());
        Intent login = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is told through the "timeout" extra that the session ended by timing
        // out.
        assertTrue(login.getBooleanExtra("timeout", false));
    }
}
