package com.beltera.mcs.dynamicworkflow.views.formatters;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A card number field groups the digits by four: deleting the first digit of a group takes only
 * that digit, and the separator it leaves at the end goes with it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardNumberFormatterTest {

    @Test
    public void deletingTheFirstDigitOfAGroupTakesOnlyThatDigit() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("1234 5678 9");
        field.addTextChangedListener(new CardNumberFormatter(field));

        field.setSelection(6);
        field.getText().delete(5, 6);
        assertEquals("1234 678 9", field.getText().toString());

        field.setText("1234 5");
        field.setSelection(6);
        field.getText().delete(5, 6);
        assertEquals("1234", field.getText().toString());
    }
}
