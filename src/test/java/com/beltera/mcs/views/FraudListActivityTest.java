/*
 * Checks that the fraud alert screen's private showOptionButton labels the option buttons in the
 * order it is called, without running the screen's create. The test builds the activity, then uses
 * set to put its own three buttons and a header text into the activity's private fields. It then
 * calls the method twice by reflection and reads the labels back. The fields have to be set before
 * the method runs, so that the buttons it fills are the test's own.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fraud alert screen shows each of the alert's response options on its own button. */
@RunWith(RobolectricTestRunner.class)
public class FraudListActivityTest {

    @Test
    public void twoResponseOptionsFillTheFirstTwoButtons() throws Exception {
        // get() without create() returns the activity before any lifecycle step runs.
        FraudListActivity screen = Robolectric.buildActivity(FraudListActivity.class).get();
        // There are three buttons but only two options, so only the first two are checked.
        Button[] buttons = new Button[3];
        for (int i = 0; i < 3; i++) {
            buttons[i] = new Button(screen);
            set(screen, "optionButton" + (i + 1), buttons[i]);
        }
        set(screen, "headerText", new TextView(screen));
        // The method is private, so it is found by its exact parameters (two Strings and a
        // LinearLayout). A change to that list makes the lookup throw NoSuchMethodException.
        Method show = FraudListActivity.class.getDeclaredMethod("showOptionButton", String.class, String.class, LinearLayout.class);
        show.setAccessible(true);
        LinearLayout layout = new LinearLayout(screen);
        // Both calls share one layout. The first label is expected on button one and the second on
        // button two.
        show.invoke(screen, "FRAUD", "Not me", layout);
        show.invoke(screen, "NOT_FRAUD", "It was me", layout);
        assertEquals("Not me", buttons[0].getText().toString());
        assertEquals("It was me", buttons[1].getText().toString());
    }

    /**
     * getDeclaredField throws NoSuchFieldException if the field name no longer matches, which
     * fails the test.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = FraudListActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
