package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

    /** In a locale whose decimal separator is neither point nor comma (Persian), its separator reads as the point. */
    @Test
    @Config(qualifiers = "fa")
    public void readsTheLocaleSeparator() {
        AmountEditText field = new AmountEditText(Robolectric.buildActivity(Activity.class).setup().get());
        field.setText("12\u066b5");
        assertEquals(12.5, field.getAmount(), 0.0001);
    }
}
