/*
 * Builds a fresh, fully set up licence screen for each way out, acts on it, and checks that it
 * finishes with the expected result code. answerAfter covers the two button clicks, and the back
 * key is checked inline because it goes through onBackPressed rather than a view click.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.beltera.mcs.R;

/**
 * The landing page's licence gate: accepting answers RESULT_OK (the landing page goes on),
 * declining or going back answers RESULT_CANCELED (the landing page closes).
 */
@RunWith(RobolectricTestRunner.class)
public class EulaActviityTest {

    @Test
    public void acceptGoesOnAndDeclineOrBackCloses() {
        assertEquals(Activity.RESULT_OK, answerAfter(R.id.buttonAccept));
        // RESULT_CANCELED is also an activity's default result code, so the finishing check inside
        // answerAfter is what shows the decline button was actually handled.
        assertEquals(Activity.RESULT_CANCELED, answerAfter(R.id.buttonDecline));

        ActivityController<EulaActviity> back = Robolectric.buildActivity(EulaActviity.class).setup();
        back.get().onBackPressed();
        assertTrue(back.get().isFinishing());
        // As with decline, the isFinishing check above is what shows back was handled, since
        // RESULT_CANCELED alone would also hold for an untouched screen.
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(back.get()).getResultCode());
    }

    /**
     * Returns the result code the screen set when it finished after the given button was clicked.
     */
    private static int answerAfter(int buttonId) {
        EulaActviity screen = Robolectric.buildActivity(EulaActviity.class).setup().get();
        screen.findViewById(buttonId).performClick();
        assertTrue(screen.isFinishing());
        return org.robolectric.Shadows.shadowOf(screen).getResultCode();
    }
}
