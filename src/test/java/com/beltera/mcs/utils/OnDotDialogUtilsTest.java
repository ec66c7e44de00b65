/*
 * Shows a blocking message with two labelled buttons through the dialog helper, finds the latest
 * dialog and clicks its second button. It checks that the third button is hidden, that the dialog
 * closes on the click, and that only the second handler ran, recorded as "2".
 */
package com.beltera.mcs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DialogClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A message the user must answer: the button pressed closes the dialog and reaches its handler.
 */
@RunWith(RobolectricTestRunner.class)
public class OnDotDialogUtilsTest {

    @Test
    public void theSecondButtonClosesTheDialogAndReachesItsHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder pressed = new StringBuilder();

        // With the arguments given here, the third button is expected to end up hidden.
        OnDotDialogUtils.showBlockingMessage(activity, new DialogClickListener() {
            @Override
            public void onButton1Click() {
                pressed.append("1");
            }

            @Override
            public void onButton2Click() {
                pressed.append("2");
            }
        }, "Save", "Save the changes?", "Yes", "No", null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        View button3 = dialog.findViewById(R.id.mcs_dialog_button3);
        assertEquals(View.GONE, button3.getVisibility());
        dialog.findViewById(R.id.mcs_dialog_button2).performClick();

        assertFalse(dialog.isShowing());
        // Appending on each call would give "12" or "22" if the wrong handler ran or a handler ran
        // twice.
        assertEquals("2", pressed.toString());
    }
}
