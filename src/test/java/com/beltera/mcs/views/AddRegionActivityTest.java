/*
 * Checks that a failed address search closes the progress dialog the screen opened. The create is
 * expected to throw NullPointerException, and the shared stop helper confirms where it stopped.
 * The region name field that create would have filled is then set by reflection. The test then
 * shows the dialog, checks that it is up, calls onError and checks that it is gone.
 */
package com.beltera.mcs.views;

import static com.beltera.mcs.views.LoginActivityTest.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.beltera.mcs.widgets.CustomEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

/**
 * The region screen's address search. The screen's create stops where its form's inflater is
 * looked up under a hidden name, so the form's name field is set here.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRegionActivityTest {

    @Test
    public void aFailedSearchDismissesItsProgressDialog() throws Exception {
        ActivityController<AddRegionActivity> controller = Robolectric.buildActivity(AddRegionActivity.class);
        // stop runs create, expects the given exception and gives back a class and method name;
        // comparing that name catches a failure anywhere other than the expected place.
        assertEquals("AddRegionActivity.buildUserInterface", stop(NullPointerException.class, controller::create));
        AddRegionActivity screen = controller.get();
        Field nameField = AddRegionActivity.class.getDeclaredField("regionNameEditText");
        nameField.setAccessible(true);
        nameField.set(screen, new CustomEditText(screen));

        screen.showProgressDialog();
        // The dialog just shown is kept in a local so the same object can be checked after
        // onError.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        screen.onError();
        assertFalse(dialog.isShowing());
    }
}
