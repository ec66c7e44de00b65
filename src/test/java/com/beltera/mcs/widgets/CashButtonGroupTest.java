/*
 * Checks CashButtonGroup's single choice across nested rows and which change events its listener
 * receives.
 */
package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CashButtonGroupTest {

    /** Buttons in rows inside the group act as one radio group: a tap on one unchecks the other. */
    @Test
    public void onlyOneCashButtonStaysChecked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CashButtonGroup group = new CashButtonGroup(activity);
        LinearLayout row = new LinearLayout(activity);
        CashRadioButton cash20 = new CashRadioButton(activity);
        CashRadioButton cash40 = new CashRadioButton(activity);
        row.addView(cash20);
        row.addView(cash40);
        // The buttons sit in a row rather than directly in the group, so the group must find them
        // below its own children.
        group.addView(row);
        List<String> heard = new ArrayList<>();
        // Position is each button's order across the rows: cash20 is 0 and cash40 is 1.
        group.setOnCheckedChangeListener((g, view, isChecked, position) -> heard.add(position + ":" + isChecked));

        cash20.performClick();
        cash40.performClick();

        assertFalse(cash20.isChecked());
        assertTrue(cash40.isChecked());
        assertEquals(cash40, group.getCheckedView());
        // Only the two checks are heard; cash20 being unchecked by the second tap produces no
        // "0:false" entry.
        assertEquals(List.of("0:true", "1:true"), heard);
    }
}
