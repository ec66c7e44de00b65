package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountEditTextTest {

    /** Typed characters that would break the amount (a second point, a third decimal, a letter) are refused. */
    @Test
    public void refusesWhatIsNotAnAmount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AmountEditText field = new AmountEditText(activity);
        for (char c : "12a.3.45".toCharArray()) {
            field.getText().append(c);
        }
        assertEquals("12.34", field.getText().toString());
        assertEquals(12.34, field.getAmount(), 0.0001);
    }
}
