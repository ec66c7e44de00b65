package com.beltera.mcs.views;

import static com.beltera.mcs.views.LoginActivityTest.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The find us map screen. Its map base checks Play services (the manifest carries their
 * version); this device has none, so the screen offers the library's dialog, then stops where its
 * form's inflater is looked up under a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
public class FindUsActivityTest {

    @Test
    public void withoutPlayServicesTheScreenShowsTheirDialogThenStopsAtItsForm() {
        Intent findUs = new Intent(RuntimeEnvironment.getApplication(), FindUsActivity.class);
        assertEquals("FindUsActivity.buildUserInterface", stop(NullPointerException.class,
                () -> Robolectric.buildActivity(FindUsActivity.class, findUs).create()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Card Controls won't run without Google Play services, which are not supported by your device.",
                shadowOf(dialog).getMessage().toString());
    }
}
