/*
 * Sets PreferencesSpinnerAdapter on a Spinner shown as the activity's content, selects the second
 * of two items, and lays the spinner out so it builds the selected view. The view's text and the
 * selected item must both be "Weekly".
 */
package com.beltera.mcs.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The preferences spinner shows the chosen item, and gives it back as its selection. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesSpinnerAdapterTest {

    @Test
    public void theSpinnerShowsAndGivesBackItsSelectedItem() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Spinner spinner = new Spinner(activity, Spinner.MODE_DROPDOWN);
        spinner.setAdapter(new PreferencesSpinnerAdapter(activity, activity.getLayoutInflater(), 0,
                Arrays.asList("Daily", "Weekly")));
        // Attaching the spinner to the activity's window is what lets it be measured and laid out
        // below.
        activity.setContentView(spinner);
        // Index 1 picks "Weekly"; index 0 would be "Daily".
        spinner.setSelection(1);
        // A Spinner builds its selected view only during layout, so without measure and layout
        // getSelectedView would have nothing to return.
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        spinner.layout(0, 0, 1080, spinner.getMeasuredHeight());

        assertEquals("Weekly", ((TextView) spinner.getSelectedView()).getText().toString());
        assertEquals("Weekly", spinner.getSelectedItem());
    }
}
