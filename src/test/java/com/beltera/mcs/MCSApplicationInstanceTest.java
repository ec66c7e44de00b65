/*
 * Checks that MCSApplicationInstance holds the running Application and follows the activity in
 * front: set when one is set up, cleared once it is destroyed.
 */
package com.beltera.mcs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MCSApplicationInstanceTest {

    @Test
    public void startHoldsTheApplicationAndTracksTheScreenInFront() {
        assertSame(RuntimeEnvironment.getApplication(), MCSApplicationInstance.getInstance());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertSame(screen.get(), MCSApplicationInstance.getCurrentActivity());

        screen.pause().stop().destroy();
        // Pausing and stopping alone are not asserted here; the current activity is expected to be
        // null only after destroy.
        assertNull(MCSApplicationInstance.getCurrentActivity());
    }
}
