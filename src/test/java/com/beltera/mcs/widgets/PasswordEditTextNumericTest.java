/*
 * Checks that a tap on the show/hide word of PasswordEditTextNumeric swaps both the transformation
 * method and the input type's password variation, and leaves the digits alone.
 */
package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordEditTextNumericTest {

    /**
     * Only an ACTION_UP is sent, at the vertical middle; the field acts on the lift alone, from
     * its x position.
     */
    private static void tapAt(PasswordEditTextNumeric field, float x) {
        long t = SystemClock.uptimeMillis();
        field.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, field.getHeight() / 2f, 0));
    }

    /** A tap on the show/hide word unmasks the digits and a second one masks them again; a tap on the digits does neither. */
    @Test
    public void theShowHideWordTogglesTheMask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PasswordEditTextNumeric field = new PasswordEditTextNumeric(activity);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        field.setText("1234");
        // Laying the field out 400 wide gives the taps real positions; before layout its width and
        // height are zero.
        field.layout(0, 0, 400, 120);

        // x = 10 lands on the digits, so the mask stays.
        tapAt(field, 10);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);

        float onTheWord = 400 - field.getPaddingRight(); // the word ends where the padding starts
        tapAt(field, onTheWord);
        assertNull(field.getTransformationMethod());
        // Unmasked, the input type keeps TYPE_CLASS_NUMBER and drops
        // TYPE_NUMBER_VARIATION_PASSWORD.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());

        tapAt(field, onTheWord);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, field.getInputType());
        // The two toggles change only how the text shows, never the text itself.
        assertEquals("1234", field.getText().toString());
    }
}
