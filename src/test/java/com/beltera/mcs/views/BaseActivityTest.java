package com.beltera.mcs.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base screen's back key: with the menu open it closes the menu and the screen stays. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void backWithTheMenuOpenClosesOnlyTheMenu() {
        AppTourActivity screen = Robolectric.buildActivity(AppTourActivity.class).create().get();
        screen.openDrawer();
        assertTrue(screen.drawer.isDrawerOpen(GravityCompat.START));
        screen.onBackPressed();
        assertFalse(screen.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(screen.isFinishing());
    }
}
