/*
 * Opens HavingTroubleActivity with the page map built for the phone one-time-code screen. It
 * checks that the message shows the phone number the map was built with, and that the contact-us
 * button answers the caller with a result code and closes the screen.
 */
package com.beltera.mcs.dcs.cardissuance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.HavingTroubleActivity;
import com.beltera.mcs.dcs.cardissuance.views.utils.HavingTroublePageBuilder;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HavingTroubleActivityTest {

    @Test
    public void phonePageTellsWhereTheCodeWentAndAnswersTheChoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HavingTroubleActivity.class);
        // the key the one-time code screen puts the page under
        intent.putExtra(LabelStringDecoder.startsWith("", 4),
                HavingTroublePageBuilder.getPageMapForDcsOtpByPhonePage(RuntimeEnvironment.getApplication(), "(555) 010-0199"));
        // setup() runs create, start and resume, so the page from the extra is already bound to
        // the views when they are looked up below.
        HavingTroubleActivity activity = Robolectric.buildActivity(HavingTroubleActivity.class, intent).setup().get();

        String message = ((TextView) activity.findViewById(R.id.having_trouble_message)).getText().toString();
        // The message text is the assertion message, so a failure shows what was rendered in place
        // of the number.
        assertTrue(message, message.contains("(555) 010-0199"));

        activity.findViewById(R.id.having_trouble_contact_us).performClick();
        // The contact-us choice reaches the caller only as this result code, set before the
        // activity finishes.
        assertEquals(1011, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
