/*
 * Checks the possible-values list that CustomRecyclerViewCreator builds from a
 * StateParameterModel: one test checks which ValueItem is picked as the user focuses a row's text
 * field, the other checks that the list refuses a typed amount. Both tests follow the same order:
 * start an activity, fill the items, create the list, set it as content, then measure and lay it
 * out. Only after layout do the rows exist as children, so getChildAt can reach each row's
 * text_input1 field. Results are read back from the ValueItem objects the list was built from.
 */
package com.beltera.mcs.dynamicworkflow.views.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.creator.CustomRecyclerViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview.UserInputRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A workflow's list of possible values: tapping the text field of a value that takes typed input
 * picks that value; an amount typed there that reads as no number is refused as no valid amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PossibleValuesRecyclerAdapterTest {

    @Test
    public void tappingTheTextFieldOfAValuePicksIt() {
        // setup() takes the activity through create, start and resume, so setContentView below
        // attaches the list to a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValueItem card = new ValueItem();
        card.setKey("card");
        card.setDisplayLabel("Send a new card");
        ValueItem note = new ValueItem();
        note.setKey("note");
        note.setDisplayLabel("Other reason");
        // Only note allows typed input, and its row holds the text field that the test focuses
        // later.
        note.setUserInputAllowed(true);
        note.setInputType("text");
        StateParameterModel parameter = new StateParameterModel();
        parameter.setDisplayLabel("Why?");
        // The order of this list sets the row order: card comes first, then note.
        parameter.setValidPossibleValues(Arrays.asList(card, note));

        UserInputRecyclerView list = new CustomRecyclerViewCreator(activity).create(parameter);
        activity.setContentView(list);
        // A RecyclerView creates no child views until it is measured and laid out. The exact 1080
        // by 4000 size is tall enough for the header and every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // header, then the two values; the first is picked until the user picks another
        assertTrue(card.isSelected());
        // Index 2 is note's row, because index 0 is the header. Taking focus stands in for the
        // tap.
        list.getChildAt(2).findViewById(R.id.text_input1).requestFocus();
        assertTrue(note.isSelected());
        // Picking note clears card, so only one value is picked at a time.
        assertFalse(card.isSelected());
    }

    @Test
    public void anAmountThatReadsAsNoNumberIsRefusedAsInvalid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValueItem amount = new ValueItem();
        amount.setKey("amount");
        amount.setDisplayLabel("Other amount");
        amount.setUserInputAllowed(true);
        amount.setInputType("text");
        StateParameterModel parameter = new StateParameterModel();
        parameter.setDisplayLabel("How much?");
        parameter.setValidPossibleValues(Arrays.asList(amount));

        // With one value, index 1 is its row, just after the header.
        UserInputRecyclerView list = new CustomRecyclerViewCreator(activity).create(parameter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // The value is picked before text is typed, so the check below runs on a picked value.
        amount.setSelected(true);
        ((EditText) list.getChildAt(1).findViewById(R.id.text_input1)).setText(".");
        assertFalse(list.isValid());
        // The expected text is read through getString, so the check holds whatever the resource's
        // wording is.
        assertEquals(activity.getString(R.string.app_text_valid_amount), amount.getInputError());
    }
}
